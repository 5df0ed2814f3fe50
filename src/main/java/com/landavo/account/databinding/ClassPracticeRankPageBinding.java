/*
 * Binds the class_practice_rank_page layout: a RelativeLayout root with a search EditText, a
 * SmartRefreshLayout with its MaterialHeader and BallPulseFooter, a RecyclerView, two ImageViews,
 * a LinearLayout, seven TextViews and a nested top-bar layout. inflate either takes an inflater
 * alone or a parent and attach flag, and both forms end in bind. bind performs sixteen id lookups
 * in a fixed order, wraps the top-bar view in its own PageCommonTopviewBinding and fills root by
 * casting the root view. Either every reference is set and a binding is returned, or an exception
 * names the first missing id; no partial binding is ever produced.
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

public final class ClassPracticeRankPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ImageView imgSX;

  @NonNull
  public final LinearLayout llNo;

  /**
   * A nested binding over the included top bar; its children are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same RelativeLayout as rootView, taken by a cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvMeErrRate;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvMeRank;

  @NonNull
  public final TextView tvMeTiNum;

  @NonNull
  public final TextView tvMelastTime;

  /**
   * Arguments follow the field order, so nested pageTopview is passed as a binding object, not as
   * the View it was built from.
   */
  public ClassPracticeRankPageBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView imgNodata, @NonNull ImageView imgSX, @NonNull LinearLayout llNo,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull TextView tvClassName, @NonNull TextView tvCreator, @NonNull TextView tvMeErrRate,
      @NonNull TextView tvMeName, @NonNull TextView tvMeRank, @NonNull TextView tvMeTiNum,
      @NonNull TextView tvMelastTime) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.footer = footer;
    this.header = header;
    this.imgNodata = imgNodata;
    this.imgSX = imgSX;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvClassName = tvClassName;
    this.tvCreator = tvCreator;
    this.tvMeErrRate = tvMeErrRate;
    this.tvMeName = tvMeName;
    this.tvMeRank = tvMeRank;
    this.tvMeTiNum = tvMeTiNum;
    this.tvMelastTime = tvMelastTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassPracticeRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the root is returned unattached and without parent-derived
    // layout params, for callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassPracticeRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so passing the parent here only shapes layout params; a
    // true attachToParent still needs a non-null parent.
    View root = inflater.inflate(R.layout.class_practice_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassPracticeRankPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Sixteen lookups run in order, each setting id first so a break reports exactly the view that
    // failed. If the first thirteen succeed and tvMeRank is missing, the message names tvMeRank
    // and tvMeTiNum and tvMelastTime are never searched.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.imgSX;
      ImageView imgSX = ViewBindings.findChildViewById(rootView, id);
      if (imgSX == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Kept as a plain View because it is the root of an included layout; the typed children come
      // from the nested bind call just after the null check.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // Called only once the view is known to exist, so the nested bind never gets null from this
      // path.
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

      // Not a lookup, so it can never be reported as missing; if the root is not a RelativeLayout
      // this throws ClassCastException after nine lookups have already succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvMeErrRate;
      TextView tvMeErrRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeErrRate == null) {
        break missingId;
      }

      id = R.id.tvMeName;
      TextView tvMeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeName == null) {
        break missingId;
      }

      id = R.id.tvMeRank;
      TextView tvMeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMeRank == null) {
        break missingId;
      }

      id = R.id.tvMeTiNum;
      TextView tvMeTiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTiNum == null) {
        break missingId;
      }

      id = R.id.tvMelastTime;
      TextView tvMelastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMelastTime == null) {
        break missingId;
      }

      // The second cast of rootView matches the one that filled root, so rootView and root end up
      // as the same object.
      return new ClassPracticeRankPageBinding((RelativeLayout) rootView, edtSearch, footer, header,
          imgNodata, imgSX, llNo, binding_pageTopview, rechargeDetailsSmart, recyclerView, root,
          tvClassName, tvCreator, tvMeErrRate, tvMeName, tvMeRank, tvMeTiNum, tvMelastTime);
    }
    // Only reachable by a break, when id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
