/*
 * Binds the fragment_tz_item layout. inflate builds the tree and adds it to a parent only when
 * asked, then calls bind. bind finds the three children llContent, tvName and tvMain and passes
 * them, with the RelativeLayout root, to the constructor. If a child is absent, it throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class FragmentTzItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final LinearLayout llContent;

  public final TextView tvName;

  public final TextView tvMain;

  public FragmentTzItemBinding(RelativeLayout root, LinearLayout llContent,
      TextView tvName, TextView tvMain) {
    this.root = root;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvMain = tvMain;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static FragmentTzItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the inflated root itself rather than parent. That
    // is why the attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTzItemBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The field tvMain is filled from the id tvmain, whose case differs from the field name.
      // Search the layout under that id when editing it.
      id = R.id.tvmain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new FragmentTzItemBinding((RelativeLayout) rootView, llContent, tvName, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
