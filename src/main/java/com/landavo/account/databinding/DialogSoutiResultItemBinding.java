/*
 * Binds the five required children of the dialog_souti_result_item layout to final fields: an
 * ImageView, a LinearLayout and three TextViews under a LinearLayout root. Its one inflate entry
 * point takes a parent and an attach flag, so callers must decide both. bind does the lookups in a
 * fixed order and throws on the first one that fails.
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

public final class DialogSoutiResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDaan;

  @NonNull
  public final TextView tvTm1;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the views as given with no checks; bind is the path that checks each one first.
   */
  public DialogSoutiResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull LinearLayout llContent, @NonNull TextView tvDaan, @NonNull TextView tvTm1,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.llContent = llContent;
    this.tvDaan = tvDaan;
    this.tvTm1 = tvTm1;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoutiResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the intended container as parent, with attachToParent false, lets the item get
    // LayoutParams from it without being added, leaving the adding to the caller.
    View root = inflater.inflate(R.layout.dialog_souti_result_item, parent, false);
    // With attachToParent true, parent is dereferenced and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_pic, ll_content, tv_daan, tv_tm1 and tv_type in that order; if ll_content and
   * tv_type were both absent, the message would name ll_content.
   */
  @NonNull
  public static DialogSoutiResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_daan;
      TextView tvDaan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaan == null) {
        break missingId;
      }

      id = R.id.tv_tm1;
      TextView tvTm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTm1 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a root of the
      // wrong type surfaces as a ClassCastException rather than as the missing-view message.
      return new DialogSoutiResultItemBinding((LinearLayout) rootView, imgPic, llContent, tvDaan,
          tvTm1, tvType);
    }
    // id still holds the failed lookup here, since this point is reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
