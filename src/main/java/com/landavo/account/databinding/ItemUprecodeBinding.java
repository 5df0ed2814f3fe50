/*
 * Exposes a ConstraintLayout root through ViewBinding; rootView is a writable public field, and
 * getRoot returns null until it is set.
 */
package com.landavo.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUprecodeBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
