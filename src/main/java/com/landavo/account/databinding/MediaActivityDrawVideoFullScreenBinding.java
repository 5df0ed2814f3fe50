package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view 'media_activity_draw_video_full_screen'
 */
public final class MediaActivityDrawVideoFullScreenBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public RelativeLayout root;

  /**
   * Holds no child views; getRoot returns whatever the public, non-final root field currently
   * references.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
