/*
 * Returns the caller-assigned RelativeLayout field as the ViewBinding root; the field defaults to
 * null.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogRechargePaipaidianBinding implements ViewBinding {
  public RelativeLayout rootLayout;

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
