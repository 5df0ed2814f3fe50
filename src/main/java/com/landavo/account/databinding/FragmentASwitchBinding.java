/*
 * Wraps the fragment_a_switch layout root and its three text views, found by the ids
 * accuracy_text, count_text and title_text. inflate builds the tree and passes its root to bind,
 * which looks up the three views in that order. bind then builds the binding or throws, naming the
 * first id that is absent.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of R.layout.fragment_a_switch. Every field is non-null once bind returns.
 */
public final class FragmentASwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  public FragmentASwitchBinding(@NonNull RelativeLayout rootView, @NonNull TextView accuracyText, @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accuracyText = accuracyText;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentASwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentASwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind to cast; attaching
    // is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_a_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentASwitchBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.accuracy_text;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing text view is reported
      // ahead of a root of the wrong class.
      return new FragmentASwitchBinding((RelativeLayout) rootView, accuracyText, countText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
