/*
 * Exposes a LinearLayout through ViewBinding; getRoot returns rootView, which is null until a
 * caller assigns it.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PopComIvmoreBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
