/*
 * Binds the item_search_tz layout, a LinearLayout root with one ImageView and seven TextViews, to
 * typed fields. The inflate overloads create the views and pass the root to bind. bind looks up
 * the eight children in field order, stops at the first one missing and throws with its resource
 * name. A binding therefore exists only once all eight are present.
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
 * Holds the views of R.layout.item_search_tz. Every field is non-null once bind returns.
 */
public final class ItemSearchTzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * name and tvName are separate views, found under R.id.name and R.id.tv_name.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvMateNum;

  @NonNull
  public final TextView tvTzNum;

  @NonNull
  public final TextView tvClassAdd;

  /**
   * Assigns the arguments without checks. Code that calls it directly, rather than through bind,
   * must supply matching views itself.
   */
  public ItemSearchTzBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead, @NonNull TextView name, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView content, @NonNull TextView tvMateNum, @NonNull TextView tvTzNum, @NonNull TextView tvClassAdd) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.name = name;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.content = content;
    this.tvMateNum = tvMateNum;
    this.tvTzNum = tvTzNum;
    this.tvClassAdd = tvClassAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The XML is inflated without attaching. attachToParent then decides whether the root is added
    // to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_search_tz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTzBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // Each lookup result is cast to the declared type. A view that has the right id but a
      // different class therefore throws ClassCastException here, instead of being reported as
      // missing.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Each check after this runs only if all earlier ones passed. If tv_mate_num and
      // tv_class_add were both absent, only tv_mate_num would be named.
      id = R.id.tv_mate_num;
      TextView tvMateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMateNum == null) {
        break missingId;
      }

      id = R.id.tv_tz_num;
      TextView tvTzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTzNum == null) {
        break missingId;
      }

      id = R.id.tv_class_add;
      TextView tvClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAdd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; any break skips this return and falls through
      // to the error below.
      return new ItemSearchTzBinding((LinearLayout) rootView, imgHead, name, tvName, tvTitle, content, tvMateNum, tvTzNum, tvClassAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
