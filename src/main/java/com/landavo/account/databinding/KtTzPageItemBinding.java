/*
 * Gives typed access to the kt_tz_page_item layout: a LinearLayout root with four TextViews, one
 * of them under the imgDel id. inflate inflates unattached, attaches on request and delegates to
 * bind. bind resolves imgDel, tvTime, tv_tm_type and tvquestion in order, returning a binding only
 * when every lookup succeeds and otherwise throwing a NullPointerException that names the first
 * missing id.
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

public final class KtTzPageItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Resolved as a TextView despite its name; the layout must declare a TextView under imgDel, or
   * the assignment after lookup throws a ClassCastException.
   */
  public final TextView imgDel;

  public final TextView tvTime;

  public final TextView tvTmType;

  public final TextView tvquestion;

  public KtTzPageItemBinding(LinearLayout rootView, TextView imgDel,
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
   * parent must be non-null when attachToParent is true, since the view is added to it with
   * addView after inflating.
   */
  public static KtTzPageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kt_tz_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KtTzPageItemBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and runs the
    // error code below.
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

      // The LinearLayout cast on the root runs only after all four children have been found.
      return new KtTzPageItemBinding((LinearLayout) rootView, imgDel, tvTime, tvTmType, tvquestion);
    }
    // For example, with tvTime missing, id was last set to R.id.tvTime, so the message names it
    // and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
