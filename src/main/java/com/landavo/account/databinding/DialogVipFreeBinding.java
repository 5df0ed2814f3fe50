/*
 * getRoot returns the public rootView field unchanged; nothing here assigns it, so it stays null
 * until a caller does.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogVipFreeBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
