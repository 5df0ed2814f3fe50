/*
 * Binds the inflated notice_list_fragment tree to typed fields: a LinearLayout root, a
 * SmartRefreshLayout with a MaterialHeader and a BallPulseFooter, a RecyclerView, an ImageView and
 * a second LinearLayout. inflate builds the tree and passes it to bind, which looks up six
 * children in order and constructs the binding only when all of them exist. The root is stored
 * twice, as root and as container, and both refer to the same object.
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

/**
 * A view binding class for the view 'notice_list_fragment'
 * layout file(s):
 *  - res/layout/notice_list_fragment.xml
 */
public final class NoticeListFragmentBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The view 'footer'.
   * ID: footer
   */
  @NonNull
  public final BallPulseFooter footer;

  /**
   * The view 'header'.
   * ID: header
   */
  @NonNull
  public final MaterialHeader header;

  /**
   * The view 'img_nodata'.
   * ID: img_nodata
   */
  @NonNull
  public final ImageView imgNodata;

  /**
   * The view 'll_no'.
   * ID: ll_no
   */
  @NonNull
  public final LinearLayout llNo;

  /**
   * The view 'recharge_details_smart'.
   * ID: recharge_details_smart
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  /**
   * The view 'recyclerView'.
   * ID: recyclerView
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same view as the root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * When the binding is built through bind, container receives the same object as rootView; both
   * fields are final, so neither can be repointed later.
   */
  public NoticeListFragmentBinding(@NonNull LinearLayout rootView, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView imgNodata, @NonNull LinearLayout llNo,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout container) {
    this.root = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind also stores in container, so code may use either field.
    return root;
  }

  @NonNull
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists here, so callers must always pass a parent, possibly
    // null, and a flag; a non-null parent only guides layout params, and attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.notice_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order footer, header, img_nodata, ll_no, recharge_details_smart,
    // recyclerView; if both header and recyclerView are absent, id holds header's ID when the
    // break fires, so the message names header.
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

      // container needs no lookup because it is the root itself, cast to LinearLayout; a root of
      // any other type fails here with ClassCastException before construction.
      LinearLayout container = (LinearLayout) rootView;

      return new NoticeListFragmentBinding((LinearLayout) rootView, footer, header, imgNodata, llNo,
          rechargeDetailsSmart, recyclerView, container);
    }
    // Runs only after a break; getResourceName yields package:id/entry text, so a missing list
    // view gives a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
