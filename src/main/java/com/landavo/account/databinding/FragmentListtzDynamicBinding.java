/*
 * Binds the fragment_listtz_dynamic layout: a LinearLayout root holding a refresh layout with
 * header and footer, a RecyclerView, an empty-state image and four LinearLayouts. It follows the
 * same shape as the other list bindings, with three more LinearLayouts: llCollect, llHb and
 * llUpload. inflate builds the tree and passes it to bind. bind checks nine child IDs in order,
 * then stores the root a second time as containerLayout. A missing ID stops the lookups at once,
 * and bind throws naming that ID.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class FragmentListtzDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHb;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root view, not a separate child, so layout changes made through it affect
   * rootView too.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Eleven parameters in a fixed order; bind passes them in the order the fields are declared. The
   * three extra layouts sit between imgNodata and llNo.
   */
  public FragmentListtzDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llHb, @NonNull LinearLayout llNo, @NonNull LinearLayout llUpload,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llCollect = llCollect;
    this.llHb = llHb;
    this.llNo = llNo;
    this.llUpload = llUpload;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListtzDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the inflater layout params without attaching.
    // addView does the attaching when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_listtz_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListtzDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, and the order interleaves the extra layouts with the
    // shared ones. For example, if llCollect is present but llHb is not, the block breaks with id
    // equal to R.id.llHb. In that case ll_no, llUpload, the refresh layout and the list are never
    // searched.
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

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llHb;
      LinearLayout llHb = ViewBindings.findChildViewById(rootView, id);
      if (llHb == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      // Found under R.id.recharge_details_smart, which the field calls refreshLayout.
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

      // The root is cast instead of searched for, so this step can only fail by
      // ClassCastException, not by the missing-ID path.
      LinearLayout llBg = (LinearLayout) rootView;

      return new FragmentListtzDynamicBinding((LinearLayout) rootView, footer, header, imgNodata,
          llCollect, llHb, llNo, llUpload, refreshLayout, recyclerView, llBg);
    }
    // Converts the failing numeric ID into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
