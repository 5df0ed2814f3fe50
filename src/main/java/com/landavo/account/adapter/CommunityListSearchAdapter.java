/*
 * Binds post rows for a search or favourites list: avatar, name, relative time joined with the
 * address, text, counters and up to three images in a three-column grid. The mode given to the
 * constructor decides whether each row shows a cancel-favourite button. Only the avatar and that
 * button are registered as child clicks, for the owner to tell apart by view id.
 */
package com.landavo.account.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.CommunityBean;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.tang.pai.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.DateUtils2;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommunityListSearchAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, BaseViewHolder> {

    public Context context;
    /**
     * Replaced on every bind, so it holds only the image adapter of the last bound row.
     */
    public CommonAdapter imageAdapter;
    /** 为 1 时显示“取消收藏” */
    public int mode;

    public CommunityListSearchAdapter(Activity activity, List data, int resId,int mode) {
        super(resId, data);
        context = activity;
        this.mode = mode;
    }


    @Override
    public void convert(BaseViewHolder holder, CommunityBean.CommunityListBean item) {

            ImageView ivHead = holder.getView(R.id.home_image);
            ImageLoader.loadAvatar(item.getHeadImg(),ivHead);

        TextView tvContent = holder.getView(R.id.tv_content);


            RecyclerView imageRecyclerView = holder.getView(R.id.image_recyclerview);

            // A new three-column grid manager is set on each bind, replacing the one a recycled
            // holder carried.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            imageRecyclerView.setLayoutManager(gridLayoutManager);
            imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.setText(R.id.tv_name, item.getAuthorName());

            // Time and address share one text view; a relative time that starts with 0 becomes the
            // just-now label, so a post made seconds ago reads as that label, a space and the
            // address.
            CharSequence time = DateUtils.getRelativeTimeSpanString(DateUtils2.parseDateTime(item.getCreateTime()));
            String strTime = time.toString();
            if (strTime.startsWith("0")) {
                holder.setText(R.id.tv_time, "刚刚"+" "+item.getAddress());
            } else {
                holder.setText(R.id.tv_time, strTime+" "+item.getAddress());

            }

            // Same text rules as the feed: hidden when missing or empty, a placeholder when marked
            // hidden while the hide flag is set; unlike the feed, the text is not ellipsized.
            CommunityBean.CommunityListBean.TextContent textContent =  item.getTextContent();
            if (textContent == null) {
                tvContent.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(textContent.getContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                if (textContent.getHide() == 1 && item.isHideFlag()) {
                    tvContent.setText("文字类容已隐藏");
                } else {
                    tvContent.setText(textContent.getContent());

                }

            }
        // Here tv_upvote shows the collection count and tv_like shows the like count.
        holder.setText(R.id.tv_upvote, "" + item.getCollectionTimes());
        holder.setText(R.id.tv_like, "" + item.getUserLike());
        holder.setText(R.id.tv_comment, "" + item.getCommentTimes());
        TextView tvAtten = holder.getView(R.id.tv_atten);
            if (mode == 1) {
                tvAtten.setVisibility(View.VISIBLE);
                tvAtten.setText("取消收藏");
            } else {
                tvAtten.setVisibility(View.GONE);
            }


            // At most the first three images are shown; without an image list the adapter is set
            // to null, so a recycled row drops the previous post's images while the grid itself
            // stays visible.
            if (item.getImgList() != null) {
                List<CommunityBean.CommunityListBean.ImgListBean> imgList = item.getImgList();
                if (imgList != null) {
                    if (imgList.size() > 3) {
                        imgList = imgList.subList(0, 3);
                    }
                } else {
                    imgList = new ArrayList<>();
                }

                // An image marked hidden loads blurred only when the post's hide flag is also set.
                imageAdapter = new CommonAdapter(context, R.layout.item_com_emoji_list, imgList) {

                    @Override
                    public void convert(ViewHolder holder, Object o, int position) {
                        bindImage(holder, (CommunityBean.CommunityListBean.ImgListBean) o, position);
                    }

                    public void bindImage(ViewHolder holder, CommunityBean.CommunityListBean.ImgListBean imgListBean, int position) {


                        ImageView iv = holder.getView(R.id.head_image);
                        if (imgListBean.getHide() == 1 && item.isHideFlag()) {
                            ImageLoader.loadBlurred(imgListBean.getImageUrl(), iv);
                        } else {
                            ImageLoader.loadWithPlaceholder(imgListBean.getImageUrl(), iv);
                        }
                    }
                };
                imageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;

                    }
                });
                imageRecyclerView.setAdapter(imageAdapter);
            } else {
                imageRecyclerView.setAdapter(null);
            }


        holder.addOnClickListener(R.id.home_image);
        holder.addOnClickListener(R.id.tv_atten);

    }
}
