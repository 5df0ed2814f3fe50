/*
 * Binds the two child views of the activity_moni_kaoshi_item layout, an ImageView and a TextView,
 * under a LinearLayout root. inflate leads to bind, which looks up img and then tvSelect_mode and
 * throws with the first missing id.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityMoniKaoshiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvSelectMode;

  public ActivityMoniKaoshiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvSelectMode) {
    this.rootView = rootView;
    this.img = img;
    this.tvSelectMode = tvSelectMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoniKaoshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params because the inflater gets false. The caller must pass a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMoniKaoshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moni_kaoshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoniKaoshiItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. If img is missing, the message names img
    // even when tvSelect_mode is also absent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The id mixes cases as tvSelect_mode, while the field is tvSelectMode.
      id = R.id.tvSelect_mode;
      TextView tvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMoniKaoshiItemBinding((LinearLayout) rootView, img, tvSelectMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
