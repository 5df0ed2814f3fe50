/*
 * getRoot simply returns the LinearLayout held in the public, reassignable rootView field.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TmTabLayoutItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
