/*
 * Inflates or binds pad_activity_gzplus_yd, a RelativeLayout screen with a SmartRefreshLayout and
 * its header and footer, a RecyclerView, a no-data image and layout, a bottom layout, two texts
 * and a nested top-view binding. inflate builds the tree detached, attaches it only on request and
 * passes the root to bind. bind resolves ten IDs in a fixed order and wraps the included top view
 * in its own binding. It then either returns a binding whose fields never change or throws, naming
 * the first absent ID.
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

public final class PadActivityGzplusYdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Bound to R.id.ll_no, while bottomLayout comes from R.id.llBottom.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Holds the binding that PageCommonTopviewBinding.bind produced from the view found under
   * R.id.page_topview, not that view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Aliases rootView: both come from casting the same root in bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView selectText;

  public PadActivityGzplusYdBinding(@NonNull RelativeLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout noDataLayout, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView createText,
      @NonNull TextView selectText) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.bottomLayout = bottomLayout;
    this.noDataLayout = noDataLayout;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.createText = createText;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityGzplusYdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the root is not in any container and has no layout parameters from one
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGzplusYdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the new root when attachToRoot is true, so this
    // passes false and attaches on the next lines, keeping bind pointed at the new root.
    View root = inflater.inflate(R.layout.pad_activity_gzplus_yd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGzplusYdBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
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

      id = R.id.llBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Fetched as a plain View so it can be handed to the nested binding below rather than stored
      // directly.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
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

      // The root is cast here, after eight lookups but before tvCreate and tvSelect, so a
      // non-RelativeLayout root throws ClassCastException without those two being checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvCreate;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      return new PadActivityGzplusYdBinding((RelativeLayout) rootView, footer, header, imgNodata,
          bottomLayout, noDataLayout, binding_pageTopview, rechargeDetailsSmart, recyclerView,
          contentLayout, createText, selectText);
    }
    // If, say, llBottom and tvSelect are both absent, id still holds R.id.llBottom when the break
    // fires, so the message names llBottom and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
