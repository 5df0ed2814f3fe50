/*
 * Lists trending search keywords, with a rank badge for the top ten. onCreateViewHolder inflates
 * item_community_hot_list, and onBindViewHolder fills in the keyword and the badge for one row.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavo.account.data.ShopTopBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tang.pai.R;

public class HotSearchAdapter extends BaseQuickAdapter<ShopTopBean.TopSearchListBean, QuickViewHolder> {

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // QuickViewHolder inflates the layout into the parent itself, so the Context argument is
        // not used here.
        return new QuickViewHolder(R.layout.item_community_hot_list,parent);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, ShopTopBean.TopSearchListBean item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // A null item or keyword clears the text, so a recycled holder does not show the
        // previous keyword.
        if(item==null||item.getKeyword()==null){
            tv_content.setText("");
        }else{
            tv_content.setText(item.getKeyword());
        }
        // Only the first ten positions get a badge, and position 0 maps to icon 1. Any later
        // position clears the background.
        switch (holder.getBindingAdapterPosition()) {
            case 0:
                // The position is read from the holder at bind time, so the badge matches the
                // row's current place in this adapter; a row at position 2 gets icon_search_3.
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_1);
                break;
            case 1:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_2);
                break;
            case 2:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_3);
                break;
            case 3:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_4);
                break;
            case 4:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_5);
                break;
            case 5:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_6);
                break;
            case 6:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_7);
                break;
            case 7:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_8);
                break;
            case 8:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_9);
                break;
            case 9:
                holder.getView(R.id.iv_rank).setBackgroundResource(R.mipmap.icon_search_10);
                break;
            default:
                // This matters because holders that once showed a top-ten badge are reused for
                // rows further down the list.
                holder.getView(R.id.iv_rank).setBackgroundResource(0);
                break;
        }
    }
}
