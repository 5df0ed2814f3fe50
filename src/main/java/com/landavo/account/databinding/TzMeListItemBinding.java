/*
 * Binds one list row from tz_me_list_item: two images, a nested LinearLayout and eight text
 * fields. inflate takes a parent so the row gets that container's layout params while staying
 * detached. bind then looks up eleven ids in a fixed order and throws on the first one missing.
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

public final class TzMeListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llBuyInfo;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTaRen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZiShua;

  public TzMeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgType, @NonNull LinearLayout llBuyInfo, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvCollectNum, @NonNull TextView tvJifen, @NonNull TextView tvName,
      @NonNull TextView tvSaleNum, @NonNull TextView tvTaRen, @NonNull TextView tvTime,
      @NonNull TextView tvZiShua) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgType = imgType;
    this.llBuyInfo = llBuyInfo;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCollectNum = tvCollectNum;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvSaleNum = tvSaleNum;
    this.tvTaRen = tvTaRen;
    this.tvTime = tvTime;
    this.tvZiShua = tvZiShua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzMeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToRoot would make inflate return
    // the parent instead of the row.
    View root = inflater.inflate(R.layout.tz_me_list_item, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation of its own, so it can wrap a row view built elsewhere, as long as its root
   * is a LinearLayout and all eleven ids are present beneath it.
   */
  @NonNull
  public static TzMeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id set to the failed lookup's id lets one shared error path name the view.
    // For example, a missing tvJifen after five earlier successes reports R.id.tvJifen.
    missingId: {
      id = R.id.imgMore;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here rather than a NullPointerException.
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.llBuyInfo;
      LinearLayout llBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBuyInfo == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvTaRen;
      TextView tvTaRen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaRen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZiShua;
      TextView tvZiShua = ViewBindings.findChildViewById(rootView, id);
      if (tvZiShua == null) {
        break missingId;
      }

      // The argument order matches the constructor, and the root cast needs the layout's top view
      // to be a LinearLayout.
      return new TzMeListItemBinding((LinearLayout) rootView, imgMore, imgType, llBuyInfo,
          tvBuyPrice, tvCollectNum, tvJifen, tvName, tvSaleNum, tvTaRen, tvTime, tvZiShua);
    }
    // Only reached after a break; the id is turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
