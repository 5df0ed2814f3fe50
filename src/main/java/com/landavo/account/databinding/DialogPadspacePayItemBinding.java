/*
 * Binds the dialog_padspace_pay_item layout: a background LinearLayout and two text views under a
 * RelativeLayout root. Only the three-argument inflate exists, so callers must state the parent
 * and whether to attach. It inflates the layout and passes the result to bind, which finds each
 * child by id and throws, naming the first one missing.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogPadspacePayItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvPpt;

  @NonNull
  public final TextView tvTitle;

  public DialogPadspacePayItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout llBg, @NonNull TextView tvPpt, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.llBg = llBg;
    this.tvPpt = tvPpt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * inflate from LayoutInflater
   * @param inflater  layoutInflater
   * @param parent    parent whose layout params the root gets, may be null
   * @param attachToParent whether to add the root to parent
   */
  @NonNull
  public static DialogPadspacePayItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params. Attaching is done by
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_padspace_pay_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind view
   */
  @NonNull
  public static DialogPadspacePayItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched so the exception after the block can name it.
    int id;
    // id holds the view being looked up, so the error can name the missing one
    missingId: {
            id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

            id = R.id.tvPpt;
      TextView tvPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpt == null) {
        break missingId;
      }

            // Reads the tvTitle id, whereas the open-VIP dialog binding reads tv_title for its
            // title field.
            id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though all three
      // children were found.
      return new DialogPadspacePayItemBinding((RelativeLayout) rootView, llBg, tvPpt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
