/*
 * Binds the home1_layout tree. inflate creates the tree from the layout, adds it to a parent when
 * asked and passes it to bind. bind looks up twenty-three child views by id in a fixed order. It
 * either passes them all, with the RelativeLayout root, to the constructor, or throws naming the
 * first id it could not find. The children are sixteen TextViews, two ImageViews, two ProgressBars
 * and three BottomLineTextView tabs. The class sets no text, listeners or visibility on any of
 * them.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.BottomLineTextView;
import com.tang.pai.R;

/**
 * Holds the views of R.layout.home1_layout. Every field is non-null once bind returns.
 */
public final class Home1LayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The btn_ views are typed as TextView. A layout view that is a TextView or a subclass such as
   * Button satisfies the lookup, but only TextView methods are visible without a cast. A view of
   * any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnMockTest;

  @NonNull
  public final TextView btnOrderPractice;

  @NonNull
  public final TextView btnPhotoSearch;

  @NonNull
  public final TextView btnPraType1;

  @NonNull
  public final TextView btnPraType2;

  @NonNull
  public final TextView btnPraType3;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShowCenterDialog;

  @NonNull
  public final TextView btnTextSearch;

  @NonNull
  public final ImageView ivCarTypeIcon;

  @NonNull
  public final ImageView ivCarTypeImage;

  /**
   * The ProgressBars are looked up like any other child. This class never sets their progress or
   * range.
   */
  @NonNull
  public final ProgressBar pbMockTest;

  @NonNull
  public final ProgressBar pbOrderPractice;

  /**
   * BottomLineTextView is the app's own view class. If the layout puts a plain TextView under
   * tab_subject0, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomLineTextView tabSubject0;

  @NonNull
  public final BottomLineTextView tabSubject1;

  @NonNull
  public final BottomLineTextView tabSubject2;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvFirstCouponTimes;

  @NonNull
  public final TextView tvMockTest;

  @NonNull
  public final TextView tvOrderPractice;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvSecondCouponTimes;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * Takes the twenty-four views in the same order that bind passes them. Swapping two arguments of
   * the same type, such as two of the sixteen TextViews, still compiles but binds the wrong views,
   * so keep this parameter list matched to the call in bind.
   */
  public Home1LayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMockTest, @NonNull TextView btnOrderPractice, @NonNull TextView btnPhotoSearch, @NonNull TextView btnPraType1, @NonNull TextView btnPraType2, @NonNull TextView btnPraType3, @NonNull TextView btnShare, @NonNull TextView btnShowCenterDialog, @NonNull TextView btnTextSearch, @NonNull ImageView ivCarTypeIcon, @NonNull ImageView ivCarTypeImage, @NonNull ProgressBar pbMockTest, @NonNull ProgressBar pbOrderPractice, @NonNull BottomLineTextView tabSubject0, @NonNull BottomLineTextView tabSubject1, @NonNull BottomLineTextView tabSubject2, @NonNull TextView tvCarType, @NonNull TextView tvFirstCouponTimes, @NonNull TextView tvMockTest, @NonNull TextView tvOrderPractice, @NonNull TextView tvQuestionCount, @NonNull TextView tvSecondCouponTimes, @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.btnMockTest = btnMockTest;
    this.btnOrderPractice = btnOrderPractice;
    this.btnPhotoSearch = btnPhotoSearch;
    this.btnPraType1 = btnPraType1;
    this.btnPraType2 = btnPraType2;
    this.btnPraType3 = btnPraType3;
    this.btnShare = btnShare;
    this.btnShowCenterDialog = btnShowCenterDialog;
    this.btnTextSearch = btnTextSearch;
    this.ivCarTypeIcon = ivCarTypeIcon;
    this.ivCarTypeImage = ivCarTypeImage;
    this.pbMockTest = pbMockTest;
    this.pbOrderPractice = pbOrderPractice;
    this.tabSubject0 = tabSubject0;
    this.tabSubject1 = tabSubject1;
    this.tabSubject2 = tabSubject2;
    this.tvCarType = tvCarType;
    this.tvFirstCouponTimes = tvFirstCouponTimes;
    this.tvMockTest = tvMockTest;
    this.tvOrderPractice = tvOrderPractice;
    this.tvQuestionCount = tvQuestionCount;
    this.tvSecondCouponTimes = tvSecondCouponTimes;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout reference that bind received, so views added to it or
    // removed from it change the live tree.
    return rootView;
  }

  @NonNull
  public static Home1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the layout root that bind must cast.
    View root = inflater.inflate(R.layout.home1_layout, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home1LayoutBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed check breaks out of this labelled block. This skips the constructor call and
    // reaches the throw below with id left at the failing lookup, and later lookups never run.
    missingId: {
      // Lookups run in the order of the constructor's parameters. If both btn_mock_test and
      // tv_subject_title were missing, only btn_mock_test would be reported.
      id = R.id.btn_mock_test;
      TextView btnMockTest = ViewBindings.findChildViewById(rootView, id);
      if (btnMockTest == null) {
        break missingId;
      }

      id = R.id.btn_order_practice;
      TextView btnOrderPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPractice == null) {
        break missingId;
      }

      id = R.id.btn_photo_search;
      TextView btnPhotoSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoSearch == null) {
        break missingId;
      }

      id = R.id.btn_pra_type1;
      TextView btnPraType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPraType1 == null) {
        break missingId;
      }

      id = R.id.btn_pra_type2;
      TextView btnPraType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPraType2 == null) {
        break missingId;
      }

      id = R.id.btn_pra_type3;
      TextView btnPraType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPraType3 == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_show_center_dialog;
      TextView btnShowCenterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCenterDialog == null) {
        break missingId;
      }

      id = R.id.btn_text_search;
      TextView btnTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSearch == null) {
        break missingId;
      }

      id = R.id.iv_car_type_icon;
      ImageView ivCarTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_car_type_image;
      ImageView ivCarTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeImage == null) {
        break missingId;
      }

      id = R.id.pb_mock_test;
      ProgressBar pbMockTest = ViewBindings.findChildViewById(rootView, id);
      if (pbMockTest == null) {
        break missingId;
      }

      id = R.id.pb_order_practice;
      ProgressBar pbOrderPractice = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderPractice == null) {
        break missingId;
      }

      id = R.id.tab_subject0;
      BottomLineTextView tabSubject0 = ViewBindings.findChildViewById(rootView, id);
      if (tabSubject0 == null) {
        break missingId;
      }

      id = R.id.tab_subject1;
      BottomLineTextView tabSubject1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSubject1 == null) {
        break missingId;
      }

      id = R.id.tab_subject2;
      BottomLineTextView tabSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tabSubject2 == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_first_coupon_times;
      TextView tvFirstCouponTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCouponTimes == null) {
        break missingId;
      }

      id = R.id.tv_mock_test;
      TextView tvMockTest = ViewBindings.findChildViewById(rootView, id);
      if (tvMockTest == null) {
        break missingId;
      }

      id = R.id.tv_order_practice;
      TextView tvOrderPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPractice == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_second_coupon_times;
      TextView tvSecondCouponTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCouponTimes == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups. A root of another type therefore passes
      // every lookup and then throws ClassCastException here.
      return new Home1LayoutBinding((RelativeLayout) rootView, btnMockTest, btnOrderPractice, btnPhotoSearch, btnPraType1, btnPraType2, btnPraType3, btnShare, btnShowCenterDialog, btnTextSearch, ivCarTypeIcon, ivCarTypeImage, pbMockTest, pbOrderPractice, tabSubject0, tabSubject1, tabSubject2, tvCarType, tvFirstCouponTimes, tvMockTest, tvOrderPractice, tvQuestionCount, tvSecondCouponTimes, tvSubjectTitle);
    }
    // For a missing tab_subject1, id holds R.id.tab_subject1, and getResourceName yields
    // "<package>:id/tab_subject1". The message then reads "Missing required view with ID:
    // <package>:id/tab_subject1". getResourceName itself throws Resources.NotFoundException for an
    // id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
