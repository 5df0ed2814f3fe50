/*
 * Binds a layout with two option TextViews, option0 and option1, under a LinearLayout root.
 * inflate and bind both finish in bind, which requires both ids.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of R.layout.pop_topicinfo. Every field is non-null once bind returns.
 */
public final class PopTopicinfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView option0;

  @NonNull
  public final TextView option1;

  public PopTopicinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView option0, @NonNull TextView option1) {
    this.rootView = rootView;
    this.option0 = option0;
    this.option1 = option1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_topicinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopicinfoBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // option0 is checked first, so when both options are absent the error names only option0.
      id = R.id.option0;
      TextView option0 = ViewBindings.findChildViewById(rootView, id);
      if (option0 == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      // Both options have been found at this point. The root cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new PopTopicinfoBinding((LinearLayout) rootView, option0, option1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
