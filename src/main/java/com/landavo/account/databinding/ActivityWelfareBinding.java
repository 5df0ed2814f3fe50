/*
 * Binds activity_welfare, a RelativeLayout root holding a FrameLayout fl and the shared top bar
 * wrapped in PageCommonTopviewBinding. inflate builds the tree and delegates to bind. bind checks
 * fl and then page_topview, and throws naming the first one absent.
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

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * fl is only a container reference; this binding places nothing in it.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  public ActivityWelfareBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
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
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent manually below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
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
      // The nested bind runs only after the include view was found, so it always gets a non-null
      // view.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityWelfareBinding((RelativeLayout) rootView, fl, binding_pageTopview);
    }
    // Reports the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
