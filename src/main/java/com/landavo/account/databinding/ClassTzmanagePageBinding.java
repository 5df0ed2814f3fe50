/*
 * Ties the views of the class_tzmanage_page layout to typed final fields, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up each required view by id in a fixed order and wraps the page_topview subtree in its own
 * PageCommonTopviewBinding. It throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a null field. The layout's root must be a RelativeLayout,
 * since bind casts it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ClassTzmanagePageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llNo;

  /**
   * A nested binding rather than a View; its root is the page_topview view that bind finds.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind fills both from the cast root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvAddTz;

  public ClassTzmanagePageBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNoData, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout container, @NonNull TextView tvAddTz) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.footer = footer;
    this.header = header;
    this.imgNoData = imgNoData;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.container = container;
    this.tvAddTz = tvAddTz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTzmanagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTzmanagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below, so a
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.class_tzmanage_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTzmanagePageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A failed lookup breaks out of the block with id still set, and
    // the code after the block turns it into a resource name for the message.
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
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View, because typed access goes through the nested binding built
      // next.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later view is missing, this nested binding is
      // discarded along with the exception.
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

      // There is no lookup here: container is the root itself, so it cannot be missing, and id
      // keeps its previous value.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvAddTz;
      TextView tvAddTz = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTz == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their view.
      return new ClassTzmanagePageBinding((RelativeLayout) rootView, edSearch, footer, header,
          imgNoData, llNo, binding_pageTopview, rechargeDetailsSmart, recyclerView, container,
          tvAddTz);
    }
    // For example, if ed_search and footer resolve but header is absent, id is R.id.header here,
    // and the message ends with that id's name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
