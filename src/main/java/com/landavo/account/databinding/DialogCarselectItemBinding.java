package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the current value of the public, mutable rootView field.
 */
public final class DialogCarselectItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
