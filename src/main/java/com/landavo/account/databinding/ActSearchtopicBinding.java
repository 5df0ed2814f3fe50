/*
 * Wraps the act_searchtopic layout, whose root is a LinearLayout, in an object with typed fields
 * for a back button, a search field, a top container, tabs and a RecyclerView. inflate creates the
 * tree and passes it to bind, which finds every view by id. It returns an instance only when all
 * five are present and otherwise throws with the first missing id's name.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;

public final class ActSearchtopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchEdit;

  /**
   * Here page_topview is kept as a plain LinearLayout, with no nested binding made from it.
   */
  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView xrv;

  public ActSearchtopicBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull EditText searchEdit, @NonNull LinearLayout pageTopview,
      @NonNull TabLayout tabLayout, @NonNull RecyclerView xrv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.pageTopview = pageTopview;
    this.tabLayout = tabLayout;
    this.xrv = xrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.act_searchtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchtopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order is btn_back, ed_search, page_topview, tab_layout, xrv. id always holds the
    // id being searched, so a break reports exactly that one.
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

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.xrv;
      RecyclerView xrv = ViewBindings.findChildViewById(rootView, id);
      if (xrv == null) {
        break missingId;
      }

      // The cast requires the root of act_searchtopic to be a LinearLayout.
      return new ActSearchtopicBinding((LinearLayout) rootView, backButton, searchEdit, pageTopview,
          tabLayout, xrv);
    }
    // For example, if xrv alone is missing, id is still R.id.xrv and the message ends with a name
    // ending in id/xrv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
