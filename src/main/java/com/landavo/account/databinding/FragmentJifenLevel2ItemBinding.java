/*
 * Turns one inflated fragment_jifen_level2_item layout into an object holding its five TextViews
 * in final fields. inflate builds the view tree and hands it to bind. bind looks up tv_id,
 * tv_ljcz, tv_czsy, tv_ad_sy and tv_time one after another and stops at the first one it cannot
 * find. That missing id is turned into a resource name in the thrown message, so a layout edit
 * that drops or renames one of these ids fails at bind time.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of R.layout.fragment_jifen_level2_item. Every field is non-null once bind returns.
 */
public final class FragmentJifenLevel2ItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLjcz;

  @NonNull
  public final TextView tvCzsy;

  @NonNull
  public final TextView tvAdSy;

  @NonNull
  public final TextView tvTime;

  /**
   * Does not check its arguments. The non-null guarantee comes from bind, which calls this only
   * after every lookup succeeded.
   */
  public FragmentJifenLevel2ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId, @NonNull TextView tvLjcz, @NonNull TextView tvCzsy, @NonNull TextView tvAdSy, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvLjcz = tvLjcz;
    this.tvCzsy = tvCzsy;
    this.tvAdSy = tvAdSy;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenLevel2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJifenLevel2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its size attributes from the
    // parent's LayoutParams type, while the returned view stays the layout root that bind expects.
    // With attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_jifen_level2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenLevel2ItemBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // A labelled block stands in for five nested ifs. Any null lookup breaks to the shared throw
    // with id still set to the view that failed. For example, a missing tv_czsy reports tv_czsy,
    // and tv_ad_sy and tv_time are not searched.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_ljcz;
      TextView tvLjcz = ViewBindings.findChildViewById(rootView, id);
      if (tvLjcz == null) {
        break missingId;
      }

      id = R.id.tv_czsy;
      TextView tvCzsy = ViewBindings.findChildViewById(rootView, id);
      if (tvCzsy == null) {
        break missingId;
      }

      id = R.id.tv_ad_sy;
      TextView tvAdSy = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentJifenLevel2ItemBinding((LinearLayout) rootView, tvId, tvLjcz, tvCzsy, tvAdSy, tvTime);
    }
    // The message appends the full resource name, in package:id/entry form, to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
