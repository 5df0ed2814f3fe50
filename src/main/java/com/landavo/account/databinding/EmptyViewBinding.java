/*
 * Wraps a RelativeLayout that callers assign to its public field and exposes it through
 * ViewBinding's getRoot.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
