/*
 * Ties the activity_test4 layout to typed references for its RelativeLayout root, an
 * ArcProgressBar and a ViewPager2. inflate builds the view tree and hands its root to bind. bind
 * looks up each child by id and either returns a binding holding all three views or throws when
 * one is absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.custom.ArcProgressBar;
import com.tang.pai.R;

public final class ActivityTest4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArcProgressBar arcProgressBar;

  @NonNull
  public final ViewPager2 viewpage2;

  public ActivityTest4Binding(@NonNull RelativeLayout rootView,
      @NonNull ArcProgressBar arcProgressBar, @NonNull ViewPager2 viewpage2) {
    this.rootView = rootView;
    this.arcProgressBar = arcProgressBar;
    this.viewpage2 = viewpage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the next step does any
    // attaching by hand; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest4Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If arcProgressBar is found but viewpage2 is not, id still holds
    // R.id.viewpage2 at the break, and the message names that entry.
    missingId: {
      id = R.id.arcProgressBar;
      ArcProgressBar arcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressBar == null) {
        break missingId;
      }

      id = R.id.viewpage2;
      ViewPager2 viewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpage2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityTest4Binding((RelativeLayout) rootView, arcProgressBar, viewpage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
