/*
 * Wraps a RelativeLayout field that callers set directly; getRoot hands back whatever it currently
 * holds.
 */
package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogPracticeTesttimeBinding implements ViewBinding {
  public RelativeLayout rootLayout;

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
