/*
 * Gives typed, direct access to the root and forty child views of the home3_layout resource.
 * inflate builds the view tree and hands its root to bind. bind searches that tree for each
 * required child by ID and, only when all forty are found, passes them to the constructor, which
 * stores them in public final fields. A caller keeps the returned instance and uses its fields or
 * getRoot instead of searching by ID again. The fields never change after construction, so they
 * stay tied to that one inflated tree.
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

import com.landavo.account.custom.CustomLineView;
import com.hjq.shape.view.ShapeTextView;
import com.tang.pai.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so code written for any binding can reach the root through getRoot; every
 * field refers to a view inside the single tree whose root is rootView.
 */
public final class Home3LayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner bannerInvite;

  @NonNull
  public final CustomLineView cvLine;

  @NonNull
  public final ImageView imgPpt2Vip;

  /**
   * The field name differs from its ID: bind fills it from ll_integral_record.
   */
  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llNormalProp;

  /**
   * Filled by bind from ll_paipaidian_record; the field name and the ID differ, so renaming one
   * does not rename the other.
   */
  @NonNull
  public final LinearLayout llPaipai;

  @NonNull
  public final LinearLayout llRickProp;

  @NonNull
  public final LinearLayout llRisk;

  @NonNull
  public final LinearLayout llTiReward;

  @NonNull
  public final TextView pageTitleRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final RecyclerView recyclerViewZs;

  /**
   * Declared and looked up as a LinearLayout although its ID is rl_bottom; if the view's type in
   * the layout changes, this field's type must change too, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlInviteGet;

  @NonNull
  public final ShapeTextView tvAdSign;

  @NonNull
  public final TextView tvAdTips;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDaduinum;

  @NonNull
  public final ShapeTextView tvEarnJifen;

  @NonNull
  public final ShapeTextView tvFreePaipaidian;

  @NonNull
  public final ShapeTextView tvGetMorePpt;

  @NonNull
  public final TextView tvGetMoreTips;

  @NonNull
  public final TextView tvGettoday;

  @NonNull
  public final TextView tvIntegralRecord;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView tvInviteGet;

  @NonNull
  public final TextView tvInviteTips;

  @NonNull
  public final TextView tvLeftnum;

  @NonNull
  public final TextView tvNormalTips;

  @NonNull
  public final TextView tvPaipaidianRecord;

  @NonNull
  public final TextView tvPyqTips;

  @NonNull
  public final TextView tvRickPpt;

  @NonNull
  public final ShapeTextView tvShareWx;

  @NonNull
  public final TextView tvSignLxDays;

  @NonNull
  public final TextView tvSignTips;

  @NonNull
  public final TextView tvSigned;

  @NonNull
  public final TextView tvSpecies;

  @NonNull
  public final ShapeTextView tvZsBtn;

  @NonNull
  public final TextView tvZsTips;

  /**
   * Only stores its arguments and performs no lookup or null check, because the NonNull
   * annotations are not enforced at run time; bind is the path that guarantees every field is
   * present.
   */
  public Home3LayoutBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerInvite,
      @NonNull CustomLineView cvLine, @NonNull ImageView imgPpt2Vip,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llNormalProp,
      @NonNull LinearLayout llPaipai, @NonNull LinearLayout llRickProp,
      @NonNull LinearLayout llRisk, @NonNull LinearLayout llTiReward,
      @NonNull TextView pageTitleRight, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSign, @NonNull RecyclerView recyclerViewZs,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlInviteGet,
      @NonNull ShapeTextView tvAdSign, @NonNull TextView tvAdTips, @NonNull TextView tvCoupon,
      @NonNull TextView tvDaduinum, @NonNull ShapeTextView tvEarnJifen,
      @NonNull ShapeTextView tvFreePaipaidian, @NonNull ShapeTextView tvGetMorePpt,
      @NonNull TextView tvGetMoreTips, @NonNull TextView tvGettoday,
      @NonNull TextView tvIntegralRecord, @NonNull ShapeTextView tvInvite,
      @NonNull TextView tvInviteGet, @NonNull TextView tvInviteTips, @NonNull TextView tvLeftnum,
      @NonNull TextView tvNormalTips, @NonNull TextView tvPaipaidianRecord,
      @NonNull TextView tvPyqTips, @NonNull TextView tvRickPpt, @NonNull ShapeTextView tvShareWx,
      @NonNull TextView tvSignLxDays, @NonNull TextView tvSignTips, @NonNull TextView tvSigned,
      @NonNull TextView tvSpecies, @NonNull ShapeTextView tvZsBtn, @NonNull TextView tvZsTips) {
    this.rootView = rootView;
    this.bannerInvite = bannerInvite;
    this.cvLine = cvLine;
    this.imgPpt2Vip = imgPpt2Vip;
    this.llIntegral = llIntegral;
    this.llNormalProp = llNormalProp;
    this.llPaipai = llPaipai;
    this.llRickProp = llRickProp;
    this.llRisk = llRisk;
    this.llTiReward = llTiReward;
    this.pageTitleRight = pageTitleRight;
    this.recyclerView = recyclerView;
    this.recyclerViewSign = recyclerViewSign;
    this.recyclerViewZs = recyclerViewZs;
    this.rlBottom = rlBottom;
    this.rlInviteGet = rlInviteGet;
    this.tvAdSign = tvAdSign;
    this.tvAdTips = tvAdTips;
    this.tvCoupon = tvCoupon;
    this.tvDaduinum = tvDaduinum;
    this.tvEarnJifen = tvEarnJifen;
    this.tvFreePaipaidian = tvFreePaipaidian;
    this.tvGetMorePpt = tvGetMorePpt;
    this.tvGetMoreTips = tvGetMoreTips;
    this.tvGettoday = tvGettoday;
    this.tvIntegralRecord = tvIntegralRecord;
    this.tvInvite = tvInvite;
    this.tvInviteGet = tvInviteGet;
    this.tvInviteTips = tvInviteTips;
    this.tvLeftnum = tvLeftnum;
    this.tvNormalTips = tvNormalTips;
    this.tvPaipaidianRecord = tvPaipaidianRecord;
    this.tvPyqTips = tvPyqTips;
    this.tvRickPpt = tvRickPpt;
    this.tvShareWx = tvShareWx;
    this.tvSignLxDays = tvSignLxDays;
    this.tvSignTips = tvSignTips;
    this.tvSigned = tvSigned;
    this.tvSpecies = tvSpecies;
    this.tvZsBtn = tvZsBtn;
    this.tvZsTips = tvZsTips;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing ViewBinding's View return type, so callers
   * can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates home3_layout and binds it in one step; when attachToParent is true, parent must not
   * be null, because the root is added to it after inflation.
   */
  @NonNull
  public static Home3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; passing parent still lets the inflater give that root layout params
    // suited to parent.
    View root = inflater.inflate(R.layout.home3_layout, parent, false);
    // Attaching here, after inflation, keeps root pointing at the new view; addView appends it as
    // the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated tree lacks a required child, and when attachToParent was true
    // the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks the given tree for every required child, in field order, before building the binding;
   * it inflates nothing, so it can bind a tree inflated elsewhere as long as that tree has the
   * same IDs and view types.
   */
  @NonNull
  public static Home3LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.banner_invite;
      // findChildViewById searches below rootView and returns null when no view has this ID; the
      // result is cast to the variable's type, so a view of another type fails with a
      // ClassCastException rather than yielding null.
      Banner bannerInvite = ViewBindings.findChildViewById(rootView, id);
      if (bannerInvite == null) {
        break missingId;
      }

      // Worked case: if banner_invite is found but cvLine is not, the break leaves id equal to
      // R.id.cvLine and none of the later thirty-eight lookups run.
      id = R.id.cvLine;
      CustomLineView cvLine = ViewBindings.findChildViewById(rootView, id);
      if (cvLine == null) {
        break missingId;
      }

      id = R.id.imgPpt2Vip;
      ImageView imgPpt2Vip = ViewBindings.findChildViewById(rootView, id);
      if (imgPpt2Vip == null) {
        break missingId;
      }

      id = R.id.ll_integral_record;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.llNormalProp;
      LinearLayout llNormalProp = ViewBindings.findChildViewById(rootView, id);
      if (llNormalProp == null) {
        break missingId;
      }

      id = R.id.ll_paipaidian_record;
      LinearLayout llPaipai = ViewBindings.findChildViewById(rootView, id);
      if (llPaipai == null) {
        break missingId;
      }

      id = R.id.llRickProp;
      LinearLayout llRickProp = ViewBindings.findChildViewById(rootView, id);
      if (llRickProp == null) {
        break missingId;
      }

      id = R.id.llRisk;
      LinearLayout llRisk = ViewBindings.findChildViewById(rootView, id);
      if (llRisk == null) {
        break missingId;
      }

      id = R.id.llTiReward;
      LinearLayout llTiReward = ViewBindings.findChildViewById(rootView, id);
      if (llTiReward == null) {
        break missingId;
      }

      id = R.id.page_title_right;
      TextView pageTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_sign;
      RecyclerView recyclerViewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.recyclerView_zs;
      RecyclerView recyclerViewZs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewZs == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlInviteGet;
      RelativeLayout rlInviteGet = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteGet == null) {
        break missingId;
      }

      id = R.id.tvAdSign;
      ShapeTextView tvAdSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSign == null) {
        break missingId;
      }

      id = R.id.tv_ad_tips;
      TextView tvAdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTips == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_daduinum;
      TextView tvDaduinum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaduinum == null) {
        break missingId;
      }

      id = R.id.tv_earn_jifen;
      ShapeTextView tvEarnJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnJifen == null) {
        break missingId;
      }

      id = R.id.tv_free_paipaidian;
      ShapeTextView tvFreePaipaidian = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePaipaidian == null) {
        break missingId;
      }

      id = R.id.tvGetMorePpt;
      ShapeTextView tvGetMorePpt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMorePpt == null) {
        break missingId;
      }

      id = R.id.tvGetMoreTips;
      TextView tvGetMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_gettoday;
      TextView tvGettoday = ViewBindings.findChildViewById(rootView, id);
      if (tvGettoday == null) {
        break missingId;
      }

      id = R.id.tv_integral_record;
      TextView tvIntegralRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRecord == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      ShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteGet;
      TextView tvInviteGet = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteGet == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips;
      TextView tvInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tv_leftnum;
      TextView tvLeftnum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftnum == null) {
        break missingId;
      }

      id = R.id.tvNormalTips;
      TextView tvNormalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTips == null) {
        break missingId;
      }

      id = R.id.tv_paipaidian_record;
      TextView tvPaipaidianRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPaipaidianRecord == null) {
        break missingId;
      }

      id = R.id.tv_pyq_tips;
      TextView tvPyqTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPyqTips == null) {
        break missingId;
      }

      id = R.id.tvRickPpt;
      TextView tvRickPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvRickPpt == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      ShapeTextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tvSignLxDays;
      TextView tvSignLxDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLxDays == null) {
        break missingId;
      }

      id = R.id.tvSignTips;
      TextView tvSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTips == null) {
        break missingId;
      }

      id = R.id.tvSigned;
      TextView tvSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvSigned == null) {
        break missingId;
      }

      id = R.id.tv_species;
      TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecies == null) {
        break missingId;
      }

      id = R.id.tvZsBtn;
      ShapeTextView tvZsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvZsBtn == null) {
        break missingId;
      }

      id = R.id.tvZsTips;
      TextView tvZsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvZsTips == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded; rootView is cast here, after the child
      // checks, so a tree with a missing child reports that child even if its root is not a
      // RelativeLayout.
      return new Home3LayoutBinding((RelativeLayout) rootView, bannerInvite, cvLine, imgPpt2Vip,
          llIntegral, llNormalProp, llPaipai, llRickProp, llRisk, llTiReward, pageTitleRight,
          recyclerView, recyclerViewSign, recyclerViewZs, rlBottom, rlInviteGet, tvAdSign, tvAdTips,
          tvCoupon, tvDaduinum, tvEarnJifen, tvFreePaipaidian, tvGetMorePpt, tvGetMoreTips,
          tvGettoday, tvIntegralRecord, tvInvite, tvInviteGet, tvInviteTips, tvLeftnum, tvNormalTips,
          tvPaipaidianRecord, tvPyqTips, tvRickPpt, tvShareWx, tvSignLxDays, tvSignTips, tvSigned,
          tvSpecies, tvZsBtn, tvZsTips);
    }
    // Turns the numeric ID into its full resource name for the message; in the cvLine case above
    // the name ends in id/cvLine.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate either return a complete binding
    // or fail, so callers that must cope with an incomplete layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
