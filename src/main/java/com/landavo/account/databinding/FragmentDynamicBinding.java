/*
 * Binds a pull-to-refresh list layout: a SmartRefreshLayout, its MaterialHeader and
 * BallPulseFooter, a RecyclerView and a second LinearLayout, each kept in a final field under the
 * LinearLayout root. Both inflate overloads inflate without attaching, add the root to the parent
 * by hand when asked, and pass it to bind. bind looks the five views up in order and throws,
 * naming the first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;

/**
 * Holds the views of R.layout.fragment_dynamic. Every field is non-null once bind returns.
 */
public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  /**
   * Looked up from rootView like every other field, not from inside the refresh layout, so it can
   * sit anywhere below the root.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final LinearLayout llNo;

  /**
   * Takes the views as given, with no checks; only bind makes sure none is null.
   */
  public FragmentDynamicBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull MaterialHeader header, @NonNull BallPulseFooter footer, @NonNull RecyclerView homeRecyclerview, @NonNull LinearLayout llNo) {
    this.rootView = rootView;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.header = header;
    this.footer = footer;
    this.homeRecyclerview = homeRecyclerview;
    this.llNo = llNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching, when asked, is done on the
    // next line.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup leaves the loop of checks at once with id set to the view just tried.
    missingId: {
      id = R.id.recharge_details_smart;
      // Searched under rootView's descendants, not rootView itself, so the root cannot stand in
      // for this view.
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentDynamicBinding((LinearLayout) rootView, rechargeDetailsSmart, header, footer, homeRecyclerview, llNo);
    }
    // Gives the id's full resource name, e.g. com.tang.pai:id/ll_no, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout missing a view fail at once in bind, with its name, rather than later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
