/*
 * Binds the fragment_tz_one_item layout. Its RelativeLayout root is exposed twice, as root and as
 * container, along with the single TextView found under the id tv.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class FragmentTzOneItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final RelativeLayout container;

  public final TextView tv;

  public FragmentTzOneItemBinding(RelativeLayout root,
      RelativeLayout container, TextView tv) {
    this.root = root;
    this.container = container;
    this.tv = tv;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentTzOneItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tz_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTzOneItemBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException instead of the missing-view NullPointerException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // root and container are the same object, so a change made through either field affects one
      // view.
      return new FragmentTzOneItemBinding((RelativeLayout) rootView, container, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
