/*
 * Wraps the views of the item_activity_practice2 layout, whose root is a ConstraintLayout, in
 * typed final fields. inflate builds the tree and hands its root to bind. bind checks six required
 * children in order and throws, naming the first missing id. Otherwise it passes the children to
 * the constructor.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tang.pai.R;

public final class ItemActivityPractice2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound to the id viewpageChild.
   */
  public final ViewPager2 childPager;

  public final NestedScrollView nsChild;

  /**
   * Bound to the id tvChildTm_mode.
   */
  public final TextView tvChildTmType;

  /**
   * Bound to the id tvChildtmtype.
   */
  public final TextView tvChildTmType1;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View vLine;

  public final TextView childTmMode;

  /**
   * Parameter order differs from field order: nsChild comes first and childPager fifth, so callers
   * must follow this list, as bind does.
   */
  public ItemActivityPractice2Binding(ConstraintLayout rootView, NestedScrollView nsChild,
      TextView tvChildTmType, TextView tvChildTmType1, View vLine, ViewPager2 childPager,
      TextView childTmMode) {
    this.rootView = rootView;
    this.nsChild = nsChild;
    this.tvChildTmType = tvChildTmType;
    this.tvChildTmType1 = tvChildTmType1;
    this.vLine = vLine;
    this.childPager = childPager;
    this.childTmMode = childTmMode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemActivityPractice2Binding inflate(LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemActivityPractice2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_activity_practice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivityPractice2Binding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nsChild;
      NestedScrollView nsChild = ViewBindings.findChildViewById(rootView, id);
      if (nsChild == null) {
        break missingId;
      }

      id = R.id.tvChildTm_mode;
      TextView tvChildTmType = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTmType == null) {
        break missingId;
      }

      id = R.id.tvChildtmtype;
      TextView tvChildTmType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTmType1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewpageChild;
      ViewPager2 childPager = ViewBindings.findChildViewById(rootView, id);
      if (childPager == null) {
        break missingId;
      }

      // Bound to childTmMode, a different view from the one with id tvChildTm_mode.
      id = R.id.child_tm_mode;
      TextView childTmMode = ViewBindings.findChildViewById(rootView, id);
      if (childTmMode == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type; it
      // runs only after all six lookups succeed.
      return new ItemActivityPractice2Binding((ConstraintLayout) rootView, nsChild,
          tvChildTmType, tvChildTmType1, vLine, childPager,
          childTmMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
