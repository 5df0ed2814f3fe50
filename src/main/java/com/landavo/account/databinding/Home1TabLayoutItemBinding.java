/*
 * Returns its mutable public root field as the binding root; the field is null until something
 * assigns it.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class Home1TabLayoutItemBinding implements ViewBinding {
  public RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
