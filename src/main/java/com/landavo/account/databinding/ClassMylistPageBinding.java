/*
 * Binds the class_mylist_page layout: a RelativeLayout root holding a SmartRefreshLayout with its
 * MaterialHeader and BallPulseFooter, a RecyclerView, two LinearLayout groups, three TextViews, an
 * ImageView and a nested top-bar layout. inflate either takes only an inflater (no parent, no
 * attaching) or a parent and flag, and always ends in bind. bind runs eleven id lookups in order
 * and stops at the first one that fails, reporting that id by resource name. The top bar is looked
 * up as a plain View and wrapped in its own PageCommonTopviewBinding, so callers reach its
 * children through pageTopview rather than through this class.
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

public final class ClassMylistPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llBotBtns;

  @NonNull
  public final LinearLayout llNo;

  /**
   * A nested binding, not a view: bind builds it from the page_topview child, and that child's own
   * views are reached through it.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView moreButton;

  public ClassMylistPageBinding(@NonNull RelativeLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llBotBtns, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root, @NonNull TextView tvCreate,
      @NonNull TextView tvJoin,
      @NonNull TextView moreButton) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.llBotBtns = llBotBtns;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvCreate = tvCreate;
    this.tvJoin = tvJoin;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassMylistPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-supplied layout params, and the caller is
    // left to add it wherever it goes, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassMylistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true flag with a null parent leaves nothing to
    // add to.
    View root = inflater.inflate(R.layout.class_mylist_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassMylistPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Eleven lookups share one id variable; each assigns id before searching, so on any break the
    // id of the view just missed is the one reported. If footer and header are found but
    // img_nodata is not, the message names img_nodata and nothing after it is checked.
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

      id = R.id.llBotBtns;
      LinearLayout llBotBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBotBtns == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // come from the nested binding built next.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Built only after the null check, so PageCommonTopviewBinding.bind never receives a missing
      // view from here.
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

      // A cast, not a lookup: it cannot trigger the missing-id path, but a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new ClassMylistPageBinding((RelativeLayout) rootView, footer, header, imgNodata,
          llBotBtns, llNo, binding_pageTopview, rechargeDetailsSmart, recyclerView, root, tvCreate,
          tvJoin,
          moreButton);
    }
    // Reached only through a break, after id has been set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
