/*
 * Exposes a RelativeLayout root through a mutable public field that getRoot returns unchanged,
 * null until assigned.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityGpvideoplayerBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
