/*
 * Binds the LinearLayout root of notice_page to a TabLayout, a ViewPager and a nested
 * PageCommonTopviewBinding made from the included top view. inflate produces the tree and passes
 * it to bind. bind finds the page_topview child, hands it to PageCommonTopviewBinding.bind, and
 * then looks up the tab and pager views. The nested call runs before tab_layout and viewPager are
 * looked up.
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

/**
 * A view binding class for the view 'notice_page'
 * layout file(s):
 *  - res/layout/notice_page.xml
 */
public final class NoticePageBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The binding of the included top view.
   * ID: page_topview
   */
  @NonNull
  public final PageCommonTopviewBinding topview;

  /**
   * The view 'tabLayout'.
   * ID: tab_layout
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view 'viewPager'.
   * ID: viewPager
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * topview holds a binding object, not a View, so the included views are reached through that
   * binding's own fields.
   */
  public NoticePageBinding(@NonNull LinearLayout rootView,
      @NonNull PageCommonTopviewBinding topviewBinding, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.topview = topviewBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.page_topview;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to that layout's own bind.
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }
      // Runs before tab_layout and viewPager are checked, so a failure from the nested bind
      // surfaces before either of them could be reported missing.
      PageCommonTopviewBinding topviewBinding = PageCommonTopviewBinding.bind(topview);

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

      return new NoticePageBinding((LinearLayout) rootView, topviewBinding, tabLayout, viewPager);
    }
    // id still holds the ID of the lookup that failed, e.g. page_topview when the include is
    // absent, so the message ends in id/page_topview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
