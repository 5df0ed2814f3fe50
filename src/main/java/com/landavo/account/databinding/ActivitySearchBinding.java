/*
 * Holds typed references to the views of the activity_search layout, which has two TabLayout and
 * ViewPager2 pairs, one plain and one with a search content suffix. Instances come from inflate,
 * which inflates the layout and passes its root to bind, or from bind on a tree that was already
 * inflated. bind looks up each id in a fixed order, nests a PageCommonTopviewBinding for
 * page_topview, and constructs the instance only after every lookup succeeds. The binding itself
 * does not connect the tabs to the pagers, so callers must pair each TabLayout with its
 * ViewPager2.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

/**
 * A view binding class for the layout res/layout/activity_search.xml.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  /**
   * A nested binding over the included top view, giving typed access to that subtree's children.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * tabLayout and viewPager form one pair, and tabLayoutSearchContent and viewPagerSearchContent
   * the other; the binding only holds them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutSearchContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerSearchContent;

  @NonNull
  public final TextView btnClear;

  /**
   * Stores already resolved views and does no lookups of its own.
   */
  public ActivitySearchBinding(@NonNull RelativeLayout root, @NonNull EditText edtSearch,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchContent, @NonNull PageCommonTopviewBinding pageTopview,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayoutSearchContent,
      @NonNull TextView tvCancel, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPagerSearchContent,
      @NonNull TextView btnClear) {
    this.root = root;
    this.edtSearch = edtSearch;
    this.llHot = llHot;
    this.llSearch = llSearch;
    this.llSearchContent = llSearchContent;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.tabLayoutSearchContent = tabLayoutSearchContent;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
    this.viewPagerSearchContent = viewPagerSearchContent;
    this.btnClear = btnClear;
  }

  /**
   * Returns the root typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    // The first id missing in lookup order is the one reported; for example, with tab_layout
    // present and tab_layout_search_content absent, the message names tab_layout_search_content.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Kept as a View and passed to PageCommonTopviewBinding.bind, which throws its own error if
      // any of its required children is missing.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_search_content;
      TabLayout tabLayoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_search_content;
      ViewPager2 viewPagerSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearchContent == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when every earlier view was found.
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, edtSearch, llHot, llSearch,
          llSearchContent, binding_pageTopview, tabLayout, tabLayoutSearchContent, tvCancel,
          viewPager, viewPagerSearchContent,
          btnClear);
    }
    // getResourceName turns the id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
