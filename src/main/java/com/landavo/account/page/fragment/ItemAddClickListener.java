/*
 * Click handler for a row's share icon that opens the owning fragment's share dialog with no row
 * data.
 */
package com.landavo.account.page.fragment;

import android.view.View;

public class ItemAddClickListener implements View.OnClickListener {
    public final TzItemDelegate delegate;

    public ItemAddClickListener(TzItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.fragment.showBottomDialog();
    }
}
