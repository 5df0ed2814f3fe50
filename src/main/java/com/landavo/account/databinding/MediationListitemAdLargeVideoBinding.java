package com.landavo.account.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view 'mediation_listitem_ad_large_video'
 */
public final class MediationListitemAdLargeVideoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public FrameLayout root;

  /**
   * Holds no child views; getRoot returns whatever the public, non-final root field currently
   * references.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
