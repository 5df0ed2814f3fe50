/*
 * Holds one public, mutable TextView that getRoot returns; with no inflate or bind, rootView stays
 * null until assigned.
 */
package com.landavo.account.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityAiChatSearchItemBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
