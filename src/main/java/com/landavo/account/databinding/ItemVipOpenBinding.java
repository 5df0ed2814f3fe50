/*
 * Gives typed access to the item_vip_open layout: a RelativeLayout root with a check image, three
 * TextViews and a LinearLayout container. inflate creates the tree unattached, adds it to the
 * parent when asked, and calls bind. bind looks up each child by id in a fixed order and builds
 * the binding only when every child is found. The first missing id ends the lookup and is reported
 * by its resource name in a NullPointerException.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;
import android.widget.LinearLayout;

public final class ItemVipOpenBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView ivCheck;

  /**
   * rlCon is the root view itself, not a looked-up child, so it always refers to the same object
   * as rootView.
   */
  public final RelativeLayout rlCon;

  public final TextView tvGift;

  public final TextView tvMoney;

  public final TextView tvType;

  public final LinearLayout containerLayout;

  public ItemVipOpenBinding(RelativeLayout rootView, ImageView ivCheck,
      RelativeLayout rlCon, TextView tvGift, TextView tvMoney,
      TextView tvType,
      LinearLayout containerLayout) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlCon = rlCon;
    this.tvGift = tvGift;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.containerLayout = containerLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with false still lets the parent supply LayoutParams, and the addView call does the
   * attaching; parent must be non-null when attachToParent is true.
   */
  public static ItemVipOpenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVipOpenBinding bind(View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error below.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root doubles as rlCon, so this step cannot hit the missing-id path; a root that is not
      // a RelativeLayout throws a ClassCastException here instead.
      RelativeLayout rlCon = (RelativeLayout) rootView;

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ItemVipOpenBinding((RelativeLayout) rootView, ivCheck, rlCon, tvGift, tvMoney,
          tvType,
          containerLayout);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if iv_check
    // and tv_gift are found but tv_money is not, id still holds R.id.tv_money and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
