/*
 * Gives typed access to the thirty views of the activity_community_detail layout. These include a
 * RecyclerView, a TabLayout, a ViewPager and a SmartRefreshLayout with its BallPulseFooter. The
 * inflate overloads only create the view tree and pass its root to bind. bind looks up all
 * twenty-nine child ids one after another, stopping at the first that is absent. It then either
 * builds the binding from the found views, in the same order it searched them, or throws a
 * NullPointerException naming the id that stopped it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class ActivityCommunityDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commitRecyclerview;

  /**
   * Typed as the refresh library's BallPulseFooter, so the view with id footer must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView imgshowall;

  /**
   * Unlike the other iv fields this one is an ImageButton, so the layout must use that class or a
   * subclass for iv_back; a plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llJudge;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llUpvote;

  /**
   * Typed as the material TabLayout; its id is spelled page_indictor and must stay so in both
   * layout and lookup.
   */
  @NonNull
  public final TabLayout pageIndictor;

  @NonNull
  public final TextView pageTitle;

  /**
   * Typed as SmartRefreshLayout, so the lookup for recharge_details_smart requires that class or a
   * subclass in the layout.
   */
  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  /**
   * Its id is rlPics in camel case, unlike the snake case used for the other ids, and the lookup
   * in bind uses it exactly as written.
   */
  @NonNull
  public final RelativeLayout rlPics;

  @NonNull
  public final TextView tvAtten;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpvote;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind; since many share a type,
   * swapping two arguments of the same type would still compile while binding the wrong views.
   */
  public ActivityCommunityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commitRecyclerview, @NonNull BallPulseFooter footer,
      @NonNull ImageView headImage, @NonNull ImageView imgshowall, @NonNull ImageButton ivBack,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull ImageView ivPic,
      @NonNull ImageView ivUpvote, @NonNull LinearLayout llCheck, @NonNull LinearLayout llJudge,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llLoc, @NonNull LinearLayout llUpvote,
      @NonNull TabLayout pageIndictor, @NonNull TextView pageTitle,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RelativeLayout rlPics,
      @NonNull TextView tvAtten, @NonNull TextView tvCity, @NonNull TextView tvContent,
      @NonNull TextView tvIndicator, @NonNull TextView tvLike, @NonNull TextView tvLoc,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUpvote,
      @NonNull TextView tvUserId, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commitRecyclerview = commitRecyclerview;
    this.footer = footer;
    this.headImage = headImage;
    this.imgshowall = imgshowall;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivUpvote = ivUpvote;
    this.llCheck = llCheck;
    this.llJudge = llJudge;
    this.llLike = llLike;
    this.llLoc = llLoc;
    this.llUpvote = llUpvote;
    this.pageIndictor = pageIndictor;
    this.pageTitle = pageTitle;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.rlPics = rlPics;
    this.tvAtten = tvAtten;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvIndicator = tvIndicator;
    this.tvLike = tvLike;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpvote = tvUpvote;
    this.tvUserId = tvUserId;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind checked and cast, which is the root of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // id always holds the id most recently searched, which is what the code after the block
    // reports once a break leaves it.
    int id;
    // Every lookup breaks out of this block on failure, so only the return inside it can produce a
    // binding. If tv_city and view_pager are both missing, the break happens at tv_city,
    // view_pager is never searched, and tv_city is the id named.
    missingId: {
      id = R.id.commit_recyclerview;
      // findChildViewById is generic, so each result is cast to its declared type as it is
      // assigned. A view of the wrong class under an id throws a ClassCastException here rather
      // than reaching the null check.
      RecyclerView commitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commitRecyclerview == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.imgshowall;
      ImageView imgshowall = ViewBindings.findChildViewById(rootView, id);
      if (imgshowall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_judge;
      LinearLayout llJudge = ViewBindings.findChildViewById(rootView, id);
      if (llJudge == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_loc;
      LinearLayout llLoc = ViewBindings.findChildViewById(rootView, id);
      if (llLoc == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.page_indictor;
      TabLayout pageIndictor = ViewBindings.findChildViewById(rootView, id);
      if (pageIndictor == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.rlPics;
      RelativeLayout rlPics = ViewBindings.findChildViewById(rootView, id);
      if (rlPics == null) {
        break missingId;
      }

      id = R.id.tv_atten;
      TextView tvAtten = ViewBindings.findChildViewById(rootView, id);
      if (tvAtten == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException even
      // though all twenty-nine children were found.
      return new ActivityCommunityDetailBinding((RelativeLayout) rootView, commitRecyclerview,
          footer, headImage, imgshowall, ivBack, ivLike, ivMore, ivPic, ivUpvote, llCheck, llJudge,
          llLike, llLoc, llUpvote, pageIndictor, pageTitle, rechargeDetailsSmart, rlPics, tvAtten,
          tvCity, tvContent, tvIndicator, tvLike, tvLoc, tvName, tvTime, tvUpvote, tvUserId,
          viewPager);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
