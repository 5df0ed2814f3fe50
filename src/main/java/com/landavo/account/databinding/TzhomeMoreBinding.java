/*
 * Binds the tzhome_more layout to final typed fields: a RelativeLayout root with one ImageView,
 * twelve LinearLayout rows and one TextView. inflate creates the tree and passes it to bind. bind
 * checks the fourteen children in order and stops at the first absent one, reporting it by
 * resource name. Otherwise it passes all fourteen to the constructor.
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

public final class TzhomeMoreBinding implements ViewBinding {
  /**
   * rootView is the object getRoot returns and the same view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHideTz;

  @NonNull
  public final LinearLayout llCancelHb;

  @NonNull
  public final LinearLayout llChangeTzPrice;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llDelRecord;

  @NonNull
  public final LinearLayout llHideTz;

  @NonNull
  public final LinearLayout llReName;

  @NonNull
  public final LinearLayout llShareTz;

  @NonNull
  public final LinearLayout llShowHb;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llTmSs;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHideTz;

  /**
   * Takes fifteen references in field-declaration order; twelve share the LinearLayout type, so a
   * swapped pair compiles silently and binds the wrong rows.
   */
  public TzhomeMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHideTz,
      @NonNull LinearLayout llCancelHb, @NonNull LinearLayout llChangeTzPrice,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llDelRecord, @NonNull LinearLayout llHideTz,
      @NonNull LinearLayout llReName, @NonNull LinearLayout llShareTz,
      @NonNull LinearLayout llShowHb, @NonNull LinearLayout llSuggest,
      @NonNull LinearLayout llTmSs, @NonNull LinearLayout llTop, @NonNull TextView tvHideTz) {
    this.rootView = rootView;
    this.imgHideTz = imgHideTz;
    this.llCancelHb = llCancelHb;
    this.llChangeTzPrice = llChangeTzPrice;
    this.llCollect = llCollect;
    this.llDel = llDel;
    this.llDelRecord = llDelRecord;
    this.llHideTz = llHideTz;
    this.llReName = llReName;
    this.llShareTz = llShareTz;
    this.llShowHb = llShowHb;
    this.llSuggest = llSuggest;
    this.llTmSs = llTmSs;
    this.llTop = llTop;
    this.tvHideTz = tvHideTz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TzhomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout_* attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TzhomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params matching the parent's type without
    // adding the view; addView below then attaches it, and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.tzhome_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TzhomeMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // With fourteen sequential checks, a layout missing several rows reports only the earliest in
    // this list; missing both llDel and llTop reports llDel, and llTop shows up only once llDel
    // exists.
    missingId: {
      id = R.id.imgHideTz;
      ImageView imgHideTz = ViewBindings.findChildViewById(rootView, id);
      if (imgHideTz == null) {
        break missingId;
      }

      id = R.id.llCancelHb;
      LinearLayout llCancelHb = ViewBindings.findChildViewById(rootView, id);
      if (llCancelHb == null) {
        break missingId;
      }

      id = R.id.llChangeTzPrice;
      LinearLayout llChangeTzPrice = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTzPrice == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llDelRecord;
      LinearLayout llDelRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDelRecord == null) {
        break missingId;
      }

      id = R.id.llHideTz;
      LinearLayout llHideTz = ViewBindings.findChildViewById(rootView, id);
      if (llHideTz == null) {
        break missingId;
      }

      id = R.id.llReName;
      LinearLayout llReName = ViewBindings.findChildViewById(rootView, id);
      if (llReName == null) {
        break missingId;
      }

      id = R.id.llShareTz;
      LinearLayout llShareTz = ViewBindings.findChildViewById(rootView, id);
      if (llShareTz == null) {
        break missingId;
      }

      id = R.id.llShowHb;
      LinearLayout llShowHb = ViewBindings.findChildViewById(rootView, id);
      if (llShowHb == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.llTmSs;
      LinearLayout llTmSs = ViewBindings.findChildViewById(rootView, id);
      if (llTmSs == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // tvHideTz is the last lookup, so its absence is detected only after the other thirteen
      // succeed.
      id = R.id.tvHideTz;
      TextView tvHideTz = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTz == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the RelativeLayout cast still
      // throws ClassCastException if the root is another type.
      return new TzhomeMoreBinding((RelativeLayout) rootView, imgHideTz, llCancelHb,
          llChangeTzPrice, llCollect, llDel, llDelRecord, llHideTz, llReName, llShareTz, llShowHb,
          llSuggest, llTmSs, llTop, tvHideTz);
    }
    // id still holds the ID of the failing lookup, which getResourceName converts to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
