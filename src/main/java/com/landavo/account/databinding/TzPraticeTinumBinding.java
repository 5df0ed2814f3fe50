/*
 * getRoot simply returns the RelativeLayout currently held in the public, reassignable rootView
 * field of this binding.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class TzPraticeTinumBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
