/*
 * Binds dialog_acitivity_common: two ImageViews under a RelativeLayout root, where the root also
 * fills the container field. inflate always goes through bind, which checks only the img and
 * img_close ids and throws a NullPointerException naming the first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogAcitivityCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the same object as rootView; bind sets both from the one cast root.
   */
  @NonNull
  public final RelativeLayout container;

  public DialogAcitivityCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcitivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcitivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_acitivity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcitivityCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // container needs no lookup, since it is the root itself, so it can never trigger the
      // missing-view path.
      RelativeLayout container = (RelativeLayout) rootView;

      // The root is cast twice, once for rootView and once through container above, so a
      // non-RelativeLayout root fails before construction.
      return new DialogAcitivityCommonBinding((RelativeLayout) rootView, img, imgClose, container);
    }
    // id is either R.id.img or R.id.img_close here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
