/*
 * Exposes a public FrameLayout field, rootView, as the binding's root, which getRoot returns.
 */
package com.landavo.account.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewCommentLoadMoreBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
