/*
 * Wraps an item_jifen_record3 layout, a LinearLayout with four TextViews, in one object of final
 * fields. inflate creates the view tree and passes its root to bind. bind resolves tv_title,
 * tv_num, tv_condition and tv_time in order and builds the binding. It throws a
 * NullPointerException naming the first id it cannot find, so a layout that loses one of these ids
 * fails when it is bound, not later.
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
 * Holds the views of R.layout.item_jifen_record3. Every field is non-null once bind returns.
 */
public final class ItemJifenRecord3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns without checks. The guarantee that the fields are non-null comes from bind calling
   * this only after every lookup succeeded.
   */
  public ItemJifenRecord3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvNum, @NonNull TextView tvCondition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvNum = tvNum;
    this.tvCondition = tvCondition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenRecord3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenRecord3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching sizes the root by the parent's LayoutParams and
    // still returns the root. attachToParent true with a null parent throws at the addView call
    // below.
    View root = inflater.inflate(R.layout.item_jifen_record3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenRecord3Binding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // The order fixes which id is reported. A layout missing both tv_num and tv_time reports
    // tv_num.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root type fails here with ClassCastException.
      return new ItemJifenRecord3Binding((LinearLayout) rootView, tvTitle, tvNum, tvCondition, tvTime);
    }
    // For example, with tv_condition absent, id is tv_condition and the message ends with its name
    // in package:id/tv_condition form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
