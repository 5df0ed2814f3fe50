/*
 * Inflates or binds pad_activity_moni_kaoshi_item, a LinearLayout root with an img image and a
 * tvSelect_mode text. Both inflate overloads create the tree detached, optionally add it to the
 * parent, and call bind, which resolves the two IDs in order and throws, naming the first one
 * missing.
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

public final class PadActivityMoniKaoshiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView selectModeText;

  public PadActivityMoniKaoshiItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView selectModeText) {
    this.rootView = rootView;
    this.image = image;
    this.selectModeText = selectModeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityMoniKaoshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityMoniKaoshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pad_activity_moni_kaoshi_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityMoniKaoshiItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      // Searches the root's descendants, so an img ID on the root itself would not match.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvSelect_mode;
      TextView selectModeText = ViewBindings.findChildViewById(rootView, id);
      if (selectModeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new PadActivityMoniKaoshiItemBinding((LinearLayout) rootView, image, selectModeText);
    }
    // Turns the integer ID into its package:type/entry name, for example the img entry when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
