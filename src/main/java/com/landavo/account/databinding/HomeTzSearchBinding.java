/*
 * Binds the views of the home_tz_search layout, among them a TabLayout, a ViewPager, an EditText
 * and several layouts, into public final fields. inflate builds the layout, optionally adds it to
 * a parent and passes the root to bind. bind resolves all eleven ids in a fixed order and
 * constructs the binding only if every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot then returns the LinearLayout root.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class HomeTzSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView numberSort;

  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeSort;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout layoutCountSort;

  @NonNull
  public final LinearLayout layoutTimeSort;

  /**
   * Same-typed arguments, such as the two RelativeLayouts, the two sort TextViews and the last two
   * LinearLayouts, can be swapped without a compile error, so their order must match the call in
   * bind.
   */
  public HomeTzSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edSearch, @NonNull TextView numberSort, @NonNull LinearLayout pageTopview,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlTime, @NonNull TabLayout tabLayout,
      @NonNull TextView timeSort, @NonNull ViewPager viewPager,
      @NonNull LinearLayout layoutCountSort,
      @NonNull LinearLayout layoutTimeSort) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edSearch = edSearch;
    this.numberSort = numberSort;
    this.pageTopview = pageTopview;
    this.rlNumber = rlNumber;
    this.rlTime = rlTime;
    this.tabLayout = tabLayout;
    this.timeSort = timeSort;
    this.viewPager = viewPager;
    this.layoutCountSort = layoutCountSort;
    this.layoutTimeSort = layoutTimeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTzSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTzSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tz_search, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTzSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after it reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The id spelling differs from the field: R.id.numbersort is stored in numberSort and
      // R.id.timesort in timeSort, so search by id when tracing a field back to the layout.
      id = R.id.numbersort;
      TextView numberSort = ViewBindings.findChildViewById(rootView, id);
      if (numberSort == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.rlNumber;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout comes from the Material components library, so this id must belong to that
      // widget class or the cast inserted for this local throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timesort;
      TextView timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      // The layout must use androidx.viewpager's ViewPager class for this typed lookup to succeed.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layout_count_sort;
      LinearLayout layoutCountSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountSort == null) {
        break missingId;
      }

      id = R.id.layout_time_sort;
      LinearLayout layoutTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSort == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout or this
      // cast fails.
      return new HomeTzSearchBinding((LinearLayout) rootView, btnBack, edSearch, numberSort,
          pageTopview, rlNumber, rlTime, tabLayout, timeSort, viewPager,
          layoutCountSort,
          layoutTimeSort);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
