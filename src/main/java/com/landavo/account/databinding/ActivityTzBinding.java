/*
 * Wraps the activity_tz layout: a RelativeLayout root holding a FrameLayout fl and a page_topview
 * view. Unlike the bindings that pass page_topview to PageCommonTopviewBinding.bind, this one
 * keeps it as a plain View, so this binding offers no typed access to its children.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ActivityTzBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  /**
   * Typed as View, so whatever view carries the page_topview id is accepted without any narrower
   * type check.
   */
  @NonNull
  public final View pageTopview;

  public ActivityTzBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull View pageTopview) {
    this.rootView = rootView;
    this.fl = fl;
    this.pageTopview = pageTopview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTzBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_tz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTzBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // fl is checked before page_topview; if both are missing, id holds R.id.fl at the break and
    // only fl is named.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTzBinding((RelativeLayout) rootView, fl, pageTopview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
