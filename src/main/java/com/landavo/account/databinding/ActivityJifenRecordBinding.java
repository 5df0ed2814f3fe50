/*
 * Binds the views of R.layout.activity_jifen_record to typed final fields, so callers do not need
 * their own id lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind can also be called directly on a view tree that already exists. bind looks up ten required
 * children in a fixed order and throws at the first absent one, so any instance it returns has
 * every field set. The included top bar is wrapped in its own PageCommonTopviewBinding rather than
 * exposed as a plain view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.tang.pai.R;

public final class ActivityJifenRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgJfState;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final LinearLayout llSearchContent;

  /**
   * A nested binding for the included top bar, so that bar's children are reached through this
   * object and not through fields of this class.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvJfState;

  @NonNull
  public final TextView tvJfStateLock;

  @NonNull
  public final TextView tvSpecies;

  @NonNull
  public final ShapeTextView tvWithdrawal;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityJifenRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgJfState,
      @NonNull LinearLayout llJf, @NonNull LinearLayout llSearchContent,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull TabLayout tabLayout,
      @NonNull TextView tvJfState, @NonNull TextView tvJfStateLock, @NonNull TextView tvSpecies,
      @NonNull ShapeTextView tvWithdrawal, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgJfState = imgJfState;
    this.llJf = llJf;
    this.llSearchContent = llSearchContent;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.tvJfState = tvJfState;
    this.tvJfStateLock = tvJfStateLock;
    this.tvSpecies = tvSpecies;
    this.tvWithdrawal = tvWithdrawal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the parent only supplies layout
    // parameters; passing attachToParent true with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_jifen_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the first view not found.
    // For example, a layout lacking tvJfState leaves the block with id equal to R.id.tvJfState,
    // and tvJfStateLock through view_pager are never searched.
    missingId: {
      id = R.id.imgJfState;
      ImageView imgJfState = ViewBindings.findChildViewById(rootView, id);
      if (imgJfState == null) {
        break missingId;
      }

      id = R.id.llJf;
      LinearLayout llJf = ViewBindings.findChildViewById(rootView, id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The top bar is found as a plain View and then wrapped, because it roots an included layout
      // whose own children this class does not look up.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvJfState;
      TextView tvJfState = ViewBindings.findChildViewById(rootView, id);
      if (tvJfState == null) {
        break missingId;
      }

      id = R.id.tvJfStateLock;
      TextView tvJfStateLock = ViewBindings.findChildViewById(rootView, id);
      if (tvJfStateLock == null) {
        break missingId;
      }

      id = R.id.tvSpecies;
      TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecies == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      ShapeTextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new ActivityJifenRecordBinding((LinearLayout) rootView, imgJfState, llJf,
          llSearchContent, binding_pageTopview, tabLayout, tvJfState, tvJfStateLock, tvSpecies,
          tvWithdrawal, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so the example above yields a
    // message ending in ":id/tvJfState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
