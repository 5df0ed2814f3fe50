package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view 'one_key_bindphone'
 */
public final class OneKeyBindphoneBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public RelativeLayout root;

  /**
   * No child views are bound; getRoot returns the current value of the mutable root field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
