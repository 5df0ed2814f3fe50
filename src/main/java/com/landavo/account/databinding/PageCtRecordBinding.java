/*
 * Binds the page_ct_record page, exposing its root, a nested top bar binding and the
 * RelativeLayout rl. bind resolves page_topview and passes it to PageCommonTopviewBinding.bind,
 * then finds rl. Like the logoff page binding, it stores the root a second time as rlMain.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PageCtRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout rlMain;

  public PageCtRecordBinding(@NonNull LinearLayout rootView,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RelativeLayout rl,
      @NonNull LinearLayout rlMain) {
    this.rootView = rootView;
    this.pageTopview = pageTopview;
    this.rl = rl;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCtRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCtRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ct_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCtRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // A failure inside the nested bind throws with the top bar child's id before rl is ever
      // looked up.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // rlMain is the root cast to LinearLayout, not a found child, so it needs no null check;
      // rootView and rlMain end up as the same object.
      LinearLayout rlMain = (LinearLayout) rootView;

      return new PageCtRecordBinding((LinearLayout) rootView, binding_pageTopview, rl, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
