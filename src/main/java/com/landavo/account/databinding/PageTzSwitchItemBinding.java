/*
 * Gives typed access to the six child views of the page_tz_switch_item layout: two ImageViews and
 * four TextViews under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * finds each child by id or throws a NullPointerException naming the first absent one. Only the
 * three-argument inflate exists, so every caller states the parent and whether to attach.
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

public final class PageTzSwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvShuati;

  @NonNull
  public final TextView tvTime;

  public PageTzSwitchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgType, @NonNull TextView tvName, @NonNull TextView tvRightRate,
      @NonNull TextView tvShuati, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgType = imgType;
    this.tvName = tvName;
    this.tvRightRate = tvRightRate;
    this.tvShuati = tvShuati;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTzSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout parameters during inflation. With
    // attachToParent true, the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.page_tz_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTzSwitchItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break here carries the failing id out of the block to the throw; a complete set of views
    // returns from inside and never reaches it.
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRightRate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tvShuati;
      TextView tvShuati = ViewBindings.findChildViewById(rootView, id);
      if (tvShuati == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; with a different root element it
      // throws ClassCastException.
      return new PageTzSwitchItemBinding((LinearLayout) rootView, imgDel, imgType, tvName,
          tvRightRate, tvShuati, tvTime);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
