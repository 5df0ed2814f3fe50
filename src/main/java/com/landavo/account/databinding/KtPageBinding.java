/*
 * Gives typed access to the kt_page layout: a RelativeLayout root with a SmartRefreshLayout, a
 * MaterialHeader, a BallPulseFooter, a RecyclerView, a no-data image, a LinearLayout and an
 * included top bar. The one-argument inflate forwards with no parent and no attaching. The
 * three-argument inflate inflates unattached, attaches on request and calls bind. bind resolves
 * each child by id in a fixed order, wraps the included top bar in its own
 * PageCommonTopviewBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class KtPageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final BallPulseFooter footer;

  public final MaterialHeader header;

  public final ImageView imgNodata;

  public final LinearLayout llNo;

  /**
   * Holds a nested binding instead of a raw view; it is built from the included page_topview view
   * while this binding is bound.
   */
  public final PageCommonTopviewBinding pageTopview;

  public final SmartRefreshLayout rechargeDetailsSmart;

  public final RecyclerView recyclerView;

  public KtPageBinding(RelativeLayout rootView, BallPulseFooter footer,
      MaterialHeader header, ImageView imgNodata, LinearLayout llNo,
      PageCommonTopviewBinding pageTopview,
      SmartRefreshLayout rechargeDetailsSmart, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes produce no LayoutParams, and the
   * view is never attached; the caller places it, for example as content.
   */
  public static KtPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches afterward with addView; parent must be
   * non-null when attachToParent is true.
   */
  public static KtPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kt_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KtPageBinding bind(View rootView) {
    // Tracks the id being looked up, so the error at the end names the missing child.
    int id;
    missingId: {
      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs only after the included root is found; an exception thrown by this nested bind is not
      // caught here and propagates unchanged.
      PageCommonTopviewBinding binding__pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // id moves on from page_topview here, so a later miss is reported under its own id.
      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new KtPageBinding((RelativeLayout) rootView, footer, header, imgNodata, llNo,
          binding__pageTopview, rechargeDetailsSmart, recyclerView);
    }
    // For example, if every earlier view is found but recyclerView is missing, id holds
    // R.id.recyclerView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
