/*
 * Holds a public, non-final LinearLayout field root; getRoot returns its current value, which
 * stays null until assigned.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCommentReplyListBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
