/*
 * Gives typed access to the kt_center_item layout: a LinearLayout root holding four TextViews, one
 * of them under the imgDel id. inflate inflates without attaching, adds the view to the parent if
 * asked, and delegates to bind. bind looks up the four ids in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class KtCenterItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Although the name suggests an image, this id resolves to a TextView; if the layout declares
   * another view type there, the generic lookup fails on assignment with a ClassCastException.
   */
  public final TextView imgDel;

  public final TextView tvTime;

  public final TextView tvTmType;

  public final TextView tvquestion;

  public KtCenterItemBinding(LinearLayout rootView, TextView imgDel,
      TextView tvTime, TextView tvTmType, TextView tvquestion) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.tvTime = tvTime;
    this.tvTmType = tvTmType;
    this.tvquestion = tvquestion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after an
   * unattached inflate.
   */
  public static KtCenterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kt_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KtCenterItemBinding bind(View rootView) {
    int id;
    // A failed lookup jumps past the constructor to the error code after this block; reaching the
    // return means all four lookups succeeded.
    missingId: {
      id = R.id.imgDel;
      TextView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tm_type;
      TextView tvTmType = ViewBindings.findChildViewById(rootView, id);
      if (tvTmType == null) {
        break missingId;
      }

      id = R.id.tvquestion;
      TextView tvquestion = ViewBindings.findChildViewById(rootView, id);
      if (tvquestion == null) {
        break missingId;
      }

      return new KtCenterItemBinding((LinearLayout) rootView, imgDel, tvTime, tvTmType,
          tvquestion);
    }
    // For example, if the first three views are found but tvquestion is not, id was last set to
    // R.id.tvquestion, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
