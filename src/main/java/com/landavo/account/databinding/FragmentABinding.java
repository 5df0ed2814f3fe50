/*
 * Binds the views of the fragment_a layout to typed fields, so that fragment code can reach them
 * without calling findViewById itself. Both inflate methods inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind checks 29 child ids one at a time, in
 * alphabetical order of id, and stops at the first that is absent with a NullPointerException
 * naming it. Besides Android and Material widgets, some fields use this app's CustomDmLayout and
 * HomeScrollviewParent and a third-party Banner, so each of those ids must resolve to a view of
 * that class or a subclass.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landavo.account.custom.CustomDmLayout;
import com.landavo.account.custom.HomeScrollviewParent;
import com.tang.pai.R;
import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.fragment_a. Every field is non-null once bind returns.
 */
public final class FragmentABinding implements ViewBinding {
  /**
   * Unlike the other fields it is neither final nor annotated, so it can be reassigned after
   * construction, and getRoot returns whatever it holds at that time.
   */
  public RelativeLayout rootView;

  /**
   * The view under the id banner must be a com.youth.banner Banner or a subclass; a view of
   * another class throws ClassCastException in bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout cameraEntry;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final LinearLayout comingSoonEntry;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout dialogEntry;

  @NonNull
  public final TextView dmHideButton;

  /**
   * Must be this app's CustomDmLayout or a subclass. bind's typed local casts the found view, so
   * any other class fails with ClassCastException.
   */
  @NonNull
  public final CustomDmLayout dmLayout;

  @NonNull
  public final TextView dmOpenButton;

  @NonNull
  public final TextView dmRefreshButton;

  /**
   * Plain View, like dmTipsView, so a view of any class under this id passes and only its presence
   * is checked.
   */
  @NonNull
  public final View dmTipsLayer;

  @NonNull
  public final View dmTipsView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView giftIcon;

  /**
   * A classic ViewPager, which takes a PagerAdapter, whereas statsPager is a ViewPager2 driven by
   * a RecyclerView.Adapter; the two are not interchangeable.
   */
  @NonNull
  public final ViewPager listPager;

  @NonNull
  public final LinearLayout mergeEntry;

  @NonNull
  public final LinearLayout moreEntry;

  @NonNull
  public final LinearLayout myUploadsEntry;

  @NonNull
  public final LinearLayout reportEntry;

  /**
   * The view under scroll_layout must be this app's HomeScrollviewParent or a subclass.
   */
  @NonNull
  public final HomeScrollviewParent scrollLayout;

  @NonNull
  public final LinearLayout searchEntry;

  @NonNull
  public final ImageView secondEntryIcon;

  @NonNull
  public final ViewPager2 statsPager;

