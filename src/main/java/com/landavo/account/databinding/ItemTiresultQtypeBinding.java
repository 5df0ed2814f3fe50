/*
 * Gives typed access to the item_tiresult_qtype layout, whose root is a single TextView. inflate
 * creates the view without attaching it, adds it to the parent when asked, and then passes it to
 * bind, which wraps that one view.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tang.pai.R;

public final class ItemTiresultQtypeBinding implements ViewBinding {
  /**
   * Holds the same object as tvRoot, because the layout has no children to look up.
   */
  public final TextView rootView;

  // The root TextView, also exposed under its layout id.
  public final TextView tvRoot;

  public ItemTiresultQtypeBinding(TextView rootView, TextView tvRoot) {
    this.rootView = rootView;
    this.tvRoot = tvRoot;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and adds the view afterward, so attaching happens in one
   * place; parent must be non-null when attachToParent is true.
   */
  public static ItemTiresultQtypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tiresult_qtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null input throws a NullPointerException whose message is the argument name; a root that is
   * not a TextView fails the cast below with a ClassCastException.
   */
  public static ItemTiresultQtypeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvRoot = (TextView) rootView;

    return new ItemTiresultQtypeBinding((TextView) rootView, tvRoot);
  }
}
