/*
 * Binds an item whose whole layout is a single TextView, so both fields, rootView and hotText,
 * hold that same view. inflate builds it from the item layout and passes it to bind without any id
 * lookup.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.pai.R;

public final class ItemHomesearchHottxtBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView hotText;

  public ItemHomesearchHottxtBinding(@NonNull TextView rootView, @NonNull TextView hotText) {
    this.rootView = rootView;
    this.hotText = hotText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomesearchHottxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homesearch_hottxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomesearchHottxtBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds in Java, so without it bind would
    // return a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView hotText = (TextView) rootView;

    return new ItemHomesearchHottxtBinding(hotText, hotText);
  }
}
