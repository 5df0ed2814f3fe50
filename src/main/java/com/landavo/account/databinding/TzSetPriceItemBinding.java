/*
 * Binds the tz_set_price_item layout, rooted at a LinearLayout, to typed fields for one image and
 * three text views. inflate creates the tree and defers to bind, which looks up the four children
 * in a fixed order. bind builds the instance only when all four are present; otherwise it throws,
 * naming the first absent ID.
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

public final class TzSetPriceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvName;

  public TzSetPriceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvChangePrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvBuyPrice = tvBuyPrice;
    this.tvChangePrice = tvChangePrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered, so every caller must pass a parent, or null, and say
   * whether to attach.
   */
  @NonNull
  public static TzSetPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.tz_set_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzSetPriceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is imgType, tvBuyPrice, tvChangePrice, tvName; if both tvBuyPrice and tvName
      // are missing, only tvBuyPrice is reported.
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvChangePrice;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TzSetPriceItemBinding((LinearLayout) rootView, imgType, tvBuyPrice, tvChangePrice,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
