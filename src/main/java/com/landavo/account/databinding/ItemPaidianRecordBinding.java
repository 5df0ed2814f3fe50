/*
 * Wraps one inflated item_paidian_record layout in typed fields. Both inflate overloads create the
 * view tree and end in bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up the four TextViews by id in a fixed order and builds the object only when every
 * one is found, so it never returns a half-filled binding. The root must be a LinearLayout,
 * because bind casts it.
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
 * Holds the views of R.layout.item_paidian_record. Every field is non-null once bind returns.
 */
public final class ItemPaidianRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that makes sure
   * each argument really came from the layout.
   */
  public ItemPaidianRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDate, @NonNull TextView tvCount, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent
    // without adding the view. The view is added only when attachToParent asks for it, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_paidian_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidianRecordBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // A null here sends control to the throw below with id still holding R.id.tv_title. The
      // later checks are skipped, so only the first absent view is reported.
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemPaidianRecordBinding((LinearLayout) rootView, tvTitle, tvDate, tvCount, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
