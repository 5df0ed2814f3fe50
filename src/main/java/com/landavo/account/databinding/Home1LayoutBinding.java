package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class never assigns root. getRoot returns null until a caller sets it.
 */
public final class Home1LayoutBinding implements ViewBinding {
  public RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
