/*
 * Wraps the fragment_b layout, whose root is a RelativeLayout, in typed fields for six children,
 * among them a TabLayout and a ViewPager. inflate creates the tree and delegates to bind. bind
 * finds every child before the constructor runs, so no half-bound instance is made that way.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

public final class FragmentBBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final TextView edtCode;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * When called directly, this keeps whatever views it gets, with no check that they share a tree.
   * bind is the path that ensures they do.
   */
  public FragmentBBinding(@NonNull RelativeLayout root, @NonNull LinearLayout allView,
      @NonNull TextView edtCode, @NonNull LinearLayout llSearch, @NonNull LinearLayout llUpload,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.allView = allView;
    this.edtCode = edtCode;
    this.llSearch = llSearch;
    this.llUpload = llUpload;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, the root is inflated on its own, without layout
    // params from any parent.
    View root = inflater.inflate(R.layout.fragment_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup so that the shared failure path after the block knows
    // which view was absent. A full success returns from inside the block and never reaches the
    // throw.
    missingId: {
      // Resource ids here use underscores, such as all_view, while the fields use camel case, such
      // as allView.
      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.edt_code;
      TextView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new FragmentBBinding((RelativeLayout) rootView, allView, edtCode, llSearch, llUpload,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
