/*
 * Exposes a LinearLayout field, assigned from outside, as the root required by ViewBinding.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogSaveimgBinding implements ViewBinding {
  public LinearLayout rootLayout;

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
