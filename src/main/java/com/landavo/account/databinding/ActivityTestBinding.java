/*
 * Gives typed access to ten child views of the activity_test layout under a FrameLayout root.
 * Among them are a SmartRefreshLayout with a MaterialHeader and BallPulseFooter, an
 * AutoPollRecyclerView, a plain RecyclerView and three TextViews. Either inflate overload produces
 * the view tree and passes its root to bind. bind resolves every id in a fixed order and builds
 * the binding only when all ten are present. The resulting object keeps the views in public final
 * fields and holds no other state.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.AutoPollRecyclerView;
import com.landavo.account.custom.CustomDmLayout;
import com.landavo.account.test.HomeTopParent;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AutoPollRecyclerView autoRecyclerView;

  @NonNull
  public final CustomDmLayout customDmLayout;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HomeTopParent topparent;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTest2;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the arguments as given without checking them; bind is the path that confirms every
   * reference is non-null before calling this.
   */
  public ActivityTestBinding(@NonNull FrameLayout rootView,
      @NonNull AutoPollRecyclerView autoRecyclerView, @NonNull CustomDmLayout customDmLayout,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
      @NonNull HomeTopParent topparent, @NonNull TextView tvTest, @NonNull TextView tvTest2,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.customDmLayout = customDmLayout;
    this.footer = footer;
    this.header = header;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerview = recyclerview;
    this.topparent = topparent;
    this.tvTest = tvTest;
    this.tvTest2 = tvTest2;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached tree whose root takes no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attachment happens
    // separately below and fails at addView if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first missing view ends the search. For example, if auto_recyclerView and customDmLayout
    // resolve but footer does not, id equals R.id.footer at the break, and the header through
    // tv_text lookups never run. The exception then reports footer even if later views are missing
    // too.
    missingId: {
      id = R.id.auto_recyclerView;
      // findChildViewById searches below rootView rather than matching rootView itself, so a view
      // nested at any depth under the root is found.
      AutoPollRecyclerView autoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.customDmLayout;
      CustomDmLayout customDmLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDmLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.topparent;
      HomeTopParent topparent = ViewBindings.findChildViewById(rootView, id);
      if (topparent == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test2;
      TextView tvTest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException instead of the missing-view message.
      return new ActivityTestBinding((FrameLayout) rootView, autoRecyclerView, customDmLayout,
          footer, header, rechargeDetailsSmart, recyclerview, topparent, tvTest, tvTest2, tvText);
    }
    // getResourceName turns the id recorded at the break into its full package:type/entry name, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
