/*
 * Exposes a caller-assigned RelativeLayout field as the ViewBinding root; getRoot returns null
 * until it is set.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogLxsignSuccessBinding implements ViewBinding {
  public RelativeLayout rootLayout;

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
