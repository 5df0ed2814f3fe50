/*
 * Holds a FrameLayout root in an assignable public field that getRoot returns directly, null until
 * set.
 */
package com.landavo.account.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityImagePreviewPhotoBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
