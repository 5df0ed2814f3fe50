/*
 * Wraps the act_searchhome layout in one object whose nine final fields are all required. These
 * are the root, a back button, a search field, two RecyclerViews (hXrv and xrv), an inner
 * ConstraintLayout named layout, tabs and two text views. inflate builds the tree and passes it to
 * bind. bind resolves the eight child ids in a fixed order and throws, naming the first absent id,
 * if any is missing. As a result, a returned binding never has a null field.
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

public final class ActSearchhomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView hXrv;

  /**
   * This is an inner ConstraintLayout found by the id layout. It is separate from rootView, which
   * is the layout's root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearch1;

  @NonNull
  public final RecyclerView xrv;

  public ActSearchhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText searchEdit, @NonNull RecyclerView hXrv,
      @NonNull ConstraintLayout layout, @NonNull TabLayout tabLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvSearch1, @NonNull RecyclerView xrv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.hXrv = hXrv;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.tvSearch1 = tvSearch1;
    this.xrv = xrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's root rather than parent.
    // When attachToParent is true, parent is required because addView runs on it.
    View root = inflater.inflate(R.layout.act_searchhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchhomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id, so breaking out carries the id of the view that was not
    // found. Lookups stop at the first miss, and later ids are never checked.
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

      id = R.id.h_xrv;
      RecyclerView hXrv = ViewBindings.findChildViewById(rootView, id);
      if (hXrv == null) {
        break missingId;
      }

      id = R.id.layout;
      // This lookup is typed as ConstraintLayout, so the view with id layout has to be one.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // For example, a missing tv_search1 is reported only if the six earlier lookups all
      // succeeded. Otherwise the earlier missing id is named instead.
      id = R.id.tv_search1;
      TextView tvSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch1 == null) {
        break missingId;
      }

      id = R.id.xrv;
      RecyclerView xrv = ViewBindings.findChildViewById(rootView, id);
      if (xrv == null) {
        break missingId;
      }

      // The root cast requires act_searchhome's root to be a ConstraintLayout.
      return new ActSearchhomeBinding((ConstraintLayout) rootView, backButton, searchEdit, hXrv,
          layout, tabLayout, tvSearch, tvSearch1, xrv);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
