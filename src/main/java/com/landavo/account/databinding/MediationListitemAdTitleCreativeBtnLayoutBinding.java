package com.landavo.account.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the view 'mediation_listitem_ad_title_creative_btn_layout'
 */
public final class MediationListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public RelativeLayout root;

  /**
   * Holds no child views; getRoot simply returns whatever view the public, non-final root field
   * currently references.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
