/*
 * Renders the daily ranking list. Each row shows the author name with invitation code, a text
 * preview and cover image from the author's first community post, the author's avatar and a rank
 * badge. The post text and cover are hidden with INVISIBLE rather than GONE, so the row keeps the
 * same layout whether or not they are present.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.data.ResponseResult_shownewrank;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tang.pai.R;

import app.util.AppUtils;
import app.util.ImageLoader;

public class HotListAdapter extends BaseQuickAdapter<ResponseResult_shownewrank.ImageStoreDayRankBean, QuickViewHolder> {

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_hot_list,parent);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, ResponseResult_shownewrank.ImageStoreDayRankBean item) {
        // A null item leaves the recycled row untouched, so it keeps whatever the previous bind
        // put there.
        if (item==null){
            return;
        }
        holder.setText(R.id.tv_name,item.authorName+"("+item.invitationCode+")");

        TextView tv_content = holder.getView(R.id.tv_content);
        // Only the first community entry is used, for both the text preview and the cover image.
        ResponseResult_shownewrank.ImageStoreDayRankBean.CommunityBean communityBean = item.community.get(0);
        if(communityBean==null){
            tv_content.setVisibility(View.INVISIBLE);
        }else{
            if(TextUtils.isEmpty(communityBean.textContent.content)){
                tv_content.setVisibility(View.INVISIBLE);
            }else{
                tv_content.setVisibility(View.VISIBLE);
                // Content is masked only when the post marks it hidden (hide == 1) and hideFlag is
                // also set; if either is missing, the real text is shown and then passed to
                // AppUtils.ellipsize.
                if(communityBean.textContent.hide==1&&communityBean.hideFlag){
                    tv_content.setText("文字类容已隐藏");
                }else{
                    tv_content.setText(communityBean.textContent.content);
                    AppUtils.ellipsize(tv_content);
                }
            }
        }
        ImageView iv_head = holder.getView(R.id.iv_head);
        // The cover needs a non-null entry with at least one image, and the first image's URL is
        // loaded with rounded corners.
        if(communityBean==null||communityBean.imgList==null||communityBean.imgList.size()<=0){
            iv_head.setVisibility(View.INVISIBLE);
        }else{
            iv_head.setVisibility(View.VISIBLE);
            ImageLoader.loadRounded(item.community.get(0).imgList.get(0).imageUrl,iv_head);
        }

        ImageView iv_head_small = holder.getView(R.id.iv_head_small);
        ImageLoader.loadRounded(item.headImg,iv_head_small);
        // The badge follows getBindingAdapterPosition, not the position argument. Positions 0 to 9
        // get icons 1 to 10, so position 4 shows icon_search_5. Any later position sets resource
        // 0, which clears a badge left behind by a recycled holder.
        switch (holder.getBindingAdapterPosition()){
            case 0:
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
                holder.getView(R.id.iv_rank).setBackgroundResource(0);
                break;
        }
    }
}
