/*
 * Holds a LinearLayout root set directly by callers; getRoot returns the field as it stands, with
 * no inflation or lookup here.
 */
package com.landavo.account.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <p>
 * 题目 预览试图
 */
public final class FragmentTmPreviewBinding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
