/*
 * Binds one item_jifen_record1 layout, a LinearLayout with five TextViews, to an object of final
 * fields. The inflate overloads create the tree and bind resolves the views. bind checks tv_name,
 * tv_name2, tv_tips, tv_num and tv_time in order and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException whose message names the first missing id.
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
 * Holds the views of R.layout.item_jifen_record1. Every field is non-null once bind returns.
 */
public final class ItemJifenRecord1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the views unchecked. Only the path through bind ensures they are non-null.
   */
  public ItemJifenRecord1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvTips, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTips = tvTips;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching is done by hand below,
    // so the method returns the layout root whatever attachToParent is, but true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_jifen_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenRecord1Binding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks straight to the throw. A later view is searched only when every
    // earlier one was found, so at most one id is reported per call.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type makes bind throw ClassCastException
      // instead of returning.
      return new ItemJifenRecord1Binding((LinearLayout) rootView, tvName, tvName2, tvTips, tvNum, tvTime);
    }
    // For example, a layout without tv_tips reaches here with id set to tv_tips and reports it as
    // package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
