/*
 * Exposes a RelativeLayout through ViewBinding; getRoot returns rootView, null until set.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PopEarnJifenBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
