/*
 * Exposes a mutable LinearLayout field as the ViewBinding root; getRoot returns null until it is
 * assigned.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActSimulateexamBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
