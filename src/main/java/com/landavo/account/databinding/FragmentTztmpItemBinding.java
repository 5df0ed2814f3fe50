/*
 * Binds the fragment_tztmp_item layout, whose root is a LinearLayout. bind looks up five children
 * in order: ll_daan, ll_tmcontent, tvDaan, tvDaanTitle and tvTm1_mode. It builds the binding only
 * when all five are present; otherwise it throws for the first one missing. inflate passes bind a
 * newly inflated tree and adds it to the parent only on request.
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

public final class FragmentTztmpItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout llDaan;

  public final LinearLayout llTmContent;

  public final TextView tvDaan;

  public final TextView tvDaanTitle;

  public final TextView tvTm1Mode;

  public FragmentTztmpItemBinding(LinearLayout root, LinearLayout llDaan,
      LinearLayout llTmContent, TextView tvDaan, TextView tvDaanTitle,
      TextView tvTm1Mode) {
    this.root = root;
    this.llDaan = llDaan;
    this.llTmContent = llTmContent;
    this.tvDaan = tvDaan;
    this.tvDaanTitle = tvDaanTitle;
    this.tvTm1Mode = tvTm1Mode;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * A null parent is accepted only with attachToParent false, since a true value makes the method
   * call addView on parent.
   */
  public static FragmentTztmpItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tztmp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTztmpItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_daan;
      LinearLayout llDaan = ViewBindings.findChildViewById(rootView, id);
      if (llDaan == null) {
        break missingId;
      }

      // The id ll_tmcontent fills the field llTmContent, and tvTm1_mode fills tvTm1Mode. Field and
      // id names differ, so search by id when editing the layout.
      id = R.id.ll_tmcontent;
      LinearLayout llTmContent = ViewBindings.findChildViewById(rootView, id);
      if (llTmContent == null) {
        break missingId;
      }

      id = R.id.tvDaan;
      TextView tvDaan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaan == null) {
        break missingId;
      }

      id = R.id.tvDaanTitle;
      TextView tvDaanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaanTitle == null) {
        break missingId;
      }

      id = R.id.tvTm1_mode;
      TextView tvTm1Mode = ViewBindings.findChildViewById(rootView, id);
      if (tvTm1Mode == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type therefore
      // surfaces here as ClassCastException.
      return new FragmentTztmpItemBinding((LinearLayout) rootView, llDaan, llTmContent, tvDaan,
          tvDaanTitle, tvTm1Mode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
