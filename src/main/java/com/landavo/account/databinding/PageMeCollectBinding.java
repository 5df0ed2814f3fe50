/*
 * Binds the page_me_collect layout: a LinearLayout root holding an included top bar, a TabLayout,
 * and a ViewPager from the older androidx.viewpager library. inflate builds the tree and passes
 * its root to bind. bind finds each child by ID in order, wraps the include in its own binding,
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

public final class PageMeCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a bare View but a PageCommonTopviewBinding over the included top bar, so the views inside
   * the include are reached through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public PageMeCollectBinding(@NonNull LinearLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the root rather than the parent, and a non-null parent only
    // lends layout parameters. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.page_me_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMeCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The nested binding is made as soon as the include is found, before tab_layout and
      // viewPager are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PageMeCollectBinding((LinearLayout) rootView, binding_pageTopview, tabLayout,
          viewPager);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null; for
    // example, a missing viewPager yields the fixed prefix followed by the full resource name of
    // R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
