/*
 * Binds price options in a VIP purchase dialog, showing each item string as the amount. Position 0
 * gets the first background pair, blue gift text and a hidden type label; every other position
 * gets the second pair, red gift text and a visible type label. selectedPosition, with -1 meaning
 * no selection, picks the row that gets the selected background and check mark; nothing here
 * changes it, so the caller sets it and refreshes the rows.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tang.pai.R;

public class DialogVipOpenAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        holder.setText(R.id.tv_money,item);
        if(position==0){
            holder.getView(R.id.tv_type).setVisibility(View.GONE);
            holder.setText(R.id.tv_gift,"00拍拍点").setTextColor(R.id.tv_gift,0xFF5A8FF7);
            holder.itemView.setBackgroundResource(R.drawable.vip_open_1_normal);
        }else {
            holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_gift, "赠送xx拍拍点");
            holder.setText(R.id.tv_gift,"00拍拍点").setTextColor(R.id.tv_gift,0xFFF73232);
        }
        RelativeLayout rl = holder.getView(R.id.rl);
        if(position == selectedPosition){
            rl.setBackgroundResource( position==0?R.drawable.vip_open_1_select:R.drawable.vip_open_2_select);
        }else {
            rl.setBackgroundResource((position==0?R.drawable.vip_open_1_normal:R.drawable.vip_open_2_normal));
        }
        ImageView iv = holder.getView(R.id.iv_check);
        iv.setVisibility(position==selectedPosition?View.VISIBLE:View.GONE);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_vip_open,parent);
    }
}
