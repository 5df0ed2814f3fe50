/*
 * Holds the views of the class_transfer_item layout, a LinearLayout item with a CheckBox, an
 * ImageView and two TextViews. inflate builds the tree and passes it to bind, which finds each
 * child by id. bind stops at the first child that is absent and throws with its resource name;
 * otherwise it constructs the binding from the views it found.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ClassTransferItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the layout id cb_gouxuan, not from an id named after this field.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  public ClassTransferItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView imgHead, @NonNull LinearLayout itemLayout, @NonNull TextView tvId,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.imgHead = imgHead;
    this.itemLayout = itemLayout;
    this.tvId = tvId;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent. The child lookups in bind run only after the view
   * has been added to it.
   */
  @NonNull
  public static ClassTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTransferItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_gouxuan;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast instead of found by id, so it never triggers the
      // missing-view path. A root that is not a LinearLayout throws ClassCastException before tvId
      // is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new ClassTransferItemBinding((LinearLayout) rootView, cbCheck, imgHead, itemLayout,
          tvId, tvNick);
    }
    // For example, a missing tvNick leads to a message ending in id/tvNick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
