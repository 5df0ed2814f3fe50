/*
 * Renders author search results: avatar, user name, an ID line built from the invitation code, and
 * a follow button whose text and selected state depend on the attention type.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.data.SearchAuthorBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tang.pai.R;

import app.util.ImageLoader;

public class SearchAuthorAdapter extends BaseQuickAdapter<SearchAuthorBean.SearchResultBean, QuickViewHolder> {
    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_search_com,parent);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, SearchAuthorBean.SearchResultBean item) {
        // A null entry returns early, leaving the recycled row's previous content in place.
        if(item==null){
            return;
        }
        ImageView iv_head = holder.getView(R.id.iv_head);
        ImageLoader.loadAvatar(item.getHeadImg(),iv_head);
        holder.setText(R.id.tv_name,item.getUserName());
        holder.setText(R.id.tv_idFans,"ID："+item.getInvitationCode());
        TextView tv_atten = holder.getView(R.id.tv_atten);
        // attentionType 0 leaves the button unselected with the text +关注; any other value selects
        // it and shows 已关注.
        if(item.getAttentionType()==0){
            tv_atten.setSelected(false);
            tv_atten.setText("+关注");
        }else{
            tv_atten.setSelected(true);
            tv_atten.setText("已关注");

        }
    }
}
