/*
 * Holds a public, non-final ConstraintLayout field root; getRoot returns its current value, which
 * stays null until assigned.
 */
package com.landavo.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFragmentsearchhome1Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