  /**
   * No pager is connected to this TabLayout here; linking it to either pager is left to the
   * caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView thirdEntryIcon;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout uploadEntry;

  @NonNull
  public final LinearLayout vipEntry;

  /**
   * Arguments are stored positionally in the same order bind passes them. Many share a type, such
   * as the LinearLayout entries, so a swapped argument would still compile and bind the wrong
   * view.
   */
  public FragmentABinding(@NonNull RelativeLayout rootView, @NonNull Banner banner, @NonNull LinearLayout cameraEntry, @NonNull ImageView cameraIcon, @NonNull TextView cameraLabel, @NonNull LinearLayout comingSoonEntry, @NonNull TextView couponText, @NonNull LinearLayout dialogEntry, @NonNull TextView dmHideButton, @NonNull CustomDmLayout dmLayout, @NonNull TextView dmOpenButton, @NonNull TextView dmRefreshButton, @NonNull View dmTipsLayer, @NonNull View dmTipsView, @NonNull ImageView expandArrow, @NonNull ImageView giftIcon, @NonNull ViewPager listPager, @NonNull LinearLayout mergeEntry, @NonNull LinearLayout moreEntry, @NonNull LinearLayout myUploadsEntry, @NonNull LinearLayout reportEntry, @NonNull HomeScrollviewParent scrollLayout, @NonNull LinearLayout searchEntry, @NonNull ImageView secondEntryIcon, @NonNull ViewPager2 statsPager, @NonNull TabLayout tabLayout, @NonNull ImageView thirdEntryIcon, @NonNull LinearLayout topView, @NonNull LinearLayout uploadEntry, @NonNull LinearLayout vipEntry) {
    this.rootView = rootView;
    this.banner = banner;
    this.cameraEntry = cameraEntry;
    this.cameraIcon = cameraIcon;
    this.cameraLabel = cameraLabel;
    this.comingSoonEntry = comingSoonEntry;
    this.couponText = couponText;
    this.dialogEntry = dialogEntry;
    this.dmHideButton = dmHideButton;
    this.dmLayout = dmLayout;
    this.dmOpenButton = dmOpenButton;
    this.dmRefreshButton = dmRefreshButton;
    this.dmTipsLayer = dmTipsLayer;
    this.dmTipsView = dmTipsView;
    this.expandArrow = expandArrow;
    this.giftIcon = giftIcon;
    this.listPager = listPager;
    this.mergeEntry = mergeEntry;
    this.moreEntry = moreEntry;
    this.myUploadsEntry = myUploadsEntry;
    this.reportEntry = reportEntry;
    this.scrollLayout = scrollLayout;
    this.searchEntry = searchEntry;
    this.secondEntryIcon = secondEntryIcon;
    this.statsPager = statsPager;
    this.tabLayout = tabLayout;
    this.thirdEntryIcon = thirdEntryIcon;
    this.topView = topView;
    this.uploadEntry = uploadEntry;
    this.vipEntry = vipEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the current value of the mutable rootView field, which is the cast layout root when
    // the binding came from bind.
    return rootView;
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater supply LayoutParams while the layout root is still
    // returned. Attaching is done separately below so that bind receives the root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_a, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes the addView call below throw NullPointerException.
      parent.addView(root);
    }
    // Any missing id surfaces here as an exception from bind, after the root may already have been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentABinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // Passing the variable rather than repeating the constant keeps the lookup and the reported
      // name in step. Every new lookup must assign id first, or a failure would be reported under
      // the previous view's name.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.camera_entry;
      LinearLayout cameraEntry = ViewBindings.findChildViewById(rootView, id);
      if (cameraEntry == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_label;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.coming_soon_entry;
      LinearLayout comingSoonEntry = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonEntry == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.dialog_entry;
      LinearLayout dialogEntry = ViewBindings.findChildViewById(rootView, id);
      if (dialogEntry == null) {
        break missingId;
      }

      id = R.id.dm_hide_button;
      TextView dmHideButton = ViewBindings.findChildViewById(rootView, id);
      if (dmHideButton == null) {
        break missingId;
      }

      id = R.id.dm_layout;
      CustomDmLayout dmLayout = ViewBindings.findChildViewById(rootView, id);
      if (dmLayout == null) {
        break missingId;
      }

      id = R.id.dm_open_button;
      TextView dmOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (dmOpenButton == null) {
        break missingId;
      }

      id = R.id.dm_refresh_button;
      TextView dmRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (dmRefreshButton == null) {
        break missingId;
      }

      id = R.id.dm_tips_layer;
      View dmTipsLayer = ViewBindings.findChildViewById(rootView, id);
      if (dmTipsLayer == null) {
        break missingId;
      }

      id = R.id.dm_tips_view;
      View dmTipsView = ViewBindings.findChildViewById(rootView, id);
      if (dmTipsView == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.list_pager;
      ViewPager listPager = ViewBindings.findChildViewById(rootView, id);
      if (listPager == null) {
        break missingId;
      }

      id = R.id.merge_entry;
      LinearLayout mergeEntry = ViewBindings.findChildViewById(rootView, id);
      if (mergeEntry == null) {
        break missingId;
      }

      id = R.id.more_entry;
      LinearLayout moreEntry = ViewBindings.findChildViewById(rootView, id);
      if (moreEntry == null) {
        break missingId;
      }

      id = R.id.my_uploads_entry;
      LinearLayout myUploadsEntry = ViewBindings.findChildViewById(rootView, id);
      if (myUploadsEntry == null) {
        break missingId;
      }

      id = R.id.report_entry;
      LinearLayout reportEntry = ViewBindings.findChildViewById(rootView, id);
      if (reportEntry == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HomeScrollviewParent scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.search_entry;
      LinearLayout searchEntry = ViewBindings.findChildViewById(rootView, id);
      if (searchEntry == null) {
        break missingId;
      }

      id = R.id.second_entry_icon;
      ImageView secondEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondEntryIcon == null) {
        break missingId;
      }

      id = R.id.stats_pager;
      ViewPager2 statsPager = ViewBindings.findChildViewById(rootView, id);
      if (statsPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.third_entry_icon;
      ImageView thirdEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdEntryIcon == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.upload_entry;
      LinearLayout uploadEntry = ViewBindings.findChildViewById(rootView, id);
      if (uploadEntry == null) {
        break missingId;
      }

      id = R.id.vip_entry;
      LinearLayout vipEntry = ViewBindings.findChildViewById(rootView, id);
      if (vipEntry == null) {
        break missingId;
      }

      // The cast requires the fragment_a root to be a RelativeLayout; another class throws
      // ClassCastException here after all 29 lookups have passed.
      return new FragmentABinding((RelativeLayout) rootView, banner, cameraEntry, cameraIcon, cameraLabel, comingSoonEntry, couponText, dialogEntry, dmHideButton, dmLayout, dmOpenButton, dmRefreshButton, dmTipsLayer, dmTipsView, expandArrow, giftIcon, listPager, mergeEntry, moreEntry, myUploadsEntry, reportEntry, scrollLayout, searchEntry, secondEntryIcon, statsPager, tabLayout, thirdEntryIcon, topView, uploadEntry, vipEntry);
    }
    // Turns the numeric id into a package:type/entry name. A missing vip_entry, for example, gives
    // "Missing required view with ID: <package>:id/vip_entry".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in the alphabetical lookup order is named. If both banner and
    // top_view are missing, the message reports banner alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
