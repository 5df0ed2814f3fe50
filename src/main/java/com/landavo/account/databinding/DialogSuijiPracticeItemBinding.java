/*
 * Exposes a public, non-final LinearLayout field through getRoot; nothing here assigns it, so
 * getRoot returns null until a caller does.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSuijiPracticeItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
