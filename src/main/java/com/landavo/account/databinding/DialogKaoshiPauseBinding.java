/*
 * Exposes a RelativeLayout through getRoot from a public, non-final field that nothing here
 * assigns, so it starts null.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogKaoshiPauseBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
