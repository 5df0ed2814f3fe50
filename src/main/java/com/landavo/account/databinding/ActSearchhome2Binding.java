/*
 * Wraps the act_searchhome2 layout, which has a back button, a search field, two sort labels, tabs
 * and a RecyclerView, in one object with typed fields. The inflate overloads create the view tree
 * and hand it to bind. bind looks up each view by id and either returns a fully populated instance
 * or throws with the name of the first id it could not find. Field names differ from ids in two
 * places: backButton is btn_back and searchEdit is ed_search.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

public final class ActSearchhome2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView numberSort;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeSort;

  @NonNull
  public final RecyclerView xrv;

  public ActSearchhome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText searchEdit, @NonNull TextView numberSort,
      @NonNull TabLayout tabLayout, @NonNull TextView timeSort, @NonNull RecyclerView xrv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.numberSort = numberSort;
    this.tabLayout = tabLayout;
    this.timeSort = timeSort;
    this.xrv = xrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchhome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root; attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_searchhome2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchhome2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in order btn_back, ed_search, numbersort, tab_layout, timesort, xrv. If both
    // numbersort and timesort are missing, numbersort is the one reported because it is checked
    // first.
    missingId: {
      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.numbersort;
      TextView numberSort = ViewBindings.findChildViewById(rootView, id);
      if (numberSort == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findChildViewById returns whatever view carries tab_layout as a TabLayout, so a view of
      // another type with that id fails on assignment, not with the missing-view message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timesort;
      TextView timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      id = R.id.xrv;
      RecyclerView xrv = ViewBindings.findChildViewById(rootView, id);
      if (xrv == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActSearchhome2Binding((ConstraintLayout) rootView, backButton, searchEdit,
          numberSort, tabLayout, timeSort, xrv);
    }
    // Since id was set just before the failed lookup, getResourceName turns it into the readable
    // name of that view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
