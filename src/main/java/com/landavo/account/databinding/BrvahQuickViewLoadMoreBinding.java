/*
 * Exposes a FrameLayout root that callers assign directly; until it is assigned, rootView is null
 * and getRoot returns null.
 */
package com.landavo.account.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrvahQuickViewLoadMoreBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
