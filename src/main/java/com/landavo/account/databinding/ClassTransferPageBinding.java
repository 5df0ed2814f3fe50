/*
 * Binds the class_transfer_page layout. It has a LinearLayout root holding an EditText, a
 * SmartRefreshLayout, a MaterialHeader, a BallPulseFooter, a RecyclerView, a LinearLayout, an
 * ImageView, a TextView and an included top bar. inflate creates the tree and calls bind, which
 * resolves nine ids in order and wraps page_topview in a PageCommonTopviewBinding. bind throws
 * NullPointerException naming the first id that is absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ClassTransferPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * footer and header are found by id anywhere under the root. This code does not require them to
   * sit inside rechargeDetailsSmart.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, filled from the single root in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSure;

  public ClassTransferPageBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTransferPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTransferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added afterwards when attachToParent is
    // true, which requires a non-null parent, and bind runs after the add.
    View root = inflater.inflate(R.layout.class_transfer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTransferPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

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
      // The nested binding is built before recharge_details_smart and the later ids are checked,
      // so any exception it raises takes precedence over a missing view further down.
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

      // rootLayout is cast rather than looked up, so it is never reported missing. It sits between
      // recyclerView and tvSure, so a root that is not a LinearLayout throws ClassCastException
      // after eight successful lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. rootView and rootLayout are
      // both LinearLayout and are the same object.
      return new ClassTransferPageBinding((LinearLayout) rootView, edSearch, footer, header,
          imgNodata, llNo, binding_pageTopview, rechargeDetailsSmart, recyclerView, rootLayout,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
