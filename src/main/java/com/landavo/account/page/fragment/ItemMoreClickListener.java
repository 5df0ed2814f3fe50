/*
 * Click handler for a row's more icon that opens the owning fragment's item menu for the position
 * captured when the row was bound.
 */
package com.landavo.account.page.fragment;

import android.view.View;

public class ItemMoreClickListener implements View.OnClickListener {
    public final TzItemDelegate delegate;
    public final int position;

    public ItemMoreClickListener(TzItemDelegate delegate, int position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        delegate.fragment.showItemMenu(position);
    }
}
