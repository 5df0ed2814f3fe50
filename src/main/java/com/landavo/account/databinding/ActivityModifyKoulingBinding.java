package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyKoulingBinding implements ViewBinding {
  /**
   * Mutable and set by callers; this class has no inflate or bind to fill it.
   */
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
