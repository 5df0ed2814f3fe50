/*
 * Binds the page_st_record layout: a LinearLayout root with an included top bar, a
 * SmartRefreshLayout, a MaterialHeader and a BallPulseFooter. It also binds a RecyclerView, two
 * images, a text view and two LinearLayouts. inflate builds the tree and passes the root to bind,
 * which looks up each child by ID, wraps the include in a PageCommonTopviewBinding, and throws a
 * NullPointerException naming the first ID not found. The container field is not looked up; bind
 * fills it with the root itself.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PageStRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * Found under recharge_details_smart. The header and footer are looked up from the root on their
   * own, not through this layout.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNo;

  /**
   * container is the eleventh parameter, after recyclerView, although it is the second field. The
   * positional call in bind must keep this order, or views of the same type would be swapped
   * silently.
   */
  public PageStRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header, @NonNull ImageView imgNo,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llGo, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout container, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.header = header;
    this.imgNo = imgNo;
    this.imgNodata = imgNodata;
    this.llGo = llGo;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root itself, while a non-null parent still supplies its layout
    // parameters. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.page_st_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break carries the failing ID to the exception
    // below.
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

      id = R.id.imgNo;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.llGo;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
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
      // The nested binding is built as soon as the include is found, before the refresh layout and
      // the list are checked.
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

      // No lookup happens here, so id is left unchanged. A root that is not a LinearLayout fails
      // at this cast with ClassCastException, before tvNo is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new PageStRecordBinding((LinearLayout) rootView, footer, header, imgNo,
          imgNodata, llGo, llNo, binding_pageTopview, rechargeDetailsSmart, recyclerView,
          container, tvNo);
    }
    // For example, a missing tvNo leaves id as R.id.tvNo, and the message is the fixed prefix
    // followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
