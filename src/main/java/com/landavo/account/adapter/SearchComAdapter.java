/*
 * Binds community posts from search results into list rows through BaseQuickAdapter, with every
 * row inflated from one layout. For each post it fills in the author, the text, up to three
 * images, a relative time, and the counts and selected states of the upvote, trample, top and
 * comment controls. Hidden text or images are masked only when the post's own hide flag is also
 * set. Tapping any image opens the detail page with the post id passed in a Bundle under "id".
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.CommunityBean;
import com.landavo.account.page.CommunityDetailActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tang.pai.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.ActivityNav;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SearchComAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, QuickViewHolder> {

    /**
     * Used to build each row's nested grid and image adapter, and to start the detail page from
     * the anonymous click listener through contextOf.
     */
    public final Context context;

    public SearchComAdapter(Context context) {
        this.context = context;
    }

    public static Context contextOf(SearchComAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, CommunityBean.CommunityListBean item) {
        // A null item returns early, so the recycled holder keeps whatever an earlier item bound
        // into it.
        if (item==null)return;

        ImageView avatar = holder.getView(R.id.home_image);
        ImageLoader.loadAvatar(item.getHeadImg(), avatar);

        holder.setText( R.id.tv_name, item.getAuthorName());
        holder.setText(R.id.tv_id, "ID：" + item.getInvitationCode());

        TextView tvAttence = holder.getView(R.id.tv_atten);
        ImageView moreImage = holder.getView( R.id.iv_more);
        // Follow and more controls are hidden on every row of this list.
        tvAttence.setVisibility(View.GONE);
        moreImage.setVisibility(View.GONE);
        TextView content = holder.getView(R.id.tv_content);
        CommunityBean.CommunityListBean.TextContent textContent = item.getTextContent();
        // The content view shows only for a non-null text object with non-empty content; text with
        // hide == 1 is replaced by a fixed notice only when isHideFlag() is true, otherwise the
        // full text is set and passed to AppUtils.ellipsize.
        if (textContent == null) {
            content.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(textContent.getContent())) {
                content.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
                if (textContent.getHide() == 1 && item.isHideFlag()) {
                    content.setText("文字类容已隐藏");
                } else {
                    content.setText(textContent.getContent());
                    AppUtils.ellipsize(content);
                }
            }
        }
        RecyclerView recyclerView = holder.getView(R.id.image_recyclerview);
        // A new three-column grid manager and animator are set on every bind, because the nested
        // RecyclerView is recycled along with the row.
        recyclerView.setLayoutManager(new GridLayoutManager(SearchComAdapter.this.context, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (item.getImgList() != null) {
            //查看是否大于3张图
            List<CommunityBean.CommunityListBean.ImgListBean> data;
            if (item.getImgList() != null) {
                List<CommunityBean.CommunityListBean.ImgListBean> list = item.getImgList();
                // At most three images are shown: a list of five gives subList(0, 3), a view over
                // the item's own list, while lists of three or fewer are used as they are.
                if (list.size() > 3) {
                    data = list.subList(0, 3);
                } else {
                    data = list;
                }
            } else {
                data = new ArrayList<>();
            }
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh nested adapter is built on each bind over that list, inflating
            // item_com_emoji_list for each image.
            MultiItemTypeAdapter<CommunityBean.CommunityListBean.ImgListBean> emojiListAdapter = new CommonAdapter<CommunityBean.CommunityListBean.ImgListBean>(SearchComAdapter.this.context, R.layout.item_com_emoji_list, data) {
                @Override
                public void convert(ViewHolder viewHolder, CommunityBean.CommunityListBean.ImgListBean imgListBean, int i) {
                    bindImage(viewHolder, imgListBean, i);
                }

                public void bindImage(ViewHolder viewHolder, CommunityBean.CommunityListBean.ImgListBean imgListBean, int position) {
                    ImageView emojiImage = viewHolder.getView(R.id.head_image);

                    //判断隐藏信息
                    if (imgListBean.getHide() == 1 && item.isHideFlag()) {
                        ImageLoader.loadBlurred(imgListBean.getImageUrl(), emojiImage);
                    } else {
                        ImageLoader.loadWithPlaceholder(imgListBean.getImageUrl(), emojiImage);
                    }
                }
            };

            emojiListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    ActivityNav.start(contextOf(SearchComAdapter.this), CommunityDetailActivity.class, bundle);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });

            recyclerView.setAdapter(emojiListAdapter);

        } else {
            // With no image list the grid is hidden and its adapter cleared, so a recycled row
            // does not keep the images of an earlier post.
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        }

        // The create time is parsed by DateUtils2 and turned into a relative span string; a result
        // beginning with "0" is replaced by 刚刚.
        String time = DateUtils.getRelativeTimeSpanString(DateUtils2.parseDateTime(item.getCreateTime())).toString();
        if (time.startsWith("0")) {
            holder.setText(R.id.tv_time, "刚刚");
        } else {
            holder.setText(R.id.tv_time, time);
        }
        // The location view is hidden on every bind; the address text is still written into it
        // when getLocation returns null.
        View locationtv = holder.getView(R.id.tv_loc);
        locationtv.setVisibility(View.GONE);
        if (item.getLocation() == null) {
            holder.setText(R.id.tv_loc, item.getAddress());
        }
        ImageView upvoteImageView = holder.getView( R.id.iv_upvote);
        // The upvote count comes from getCollectionTimes; each of the three vote icons is
        // unselected for a type of 0 and selected for any other value.
        holder.setText( R.id.tv_upvote, "" + item.getCollectionTimes());

        if (item.getUpvoteType() == 0) {
            upvoteImageView.setSelected(false);
        } else {
            upvoteImageView.setSelected(true);
        }

        ImageView trampleImageView = holder.getView(R.id.iv_trample);
        holder.setText( R.id.tv_trample, "" + item.getCaiTimes());
        if (item.getCaiType() == 0) {
            trampleImageView.setSelected(false);
        } else {
            trampleImageView.setSelected(true);
        }


        ImageView topImg = holder.getView( R.id.iv_top);
        holder.setText(R.id.tv_top,""+item.getDingTimes());
        if (item.getDingType() == 0) {
            topImg.setSelected(false);
        } else {
            topImg.setSelected(true);
        }

        holder.setText( R.id.tv_comment, item.getCommentTimes() + "");
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Every row uses item_community_list, whatever the viewType.
        return new QuickViewHolder(R.layout.item_community_list, parent);
    }
}
