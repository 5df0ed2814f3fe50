/*
 * Wraps the views of the home_tz_search_fragment layout in one object of typed, final fields.
 * inflate builds the view tree and passes its root to bind. bind looks up six required children by
 * id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find. The root must be a LinearLayout and is exposed twice, as rootView and rootContainer.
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

public final class HomeTzSearchFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as rootContainer.
   */
  public final LinearLayout rootView;

  public final BallPulseFooter footer;

  public final MaterialHeader header;

  public final ImageView imgNodata;

  public final LinearLayout llNo;

  public final SmartRefreshLayout rechargeDetailsSmart;

  public final RecyclerView recyclerView;

  public final LinearLayout rootContainer;

  /**
   * Stores each view as given with no null checks, so only the bind path guarantees that every
   * field is set.
   */
  public HomeTzSearchFragmentBinding(LinearLayout rootView, BallPulseFooter footer,
      MaterialHeader header, ImageView imgNodata, LinearLayout llNo,
      SmartRefreshLayout rechargeDetailsSmart, RecyclerView recyclerView,
      LinearLayout rootContainer) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeTzSearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs, while a non-null parent still lets the inflater build
    // matching layout parameters for it.
    View root = inflater.inflate(R.layout.home_tz_search_fragment, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeTzSearchFragmentBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // The root is taken by a cast rather than a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, only after all six children were found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new HomeTzSearchFragmentBinding((LinearLayout) rootView, footer, header, imgNodata,
          llNo, rechargeDetailsSmart, recyclerView, rootContainer);
    }
    // Reached only through a break, so id holds the id of the view that was missing;
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
