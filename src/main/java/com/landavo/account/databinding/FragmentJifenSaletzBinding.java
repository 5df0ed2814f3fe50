/*
 * Binds the views of the fragment_jifen_saletz layout, whose root is a RelativeLayout holding a
 * refresh layout with header and footer, a RecyclerView, an empty-state image and a LinearLayout.
 * inflate builds the tree and then defers to bind; bind can also be called on an existing tree.
 * bind searches for six child IDs one after another and either returns a binding with all of them
 * or throws at the first absent one.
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

public final class FragmentJifenSaletzBinding implements ViewBinding {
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
   * Found under R.id.recharge_details_smart rather than an ID matching this field name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentJifenSaletzBinding(@NonNull RelativeLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llNo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenSaletzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it. The
    // addView below does the attaching only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_jifen_saletz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenSaletzBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns a run of null checks into a single exit. id is written before every
    // lookup, so after a break it holds the ID that failed. If header were missing, for example,
    // the block would exit with id equal to R.id.header, and the image, list and refresh lookups
    // would be skipped.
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

      id = R.id.recharge_details_smart;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentJifenSaletzBinding((RelativeLayout) rootView, footer, header, imgNodata,
          llNo, refreshLayout, recyclerView);
    }
    // The numeric ID is resolved to its package:type/entry name so that the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
