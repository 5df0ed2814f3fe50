/*
 * Binds the fragment_tztmpreview layout, whose views include a SmartRefreshLayout, a header, a
 * footer, a RecyclerView and a no-data image under a LinearLayout root. bind finds six children in
 * a fixed order and throws a NullPointerException naming the first absent id. When all six exist,
 * it passes them to the constructor together with the root, which it stores under two fields.
 * inflate gives bind a new tree and attaches it to the parent only when asked.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class FragmentTztmpreviewBinding implements ViewBinding {
  public final LinearLayout root;

  public final BallPulseFooter footer;

  public final MaterialHeader header;

  public final ImageView imgNodata;

  public final LinearLayout llNo;

  public final SmartRefreshLayout rechargeDetailsSmart;

  public final RecyclerView recyclerView;

  /**
   * rootAlias holds the same object as root; both are the view that was passed to bind.
   */
  public final LinearLayout rootAlias;

  public FragmentTztmpreviewBinding(LinearLayout root,
      BallPulseFooter footer, MaterialHeader header,
      ImageView imgNodata, LinearLayout llNo,
      SmartRefreshLayout rechargeDetailsSmart, RecyclerView recyclerView,
      LinearLayout rootAlias) {
    this.root = root;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.rootAlias = rootAlias;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentTztmpreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tztmpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTztmpreviewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the tree below rootView by id. footer and header are therefore found
      // at any depth, not only as direct children.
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
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast needs no null check, because rootView is the view that was just searched. If it
      // is not a LinearLayout, ClassCastException is thrown here instead of the missing-view
      // exception.
      LinearLayout rootAlias = (LinearLayout) rootView;

      return new FragmentTztmpreviewBinding((LinearLayout) rootView, footer, header, imgNodata,
          llNo, rechargeDetailsSmart, recyclerView, rootAlias);
    }
    // If recharge_details_smart is absent, id still holds R.id.recharge_details_smart, so the
    // message ends in ":id/recharge_details_smart". In that case recyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
