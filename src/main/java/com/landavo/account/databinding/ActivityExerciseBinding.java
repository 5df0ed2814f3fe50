/*
 * Wraps the inflated activity_exercise layout so callers reach its widgets through typed final
 * fields instead of repeated lookups. Callers can inflate the layout, which then binds it, or they
 * can bind a root that is already inflated; both routes end in bind. bind resolves every child id
 * in a fixed order and passes the found views to the constructor in that same order. The binding
 * only keeps references to views the layout already owns. A layout lacking any expected id fails
 * at once with a NullPointerException naming the first missing id, so a half-filled binding is
 * never returned.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tang.pai.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points to; binding a different root needs a new instance.
 */
public final class ActivityExerciseBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; bind passes this same object for rootView_ as well.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar adMProgressBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgAdMSj;

  @NonNull
  public final ImageView imgDaTiset;

  @NonNull
  public final ImageView imgKillTm;

  @NonNull
  public final ImageView imgSelector;

  @NonNull
  public final ImageView imgTopBj;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDatiProgress;

  @NonNull
  public final LinearLayout llErr;

  @NonNull
  public final LinearLayout llPraAlltime;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RelativeLayout rlAdMoney;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * The root layout, also exposed under its own id.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final TextView tvAdMoney;

  @NonNull
  public final TextView tvAllPraTime;

  @NonNull
  public final TextView tvAllpMode;

  @NonNull
  public final TextView tvAutoPage;

  @NonNull
  public final TextView tvBeiti;

  @NonNull
  public final TextView tvCollectMode;

  @NonNull
  public final TextView tvErrNumMode;

  @NonNull
  public final TextView tvLianxi;

  @NonNull
  public final TextView tvRightNumMode;

  @NonNull
  public final TextView tvStartPractice;

  @NonNull
  public final ViewPager2 viewpage2;

  @NonNull
  public final LinearLayout area1;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final RelativeLayout rlAdMsg;

  public ActivityExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar adMProgressBar, @NonNull ImageButton btnBack,
      @NonNull ImageView imgAdMSj, @NonNull ImageView imgDaTiset, @NonNull ImageView imgKillTm,
      @NonNull ImageView imgSelector, @NonNull ImageView imgTopBj, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llDatiProgress,
      @NonNull LinearLayout llErr, @NonNull LinearLayout llPraAlltime,
      @NonNull LinearLayout llPractice, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout pageTopview, @NonNull RelativeLayout rlAdMoney,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rootView_, @NonNull TextView tvAdMoney,
      @NonNull TextView tvAllPraTime, @NonNull TextView tvAllpMode, @NonNull TextView tvAutoPage,
      @NonNull TextView tvBeiti, @NonNull TextView tvCollectMode, @NonNull TextView tvErrNumMode,
      @NonNull TextView tvLianxi, @NonNull TextView tvRightNumMode, @NonNull TextView tvStartPractice,
      @NonNull ViewPager2 viewpage2,
      @NonNull LinearLayout area1,
      @NonNull ImageView imgNote,
      @NonNull ImageView imgReport,
      @NonNull RelativeLayout rlAdMsg) {
    this.rootView = rootView;
    this.adMProgressBar = adMProgressBar;
    this.btnBack = btnBack;
    this.imgAdMSj = imgAdMSj;
    this.imgDaTiset = imgDaTiset;
    this.imgKillTm = imgKillTm;
    this.imgSelector = imgSelector;
    this.imgTopBj = imgTopBj;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llDatiProgress = llDatiProgress;
    this.llErr = llErr;
    this.llPraAlltime = llPraAlltime;
    this.llPractice = llPractice;
    this.llRight = llRight;
    this.pageTopview = pageTopview;
    this.rlAdMoney = rlAdMoney;
    this.rlBanner = rlBanner;
    // Assigned apart from rootView although bind passes the same object for both, so the two
    // fields stay identical.
    this.rootView_ = rootView_;
    this.tvAdMoney = tvAdMoney;
    this.tvAllPraTime = tvAllPraTime;
    this.tvAllpMode = tvAllpMode;
    this.tvAutoPage = tvAutoPage;
    this.tvBeiti = tvBeiti;
    this.tvCollectMode = tvCollectMode;
    this.tvErrNumMode = tvErrNumMode;
    this.tvLianxi = tvLianxi;
    this.tvRightNumMode = tvRightNumMode;
    this.tvStartPractice = tvStartPractice;
    this.viewpage2 = viewpage2;
    this.area1 = area1;
    this.imgNote = imgNote;
    this.imgReport = imgReport;
    this.rlAdMsg = rlAdMsg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root element have no parent to build
   * LayoutParams from, and nothing is attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only as the source of LayoutParams during inflation (attachToRoot false),
   * and the root is added by hand afterwards. This keeps the returned view as the layout's own
   * root rather than the parent, which inflate returns when it attaches. With attachToParent true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing an id throws even though its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants in field order. rootView must be a
   * RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out with its id for the error message.
    int id;
    // id is reassigned just before each lookup, so at any break it holds exactly the lookup that
    // failed. The return inside the block is reachable only when every lookup found a view, so
    // only the first absent view is ever reported.
    missingId: {
      id = R.id.adMProgressBar;
      // The generic result is cast to the declared local type at assignment. A view with this id
      // but a different class therefore throws ClassCastException here instead of taking the
      // missing-id path.
      ProgressBar adMProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adMProgressBar == null) {
        break missingId;
      }

      // Example: if adMProgressBar is found but btn_back is not, id equals R.id.btn_back at the
      // break, and the message names btn_back; later ids are never checked.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgAdMSj;
      ImageView imgAdMSj = ViewBindings.findChildViewById(rootView, id);
      if (imgAdMSj == null) {
        break missingId;
      }

      id = R.id.imgDaTiset;
      ImageView imgDaTiset = ViewBindings.findChildViewById(rootView, id);
      if (imgDaTiset == null) {
        break missingId;
      }

      id = R.id.imgKillTm;
      ImageView imgKillTm = ViewBindings.findChildViewById(rootView, id);
      if (imgKillTm == null) {
        break missingId;
      }

      id = R.id.imgSelector;
      ImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.imgTopBj;
      ImageView imgTopBj = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBj == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_dati_progress;
      LinearLayout llDatiProgress = ViewBindings.findChildViewById(rootView, id);
      if (llDatiProgress == null) {
        break missingId;
      }

      id = R.id.ll_err;
      LinearLayout llErr = ViewBindings.findChildViewById(rootView, id);
      if (llErr == null) {
        break missingId;
      }

      id = R.id.llPraAlltime;
      LinearLayout llPraAlltime = ViewBindings.findChildViewById(rootView, id);
      if (llPraAlltime == null) {
        break missingId;
      }

      id = R.id.ll_practice;
      LinearLayout llPractice = ViewBindings.findChildViewById(rootView, id);
      if (llPractice == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rlAdMoney;
      RelativeLayout rlAdMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAdMoney == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, because findChildViewById searches only
      // below rootView and would never match the root itself.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvAdMoney;
      TextView tvAdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMoney == null) {
        break missingId;
      }

      id = R.id.tvAllPraTime;
      TextView tvAllPraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPraTime == null) {
        break missingId;
      }

      id = R.id.tvAllp_mode;
      TextView tvAllpMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllpMode == null) {
        break missingId;
      }

      id = R.id.tvAutoPage;
      TextView tvAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPage == null) {
        break missingId;
      }

      id = R.id.tv_beiti;
      TextView tvBeiti = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiti == null) {
        break missingId;
      }

      id = R.id.tvCollect_mode;
      TextView tvCollectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMode == null) {
        break missingId;
      }

      id = R.id.tvErrNum_mode;
      TextView tvErrNumMode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrNumMode == null) {
        break missingId;
      }

      id = R.id.tv_lianxi;
      TextView tvLianxi = ViewBindings.findChildViewById(rootView, id);
      if (tvLianxi == null) {
        break missingId;
      }

      id = R.id.tvRightNum_mode;
      TextView tvRightNumMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumMode == null) {
        break missingId;
      }

      id = R.id.tv_startp;
      TextView tvStartPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPractice == null) {
        break missingId;
      }

      id = R.id.viewpage2;
      ViewPager2 viewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpage2 == null) {
        break missingId;
      }

      id = R.id.area1;
      LinearLayout area1 = ViewBindings.findChildViewById(rootView, id);
      if (area1 == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      // These ids are checked after viewpage2, so a layout missing both viewpage2 and rl_ad_msg
      // reports viewpage2.
      id = R.id.rl_ad_msg;
      RelativeLayout rlAdMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlAdMsg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type
      // (several ImageViews, LinearLayouts and TextViews), so swapping two still compiles and
      // silently binds the wrong views.
      return new ActivityExerciseBinding((RelativeLayout) rootView, adMProgressBar, btnBack,
          imgAdMSj, imgDaTiset, imgKillTm, imgSelector, imgTopBj, llBottom, llCollect,
          llDatiProgress, llErr, llPraAlltime, llPractice, llRight, pageTopview, rlAdMoney,
          rlBanner, rootView_, tvAdMoney, tvAllPraTime, tvAllpMode, tvAutoPage, tvBeiti,
          tvCollectMode, tvErrNumMode, tvLianxi, tvRightNumMode, tvStartPractice, viewpage2,
          area1,
          imgNote,
          imgReport,
          rlAdMsg);
    }
    // getResourceName returns the full package:type/entry name of the id; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers can tell this failure from other NullPointerExceptions only by its message, which
    // always begins with the same fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
