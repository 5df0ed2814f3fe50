/*
 * Holds a LinearLayout that callers assign directly and returns it as the ViewBinding root.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogLocationBinding implements ViewBinding {
  public LinearLayout rootLayout;

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
