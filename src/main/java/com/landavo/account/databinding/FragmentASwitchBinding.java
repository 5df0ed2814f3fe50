package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentASwitchBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  /**
   * Returns rootLayout as last assigned; null until something sets it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
