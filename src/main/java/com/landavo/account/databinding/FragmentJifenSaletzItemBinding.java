/*
 * Binds one row of the fragment_jifen_saletz_item layout: a LinearLayout root and four TextViews
 * found under it. inflate builds the row and hands it to bind; bind returns a binding once all
 * four text views are found, and throws otherwise.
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

public final class FragmentJifenSaletzItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the root in for both arguments.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipsText;

  public FragmentJifenSaletzItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView nameText,
      @NonNull TextView numText, @NonNull TextView timeText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.numText = numText;
    this.timeText = timeText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJifenSaletzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to create layout params. When attachToParent is true, the
    // next line attaches the row, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_jifen_saletz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJifenSaletzItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The IDs mix camel case (tvName, tvTips) and underscores (tv_num, tv_time), so each must
      // match the layout exactly. id holds the last ID tried, so a missing tv_time, for example,
      // exits with id equal to R.id.tv_time.
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new FragmentJifenSaletzItemBinding((LinearLayout) rootView, containerLayout, nameText,
          numText, timeText, tipsText);
    }
    // Reports the first missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
