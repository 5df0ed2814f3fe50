/*
 * Binds the tz_sale_detail_page layout: a FrameLayout container plus a shared top bar wrapped in
 * its own PageCommonTopviewBinding. inflate builds the tree detached and optionally adds it to a
 * parent. bind checks fl, then page_topview, before building the nested binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class TzSaleDetailPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  public TzSaleDetailPageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull PageCommonTopviewBinding pageTopview) {
    this.rootView = rootView;
    this.fl = fl;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzSaleDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzSaleDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tz_sale_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzSaleDetailPageBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, control jumps past this block with id still naming it, for example
    // R.id.fl if the frame is absent.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is built only after the view is confirmed present; whatever its bind
      // throws propagates from here.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      return new TzSaleDetailPageBinding((RelativeLayout) rootView, fl, binding_pageTopview);
    }
    // getResourceName gives the id's package:type/name form, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
