/*
 * Gives typed access to the views of the activity_buytzlist layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind searches beneath that root for each required id
 * and returns a filled binding, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityBuytzlistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  public ActivityBuytzlistBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull PageCommonTopviewBinding pageTopview) {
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
  public static ActivityBuytzlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuytzlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below, so a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_buytzlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuytzlistBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id just searched: if fl is found but page_topview is not,
    // the message ends with the resource name of page_topview.
    int id;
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
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      return new ActivityBuytzlistBinding((RelativeLayout) rootView, fl, binding_pageTopview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
