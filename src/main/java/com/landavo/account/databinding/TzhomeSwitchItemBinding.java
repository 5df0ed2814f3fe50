/*
 * Exposes a public LinearLayout field, rootView, as the binding's root, which getRoot returns.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TzhomeSwitchItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
