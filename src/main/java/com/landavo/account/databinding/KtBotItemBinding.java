/*
 * Gives typed access to the kt_bot_item layout: a LinearLayout root holding an image, a nested
 * LinearLayout, a TextView and a plain View. inflate inflates unattached, attaches on request and
 * passes the root to bind. bind resolves the four children by id in order and throws on the first
 * one that is absent, so a returned binding never holds a null child.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class KtBotItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView img;

  public final LinearLayout ll;

  public final TextView tv;

  /**
   * Typed as a plain View, so a view of any type with the collapse_view id satisfies the lookup.
   */
  public final View collapseView;

  public KtBotItemBinding(LinearLayout rootView, ImageView img,
      LinearLayout ll, TextView tv,
      View collapseView) {
    this.rootView = rootView;
    this.img = img;
    this.ll = ll;
    this.tv = tv;
    this.collapseView = collapseView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false and then calling addView keeps attaching in this method;
   * parent must be non-null when attachToParent is true.
   */
  public static KtBotItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kt_bot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KtBotItemBinding bind(View rootView) {
    // Updated before each lookup so that the error below reports the child that was actually
    // missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      View collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all four children have been found.
      return new KtBotItemBinding((LinearLayout) rootView, img, ll, tv,
          collapseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
