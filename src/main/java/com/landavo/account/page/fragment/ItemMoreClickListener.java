package com.landavo.account.page.fragment;

import android.view.View;

/**
 * Opens the item menu for the position captured when the row was bound.
 */
public class ItemMoreClickListener implements View.OnClickListener {
    public final TzItemDelegate 代表;
    public final int 位置;

    public ItemMoreClickListener(TzItemDelegate 代表, int 位置) {
        this.代表 = 代表;
        this.位置 = 位置;
    }

    @Override
    public void onClick(View v) {
        代表.fragment.showItemMenu(位置);
    }
}
