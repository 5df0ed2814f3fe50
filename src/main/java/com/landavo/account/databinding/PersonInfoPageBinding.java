/*
 * Gives typed access to the views of the person_info_page layout. Either inflate overload creates
 * the view tree and passes its root to bind. bind finds nine child views by id and hands them,
 * with the root, to the constructor. The first view bind cannot find stops the lookups and is
 * reported by resource name in a NullPointerException, so bind builds a binding only when every
 * view is present. All fields are final and are set once.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.tang.pai.R;

public final class PersonInfoPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout pageTopView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBeiGz;

  @NonNull
  public final TextView tvEdt;

  @NonNull
  public final ShapeTextView tvPerInfos;

  @NonNull
  public final TextView tvUsrName;

  @NonNull
  public final ViewPager viewPager;

  public PersonInfoPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView ivHead, @NonNull RelativeLayout pageTopView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBeiGz, @NonNull TextView tvEdt,
      @NonNull ShapeTextView tvPerInfos, @NonNull TextView tvUsrName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivHead = ivHead;
    this.pageTopView = pageTopView;
    this.tabLayout = tabLayout;
    this.tvBeiGz = tvBeiGz;
    this.tvEdt = tvEdt;
    this.tvPerInfos = tvPerInfos;
    this.tvUsrName = tvUsrName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself rather than parent.
    // When a parent is given, it only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.person_info_page, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and each one sets id first, so a break leaves id naming the
    // view that was missing. If both tvBeiGz and viewPager are absent, only tvBeiGz is reported.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopView = ViewBindings.findChildViewById(rootView, id);
      if (pageTopView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBeiGz;
      TextView tvBeiGz = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiGz == null) {
        break missingId;
      }

      id = R.id.tvEdt;
      TextView tvEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvEdt == null) {
        break missingId;
      }

      id = R.id.tv_perinfos;
      ShapeTextView tvPerInfos = ViewBindings.findChildViewById(rootView, id);
      if (tvPerInfos == null) {
        break missingId;
      }

      id = R.id.tv_usr_name;
      TextView tvUsrName = ViewBindings.findChildViewById(rootView, id);
      if (tvUsrName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all nine views were found. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new PersonInfoPageBinding((RelativeLayout) rootView, btnBack, ivHead, pageTopView,
          tabLayout, tvBeiGz, tvEdt, tvPerInfos, tvUsrName, viewPager);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // tvEdt is reported as a name ending in id/tvEdt. An id unknown to these resources makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
