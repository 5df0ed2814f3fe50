/*
 * Binds the class_record_page layout: a LinearLayout root with an ImageView, two TextViews, a
 * TabLayout, a ViewPager2 and a nested top-bar layout. inflate either takes only an inflater or a
 * parent and attach flag, and both forms finish in bind. bind looks up six children in order,
 * wraps the top-bar view in a PageCommonTopviewBinding and fills root by casting the root view;
 * the first missing id aborts with an exception naming it. The tab strip and the pager are only
 * stored here, and nothing in this class connects them to each other.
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
import com.tang.pai.R;

public final class ClassRecordPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * Nested binding over the included top bar; its views are reached through this object.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ViewPager2 viewpage2;

  public ClassRecordPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull LinearLayout root,
      @NonNull TabLayout tabLayout, @NonNull TextView tvId, @NonNull TextView tvNick,
      @NonNull ViewPager2 viewpage2) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.pageTopview = pageTopview;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.viewpage2 = viewpage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is honoured below by addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.class_record_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRecordPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups assign id before searching, so the error path names the view actually missing. If
    // imgHead and page_topview are found but tab_layout is not, the message names tab_layout and
    // tvId, tvNick and viewpage2 are never searched.
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.page_topview;
      // Looked up as a plain View because it roots an included layout; its typed children come
      // from the nested binding built after the null check.
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // A cast rather than a lookup: it cannot be reported missing, but a non-LinearLayout root
      // throws ClassCastException here, after two lookups have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.viewpage2;
      ViewPager2 viewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpage2 == null) {
        break missingId;
      }

      return new ClassRecordPageBinding((LinearLayout) rootView, imgHead, binding_pageTopview, root,
          tabLayout, tvId, tvNick, viewpage2);
    }
    // Reached only by a break, with id holding the id just searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
