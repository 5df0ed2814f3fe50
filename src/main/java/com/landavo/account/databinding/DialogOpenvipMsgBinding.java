/*
 * Binds the dialog_openvip_msg layout, turning an inflated tree or an existing view into one
 * object that holds sixteen required child views and the RelativeLayout root. The children are
 * layouts, an image and text views. Both inflate overloads funnel into bind, which looks up every
 * child by resource id in a fixed sequence. bind then either builds the holder through the
 * constructor or throws a NullPointerException naming the first id not found. The fields are
 * final, so each binding stays tied to the view tree it was built from; a new tree needs a new
 * bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogOpenvipMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rlAdBtn;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdTime;

  @NonNull
  public final TextView tvAdTips;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvPptMy;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final TextView tvTips1;

  /**
   * Backed by the view whose id is tv_title, not tvTitle, unlike the camel-case ids behind every
   * other field here.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that
   * verifies each one exists.
   */
  public DialogOpenvipMsgBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout dialogContent, @NonNull ImageView imgX, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llBg, @NonNull RelativeLayout rlAdBtn, @NonNull TextView tvAd,
      @NonNull TextView tvAdTime, @NonNull TextView tvAdTips, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvPptMy, @NonNull TextView tvShareTips,
      @NonNull TextView tvTips1, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle3) {
    this.rootLayout = rootLayout;
    this.dialogContent = dialogContent;
    this.imgX = imgX;
    this.llAd = llAd;
    this.llBg = llBg;
    this.rlAdBtn = rlAdBtn;
    this.tvAd = tvAd;
    this.tvAdTime = tvAdTime;
    this.tvAdTips = tvAdTips;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvPptMy = tvPptMy;
    this.tvShareTips = tvShareTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * inflate from LayoutInflater
   */
  @NonNull
  public static DialogOpenvipMsgBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * inflate from LayoutInflater
   * @param inflater  layoutInflater
   * @param parent    parent whose layout params the root gets, may be null
   * @param attachToParent whether to add the root to parent
   */
  @NonNull
  public static DialogOpenvipMsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is forced to false so the inflater only uses parent for layout params. The
    // explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_openvip_msg, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static DialogOpenvipMsgBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the last looked-up id after a break.
    int id;
    // id holds the view being looked up, so the error can name the missing one
    missingId: {
            // Lookups run in constructor order and stop at the first null. For example, if imgX
            // and tvAd were both absent, the message would name imgX only. Each id is searched
            // among rootView's descendants, not on rootView itself.
            id = R.id.dialogContent;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

            id = R.id.imgX;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

            id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

            id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

            id = R.id.rlAdBtn;
      // The generic lookup is assigned to a RelativeLayout variable, so a view of another class
      // under this id fails with ClassCastException here instead of the missing-view error.
      RelativeLayout rlAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBtn == null) {
        break missingId;
      }

            id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

            id = R.id.tvAdTime;
      TextView tvAdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTime == null) {
        break missingId;
      }

            id = R.id.tvAdTips;
      TextView tvAdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTips == null) {
        break missingId;
      }

            id = R.id.tvBtn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

            id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

            id = R.id.tvPptMy;
      TextView tvPptMy = ViewBindings.findChildViewById(rootView, id);
      if (tvPptMy == null) {
        break missingId;
      }

            id = R.id.tvShareTips;
      TextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }

            id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

            id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

            id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

            id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout for the root field; any other root type throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new DialogOpenvipMsgBinding((RelativeLayout) rootView, dialogContent, imgX, llAd, llBg,
          rlAdBtn, tvAd, tvAdTime, tvAdTips, tvBtn1, tvBtn2, tvPptMy, tvShareTips, tvTips1, tvTitle,
          tvTitle1, tvTitle3);
    }
    // Reached only through a break; the id left in place is rendered as package:type/entry to
    // label the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
