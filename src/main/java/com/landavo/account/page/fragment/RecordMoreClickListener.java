/*
 * Opens the per-record action sheet by calling showItemDialog on the fragment, using the row
 * position captured when RecordAdapterBinder bound the row.
 */
package com.landavo.account.page.fragment;

import android.view.View;

public class RecordMoreClickListener implements View.OnClickListener {
    public final RecordAdapterBinder binder;
    public final int position;
    @Override
    public void onClick(View view) {
        binder.record.showItemDialog(this.position);
    }

    public RecordMoreClickListener(RecordAdapterBinder binder, int position) {
        this.binder = binder;
        this.position = position;
    }
}
