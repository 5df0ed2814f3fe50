/*
 * Shows a list of strings, one per row, each written into tv_title of the item_paidian_record
 * layout.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tang.pai.R;

public class PaidianRecordAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The holder inflates the row layout into the parent itself.
        return new QuickViewHolder(R.layout.item_paidian_record,parent);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_title,item);
    }
}
