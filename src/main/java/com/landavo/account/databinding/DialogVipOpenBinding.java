/*
 * Binds the views of the dialog_vip_open layout to typed final fields, so callers can reach each
 * view without calling findViewById themselves. Either inflate method inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind can also be called directly on
 * a root that was inflated elsewhere. bind looks up each required child by id in a fixed order,
 * and the first one it cannot find aborts the call with a NullPointerException naming that id, so
 * any binding it returns holds every view. An instance keeps no state beyond these references into
 * one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogVipOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipProto;

  @NonNull
  public final ImageView imgWx;

  /**
   * Filled from the id img_wx_gou, whose underscored form differs from the camel-case field name,
   * so search the layout by the id rather than by this name.
   */
  @NonNull
  public final ImageView imgWxGou;

  @NonNull
  public final ImageView imgZfb;

  /**
   * Filled from the underscored id img_zfb_gou, not a camel-case id matching the field.
   */
  @NonNull
  public final ImageView imgZfbGou;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Filled from the underscored id ll_zfb.
   */
  @NonNull
  public final LinearLayout llZfb;

  /**
   * Nothing in this class sets an adapter or a layout manager, so the caller must attach both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ConstraintLayout. bind's typed local casts whatever view it finds, so a view of
   * another class under the id rlTab2 fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout rlTab2;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayTypeConfirm;

  /**
   * Filled from the underscored id tv_protocol, while tvProtocol2 below uses a camel-case id.
   */
  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Typed as plain View, so a view of any class with the id vLine1 passes. Only its presence is
   * checked, the same as for vLine2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Stores the references without any checks. bind is the path that guarantees they are non-null,
   * so a direct caller must supply the views in this parameter order.
   */
  public DialogVipOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVipProto,
      @NonNull ImageView imgWx, @NonNull ImageView imgWxGou, @NonNull ImageView imgZfb,
      @NonNull ImageView imgZfbGou, @NonNull LinearLayout llPay, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlTab2,
      @NonNull RelativeLayout title, @NonNull TextView tvConfirm, @NonNull TextView tvPayTypeConfirm,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocol2, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.imgVipProto = imgVipProto;
    this.imgWx = imgWx;
    this.imgWxGou = imgWxGou;
    this.imgZfb = imgZfb;
    this.imgZfbGou = imgZfbGou;
    this.llPay = llPay;
    this.llPayType = llPayType;
    this.llTab1 = llTab1;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.recyclerView = recyclerView;
    this.rlTab2 = rlTab2;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvPayTypeConfirm = tvPayTypeConfirm;
    this.tvProtocol = tvProtocol;
    this.tvProtocol2 = tvProtocol2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind cast from the inflated root, so it is the top view of the
    // layout.
    return rootView;
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent while still
    // returning the layout root. Inflating with true would return the parent instead, which bind
    // cannot use.
    View root = inflater.inflate(R.layout.dialog_vip_open, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOpenBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that came
    // back null.
    int id;
    // Each break jumps past the return to the throw below, so only a run in which every lookup
    // succeeds returns a binding.
    missingId: {
      id = R.id.imgVipProto;
      ImageView imgVipProto = ViewBindings.findChildViewById(rootView, R.id.imgVipProto);
      if (imgVipProto == null) {
        break missingId;
      }

      id = R.id.imgWx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, R.id.imgWx);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.img_wx_gou;
      ImageView imgWxGou = ViewBindings.findChildViewById(rootView, R.id.img_wx_gou);
      if (imgWxGou == null) {
        break missingId;
      }

      id = R.id.imgZfb;
      ImageView imgZfb = ViewBindings.findChildViewById(rootView, R.id.imgZfb);
      if (imgZfb == null) {
        break missingId;
      }

      id = R.id.img_zfb_gou;
      ImageView imgZfbGou = ViewBindings.findChildViewById(rootView, R.id.img_zfb_gou);
      if (imgZfbGou == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, R.id.llPay);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, R.id.llPayType);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, R.id.llTab1);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, R.id.llWx);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, R.id.ll_zfb);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTab2;
      ConstraintLayout rlTab2 = ViewBindings.findChildViewById(rootView, R.id.rlTab2);
      if (rlTab2 == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.tang.pai.R, not R.id. The layout's
      // title view must carry that exact id value, or bind() fails here.
      id = com.tang.pai.R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, com.tang.pai.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayTypeConfirm;
      TextView tvPayTypeConfirm = ViewBindings.findChildViewById(rootView, R.id.tvPayTypeConfirm);
      if (tvPayTypeConfirm == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, R.id.tv_protocol);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocol2;
      TextView tvProtocol2 = ViewBindings.findChildViewById(rootView, R.id.tvProtocol2);
      if (tvProtocol2 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, R.id.tvTab1);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, R.id.tvTab2);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, R.id.vLine1);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, R.id.vLine2);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new DialogVipOpenBinding((RelativeLayout) rootView, imgVipProto, imgWx, imgWxGou,
          imgZfb, imgZfbGou, llPay, llPayType, llTab1, llWx, llZfb, recyclerView, rlTab2, title,
          tvConfirm, tvPayTypeConfirm, tvProtocol, tvProtocol2, tvTab1, tvTab2, vLine1, vLine2);
    }
    // getResourceName gives the package:type/entry form. A missing tvConfirm, for example, yields
    // "Missing required view with ID: <package>:id/tvConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both imgWx and tvTab1 are
    // absent, the message names imgWx, and tvTab1 surfaces only after the first one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
