/*
 * Binds an item_jifen_record4 layout, a LinearLayout holding four TextViews, to final fields. The
 * inflate overloads create the tree and call bind. bind resolves tv_title, tv_friends, tv_today
 * and tv_all one after another and returns the binding only when all four were found. At the first
 * id that is absent it throws a NullPointerException whose message carries that id's resource
 * name, so callers never see a partly filled binding.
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
 * Holds the views of R.layout.item_jifen_record4. Every field is non-null once bind returns.
 */
public final class ItemJifenRecord4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvAll;

  /**
   * Does no null checks of its own. Instances created through bind are complete by construction.
   */
  public ItemJifenRecord4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvFriends, @NonNull TextView tvToday, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvFriends = tvFriends;
    this.tvToday = tvToday;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenRecord4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenRecord4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without taking part in the return value, which
    // stays the layout root. If attachToParent is true, parent must be non-null for the addView
    // that follows.
    View root = inflater.inflate(R.layout.item_jifen_record4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenRecord4Binding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Any null lookup leaves the block at once. For example, a missing tv_friends skips the
    // tv_today and tv_all searches and goes to the throw.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another type throws ClassCastException here.
      return new ItemJifenRecord4Binding((LinearLayout) rootView, tvTitle, tvFriends, tvToday, tvAll);
    }
    // id still holds the failed lookup, and its resource name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
