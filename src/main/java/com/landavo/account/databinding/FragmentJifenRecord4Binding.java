/*
 * Binds the views of the fragment_jifen_record_4 layout: a LinearLayout root holding a refresh
 * layout with a header and footer, a RecyclerView, an empty-state image and two LinearLayouts.
 * Callers either use inflate, which builds the view tree and passes it to bind, or call bind on a
 * tree they already hold. bind looks up each required view by ID in a fixed order and stops at the
 * first one it cannot find. A binding returned by bind therefore holds a found view in every
 * field.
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

public final class FragmentJifenRecord4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  /**
   * Looked up under R.id.ll, so the field name and the layout ID differ.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNo;

  /**
   * Looked up under R.id.recharge_details_smart, not an ID named after this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentJifenRecord4Binding(@NonNull LinearLayout rootView, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView imgNodata, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llContent = llContent;
    this.llNo = llNo;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenRecord4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it without adding the view. Attaching, when asked, happens just below, and both paths
    // then end in bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jifen_record_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenRecord4Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, with footer and header found but img_nodata absent, the block
    // exits with id equal to R.id.img_nodata and the later lookups never run.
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

      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new FragmentJifenRecord4Binding((LinearLayout) rootView, footer, header, imgNodata,
          llContent, llNo, refreshLayout, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/img_nodata rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
