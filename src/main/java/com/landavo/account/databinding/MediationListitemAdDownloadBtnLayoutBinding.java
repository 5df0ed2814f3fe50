package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view 'mediation_listitem_ad_download_btn_layout'
 */
public final class MediationListitemAdDownloadBtnLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public LinearLayout root;

  /**
   * Holds no child views; getRoot returns whatever the public, non-final root field currently
   * references.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
