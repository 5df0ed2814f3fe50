/*
 * Wraps the act_report layout so its views are reached through typed final fields. Both inflate
 * overloads end in bind, which looks up each required view by id and builds the instance only when
 * all of them are found. It also turns the page_topview view into a nested
 * PageCommonTopviewBinding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the page_topview view, not the view itself.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView submitFront;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RecyclerView xrv;

  public ActReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView submit,
      @NonNull TextView submitFront, @NonNull TextView tv1, @NonNull RecyclerView xrv) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.submit = submit;
    this.submitFront = submitFront;
    this.tv1 = tv1;
    this.xrv = xrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, and a given parent still
    // supplies layout params. If attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.act_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this fixed order.
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is built as soon as page_topview is found, before the four later
      // lookups run.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitfront;
      TextView submitFront = ViewBindings.findChildViewById(rootView, id);
      if (submitFront == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.xrv;
      RecyclerView xrv = ViewBindings.findChildViewById(rootView, id);
      if (xrv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActReportBinding((ConstraintLayout) rootView, binding_pageTopview, submit,
          submitFront, tv1, xrv);
    }
    // For example, if only submitfront is absent, id still holds R.id.submitfront and the message
    // ends with its full resource name, which ends in id/submitfront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
