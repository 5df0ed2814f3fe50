/*
 * Finds the six child views of a buy list item layout by id and keeps them, with its LinearLayout
 * root, in final fields. Both inflate overloads inflate without attaching, add the root to the
 * parent themselves when asked, and hand the view to bind. bind looks the ids up in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of R.layout.fragment_buytz_item. Every field is non-null once bind returns.
 */
public final class FragmentBuytzItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTzPrice;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgMore;

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees every argument is
   * non-null.
   */
  public FragmentBuytzItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTzPrice, @NonNull ImageView imgShare, @NonNull ImageView imgMore) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTzPrice = tvTzPrice;
    this.imgShare = imgShare;
    this.imgMore = imgMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuytzItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuytzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root and not the
    // parent; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_buytz_item, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuytzItemBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, which the
    // code after the block reports.
    missingId: {
      id = R.id.img_type;
      // findChildViewById searches below rootView, not rootView itself, so each id must belong to
      // a descendant.
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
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

      id = R.id.tv_tz_price;
      TextView tvTzPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTzPrice == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBuytzItemBinding((LinearLayout) rootView, imgType, tvName, tvTime, tvTzPrice, imgShare, imgMore);
    }
    // Turns the numeric id into its resource name, e.g. com.tang.pai:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name in the message, not later with a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
