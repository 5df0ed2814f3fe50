/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns whatever was last assigned to
 * rootView, which starts as null.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTmallPracticeBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
