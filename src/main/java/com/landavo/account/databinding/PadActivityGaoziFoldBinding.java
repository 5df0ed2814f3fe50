/*
 * Inflates or binds the pad_activity_gaozi_fold layout and keeps typed references to its refresh
 * layout, header, footer, RecyclerView, no-data image and layout, and a nested top-view binding.
 * inflate builds the tree detached, adds it to the parent only on request, and passes the root to
 * bind. bind looks up each required child in a fixed order and either builds a binding whose
 * fields never change or throws on the first absent view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class PadActivityGaoziFoldBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNo;

  /**
   * Holds the binding that PageCommonTopviewBinding.bind returns for the included top view, not
   * the raw view found by ID.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills both from a cast of the one
   * root view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  public PadActivityGaoziFoldBinding(@NonNull RelativeLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityGaoziFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGaoziFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would then return the parent instead of the
    // new root; attaching is done by hand below so bind always receives the inflated layout.
    View root = inflater.inflate(R.layout.pad_activity_gaozi_fold, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGaoziFoldBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.footer;
      // findChildViewById searches only below the root, so an ID placed on the root view itself
      // would not be found.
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
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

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

      // The root doubles as contentLayout without a lookup; if the layout's root is not a
      // RelativeLayout, this cast throws ClassCastException after all seven lookups have
      // succeeded.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new PadActivityGaoziFoldBinding((RelativeLayout) rootView, footer, header, imgNodata,
          llNo, binding_pageTopview, rechargeDetailsSmart, recyclerView, contentLayout);
    }
    // id still holds the failed ID: if header and ll_no are both absent, the header check breaks
    // first, so the message names header; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
