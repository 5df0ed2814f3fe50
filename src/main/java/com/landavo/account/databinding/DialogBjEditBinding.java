/*
 * Wraps the views of the dialog_bj_edit layout so callers reach them as typed fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated view straight to bind. bind looks up
 * the ten child views one by one and builds the binding only when every one is found. The first
 * missing id stops the search and is reported by its resource name. All fields are final and set
 * once in the constructor, so a binding stays tied to the views of one inflation.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.CustomEditView;
import com.tang.pai.R;

public final class DialogBjEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomEditView ceView;

  @NonNull
  public final ImageView imgTmBg;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPicSave;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the given views without checks of its own; bind is the path that ensures none of them
   * is null.
   */
  public DialogBjEditBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditView ceView,
      @NonNull ImageView imgTmBg, @NonNull ImageView imgX, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlPicSave,
      @NonNull TextView tvBack, @NonNull TextView tvClear, @NonNull TextView tvNext,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ceView = ceView;
    this.imgTmBg = imgTmBg;
    this.imgX = imgX;
    this.llTop = llTop;
    this.rlContent = rlContent;
    this.rlPicSave = rlPicSave;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBjEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBjEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asked to attach. The parent still supplies layout
    // params, the view is added by hand below, and the returned view stays the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bj_edit, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBjEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails the code after the block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.ceView;
      CustomEditView ceView = ViewBindings.findChildViewById(rootView, id);
      if (ceView == null) {
        break missingId;
      }

      id = R.id.imgTmBg;
      ImageView imgTmBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTmBg == null) {
        break missingId;
      }

      id = R.id.imgX;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlPicSave;
      RelativeLayout rlPicSave = ViewBindings.findChildViewById(rootView, id);
      if (rlPicSave == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogBjEditBinding((RelativeLayout) rootView, ceView, imgTmBg, imgX, llTop,
          rlContent, rlPicSave, tvBack, tvClear, tvNext, tvSave);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tvSave is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
