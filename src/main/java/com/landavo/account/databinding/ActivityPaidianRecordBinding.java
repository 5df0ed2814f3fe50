/*
 * Holds typed references to the views of the activity_paidian_record layout, so callers can reach
 * them without repeated id lookups. Callers get an instance in one of two ways: from an inflate
 * method, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * view tree already inflated from that layout. bind looks up each required child id in a fixed
 * order and wraps the page_topview subtree in its own PageCommonTopviewBinding. Only after all of
 * that succeeds does it call the constructor, so every field of a returned instance is set and
 * none is reassigned later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

/**
 * A view binding class for the layout res/layout/activity_paidian_record.xml.
 */
public final class ActivityPaidianRecordBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever root it receives to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This is the nested binding for the included top view, not that view itself; its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFuli;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvPptBuy;

  @NonNull
  public final TextView tvPptZs;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnWelfare;

  /**
   * Only stores views that bind has already found, with no lookups or checks of its own, so code
   * calling it directly must pass matching views.
   */
  public ActivityPaidianRecordBinding(@NonNull RelativeLayout root, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView imgNoData, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llTop, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFuli, @NonNull RelativeLayout rlPay, @NonNull TextView tvPptBuy,
      @NonNull TextView tvPptZs,
      @NonNull TextView btnHelp,
      @NonNull TextView btnWelfare) {
    this.root = root;
    this.footer = footer;
    this.header = header;
    this.imgNoData = imgNoData;
    this.llNo = llNo;
    this.llTop = llTop;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.rlFuli = rlFuli;
    this.rlPay = rlPay;
    this.tvPptBuy = tvPptBuy;
    this.tvPptZs = tvPptZs;
    this.btnHelp = btnHelp;
    this.btnWelfare = btnWelfare;
  }

  /**
   * Returns the constructor's root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's own layout_ attributes have nothing to build layout parameters
   * from, and the view is returned unattached.
   */
  @NonNull
  public static ActivityPaidianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_paidian_record, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every view found or throws; a partly filled binding is never
   * returned.
   */
  @NonNull
  public static ActivityPaidianRecordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    // Example: if footer is found but header is not, id still holds R.id.header at the break, so
    // the message names header and the later lookups never run.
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
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View because PageCommonTopviewBinding.bind resolves the included
      // layout's children and throws its own error if one of them is missing.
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

      id = R.id.rlFuli;
      RelativeLayout rlFuli = ViewBindings.findChildViewById(rootView, id);
      if (rlFuli == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.tvPptBuy;
      TextView tvPptBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPptBuy == null) {
        break missingId;
      }

      id = R.id.tvPptZs;
      TextView tvPptZs = ViewBindings.findChildViewById(rootView, id);
      if (tvPptZs == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_welfare;
      TextView btnWelfare = ViewBindings.findChildViewById(rootView, id);
      if (btnWelfare == null) {
        break missingId;
      }

      return new ActivityPaidianRecordBinding((RelativeLayout) rootView, footer, header, imgNoData,
          llNo, llTop, binding_pageTopview, rechargeDetailsSmart, recyclerView, rlFuli, rlPay,
          tvPptBuy, tvPptZs,
          btnHelp,
          btnWelfare);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the id, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
