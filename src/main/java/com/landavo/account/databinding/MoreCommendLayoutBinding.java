package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view 'more_commend_layout'
 */
public final class MoreCommendLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public LinearLayout root;

  /**
   * No child views are bound; getRoot returns the current value of the mutable root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
