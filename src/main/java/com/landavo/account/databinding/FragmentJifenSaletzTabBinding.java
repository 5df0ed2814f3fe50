/*
 * Binds the fragment_jifen_saletz_tab layout: a RelativeLayout root holding three LinearLayouts
 * and four TextViews, with no list or refresh views. inflate builds the tree and passes it to
 * bind; bind looks up seven IDs in order and returns a binding only when every one is present.
 * Field names drop the ll and tv prefixes of their IDs, so llTxAccount becomes txAccountLayout and
 * tvAllJf becomes allJfText.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class FragmentJifenSaletzTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout txAccountLayout;

  @NonNull
  public final LinearLayout tzSaleDetailLayout;

  @NonNull
  public final LinearLayout tzSetPriceLayout;

  @NonNull
  public final TextView allJfText;

  @NonNull
  public final TextView saleTzNumText;

  @NonNull
  public final TextView todayJfText;

  @NonNull
  public final TextView todayOrderText;

  public FragmentJifenSaletzTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout txAccountLayout, @NonNull LinearLayout tzSaleDetailLayout,
      @NonNull LinearLayout tzSetPriceLayout, @NonNull TextView allJfText,
      @NonNull TextView saleTzNumText, @NonNull TextView todayJfText,
      @NonNull TextView todayOrderText) {
    this.rootView = rootView;
    this.txAccountLayout = txAccountLayout;
    this.tzSaleDetailLayout = tzSaleDetailLayout;
    this.tzSetPriceLayout = tzSetPriceLayout;
    this.allJfText = allJfText;
    this.saleTzNumText = saleTzNumText;
    this.todayJfText = todayJfText;
    this.todayOrderText = todayOrderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenSaletzTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the inflater read the parent's layout
    // params. Attachment, if requested, is done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jifen_saletz_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenSaletzTabBinding bind(@NonNull View rootView) {
    int id;
    // The three layouts are searched first, then the four text views. id is set before each
    // search, so it names the failing view after a break. For example, if all three layouts and
    // tvAllJf are found but tvSaleTzNum is absent, id is R.id.tvSaleTzNum when the block ends.
    missingId: {
      id = R.id.llTxAccount;
      LinearLayout txAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (txAccountLayout == null) {
        break missingId;
      }

      id = R.id.llTzSaleDetail;
      LinearLayout tzSaleDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tzSaleDetailLayout == null) {
        break missingId;
      }

      id = R.id.llTzSetPrice;
      LinearLayout tzSetPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tzSetPriceLayout == null) {
        break missingId;
      }

      id = R.id.tvAllJf;
      TextView allJfText = ViewBindings.findChildViewById(rootView, id);
      if (allJfText == null) {
        break missingId;
      }

      id = R.id.tvSaleTzNum;
      TextView saleTzNumText = ViewBindings.findChildViewById(rootView, id);
      if (saleTzNumText == null) {
        break missingId;
      }

      id = R.id.tvTodayJf;
      TextView todayJfText = ViewBindings.findChildViewById(rootView, id);
      if (todayJfText == null) {
        break missingId;
      }

      id = R.id.tvTodayOrder;
      TextView todayOrderText = ViewBindings.findChildViewById(rootView, id);
      if (todayOrderText == null) {
        break missingId;
      }

      // This return is reached only when all seven lookups succeed. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentJifenSaletzTabBinding((RelativeLayout) rootView, txAccountLayout,
          tzSaleDetailLayout, tzSetPriceLayout, allJfText, saleTzNumText, todayJfText,
          todayOrderText);
    }
    // The ID is turned into its package:type/entry name, so the exception message reads like
    // "Missing required view with ID: ...:id/tvSaleTzNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
