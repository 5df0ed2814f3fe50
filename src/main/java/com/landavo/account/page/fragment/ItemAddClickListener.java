package com.landavo.account.page.fragment;

import android.view.View;

/**
 * Opens the share dialog. It holds no item, so every row behaves alike.
 */
public class ItemAddClickListener implements View.OnClickListener {
    public final TzItemDelegate 代表;

    public ItemAddClickListener(TzItemDelegate 代表) {
        this.代表 = 代表;
    }

    @Override
    public void onClick(View v) {
        代表.fragment.showBottomDialog();
    }
}
