/*
 * Binds a mixed community feed in a RecyclerView: ordinary posts, three kinds of horizontal
 * ranking strips, a banner row and ad rows. The constructor's delegate maps each bean's total type
 * to a view type. convert first fills the shared post views for the non-ad types, then adds the
 * per-type extras in a switch. Ranking strips and post images get a fresh nested CommonAdapter on
 * every bind, reading the label lists handed to the constructor. Taps on post images and label
 * items open CommunityDetailActivity from the fragment's activity with request code 7711; other
 * taps are registered as child clicks for the owner.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.AuthorLabelBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_interad;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.CommunityDetailActivity;
import com.landavo.account.page.fragment.FragmentDynamic;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.tang.pai.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.ActivityNav;
import app.util.AdManager;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.JsonUtil;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import delegate.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommunityListAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, BaseViewHolder> {

    public final Context context;
    public FragmentDynamic fragment;
    /**
     * Ranked authors for the type-1 strip; the strip adapter and its click handler read this same
     * list, so a position in the strip indexes it directly.
     */
    public List authorLabels = new ArrayList<AuthorLabelBean.AuthorLabelRankBean>();
    /**
     * Community labels for the type-2 grid; a tap reads the label's id from this list by position.
     */
    public List communityLabels = new ArrayList<AuthorLabelBean.CommunityLabelRankBean>();
    /**
     * Comment labels for the type-3 grid; a tap reads the comment's community id from this list by
     * position.
     */
    public List commentLabels = new ArrayList<AuthorLabelBean.CommentLabelRankBean>();
    /**
     * Screen variant passed by the caller; the value 4 changes how the location line is bound in
     * convert.
     */
    public int listType;
    /**
     * Items for the type-6 banner, handed to a new ApkAdImageAdapter each time that row binds.
     */
    public List adBanners;
    /**
     * Rebuilt on each bind of their row type, so each field refers to the adapter of the most
     * recently bound strip of that kind, not to a particular row.
     */
    public CommonAdapter authorAdapter, communityLabelAdapter, commentLabelAdapter;
    /**
     * Replaced on every post bind; it holds the image adapter of whichever post was bound last.
     */
    public CommonAdapter imageAdapter;
    public double latitude, longitude;
    public ValueCallback valueCallback;
    /** Ad rows whose interstitial has been requested, so a row bound again asks for none. */
    public Set<CommunityBean.CommunityListBean> adRowsShown = new HashSet<>();

    public CommunityListAdapter(Context context, List data, int layoutResId, List authorLabels, List communityLabels, List commentLabels, int type, List adBanners, FragmentDynamic fragment) {
        super(layoutResId, data);
        // Maps total type to view type: 1, 2, 3, 6 and 7 pass through unchanged, 4 becomes 5, and
        // any other value, 5 included, falls to 0, the plain post layout. For example a bean with
        // total type 4 gets view type 5 and the item_comment_ad_list layout.
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityBean.CommunityListBean>() {
            @Override
            public int getItemType(CommunityBean.CommunityListBean communityListBean) {
                if (communityListBean.getTotalType() == 1) {
                    return 1;
                } else if (communityListBean.getTotalType() == 2) {
                    return 2;
                } else if (communityListBean.getTotalType() == 3) {
                    return 3;
                } else if (communityListBean.getTotalType() == 4) {
                    return 5;
                } else if (communityListBean.getTotalType() == 6) {
                    return 6;
                }else if (communityListBean.getTotalType() == 7) {
                    return 7;
                } else {
                    return 0;
                }
            }
        });
        // Every view type the delegate can return needs a layout here; types 5 and 7 share one ad
        // layout but take different branches in convert.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_community_list)
                .registerItemType(1, R.layout.item_comment_scroll_list)
                .registerItemType(2, R.layout.item_community_tag2_list)
                .registerItemType(3, R.layout.item_community_tag3_list)
                .registerItemType(5, R.layout.item_comment_ad_list)
                .registerItemType(6, R.layout.apk_ad_banner)
                .registerItemType(7, R.layout.item_comment_ad_list);
        this.context = context;
        this.fragment = fragment;
        this.authorLabels = authorLabels;
        this.communityLabels = communityLabels;
        this.commentLabels = commentLabels;
        this.listType = type;
        this.adBanners = adBanners;
    }

    /**
     * Reads the backing list directly, so position must lie in 0 to size minus 1; no header offset
     * is applied here.
     */
    @Override
    public CommunityBean.CommunityListBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * The id equals the adapter position, so it names a slot rather than a post; after an insert
     * or removal the same post gets a different id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void convert(BaseViewHolder holder, CommunityBean.CommunityListBean bean) {

        // The branches below go by the view type the delegate chose, not by the bean, so the two
        // mappings must stay in step.
        int itemType = holder.getItemViewType();

        // Rows of types 5, 6 and 7 skip the post binding; only types 0 to 3 fill the author, text,
        // counters and images.
        if (itemType == 5 || itemType == 6 || itemType == 7) {
            // 广告类条目不绑定帖子内容
        } else {

            ImageView ivHead = holder.getView(R.id.home_image);
            ImageLoader.loadAvatar(bean.getHeadImg(),ivHead);

            TextView tvAtten = holder.getView(R.id.tv_atten);
            TextView tvchat = holder.getView(R.id.tv_chat);
            // The chat button is hidden here on every bind, and both follow branches below keep it
            // hidden.
            tvchat.setVisibility(View.GONE);
            ImageView ivUpvote = holder.getView(R.id.iv_upvote);
            ImageView ivMore = holder.getView(R.id.iv_more);
            TextView tvContent = holder.getView(R.id.tv_content);
            TextView tvHot = holder.getView(R.id.tv_hot);
            TextView tvId = holder.getView(R.id.tv_id);
            LinearLayout llTop = holder.getView(R.id.ll_top);
            LinearLayout llTrample = holder.getView(R.id.ll_trample);
            // The top and trample groups start hidden, and nothing later in this method shows them
            // again.
            llTop.setVisibility(View.GONE);
            llTrample.setVisibility(View.GONE);
            ImageView ivTrample = holder.getView(R.id.iv_trample);
            ImageView ivTop = holder.getView(R.id.iv_top);


            RecyclerView imageRecyclerView = holder.getView(R.id.image_recyclerview);
            // A new three-column grid manager is set on every bind, replacing whatever the
            // recycled holder had.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            imageRecyclerView.setLayoutManager(gridLayoutManager);
            imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.setText(R.id.tv_name, bean.getAuthorName());
            // Only some layouts have the ID line, so getView can return null and the text is set
            // only when the view exists.
            if (tvId != null) {
                holder.setText(R.id.tv_id, "ID:" + bean.getInvitationCode());

            }
            // Formats the creation time relative to now; a result that starts with 0, as a
            // zero-minute span does, is shown as the just-now label instead.
            CharSequence time = DateUtils.getRelativeTimeSpanString(DateUtils2.parseDateTime(bean.getCreateTime()));
            String strTime = time.toString();
            if (strTime.startsWith("0")) {
                holder.setText(R.id.tv_time, "刚刚");
            } else {
                holder.setText(R.id.tv_time, strTime);
            }

            // The location group is hidden whenever the layout has one; tv_loc is handled on its
            // own below.
            View llLoc = holder.getView(R.id.ll_loc);
            if (llLoc != null) {
                llLoc.setVisibility(View.GONE);
            }

            // For list type 4 the location text view is hidden, and the address is still written
            // into it when the bean has no location; other list types write the address
            // unconditionally.
            if (listType == 4) {
                holder.getView(R.id.tv_loc).setVisibility(View.GONE);
                if (bean.getLocation() == null) {
                    holder.setText(R.id.tv_loc, bean.getAddress());
                }
            } else {
                holder.setText(R.id.tv_loc, bean.getAddress());
            }

            // Text is hidden when missing or empty; when the text is marked hidden (hide equals 1)
            // and the post's hide flag is set, a placeholder line replaces it, otherwise the full
            // text is shown and passed to AppUtils.ellipsize.
            CommunityBean.CommunityListBean.TextContent textContent = bean.getTextContent();
            if (textContent == null) {
                tvContent.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(textContent.getContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                if (textContent.getHide() == 1 && bean.isHideFlag()) {
                    tvContent.setText("文字类容已隐藏");
                } else {
                    tvContent.setText(textContent.getContent());
                    AppUtils.ellipsize(tvContent);
                }

            }
            // Concatenating with an empty string turns each count into a String for setText.
            holder.setText(R.id.tv_trample, "" + bean.getCaiTimes());
            holder.setText(R.id.tv_top, "" + bean.getDingTimes());
            holder.setText(R.id.tv_upvote, "" + bean.getUserLike());
            holder.setText(R.id.tv_comment, "" + bean.getCommentTimes());

            // The more button shows only for a logged-in user who is not temporary; for such a
            // user the follow button is hidden on their own posts by comparing the author id with
            // onlyId, so getAuthorId must be non-null on this path.
            if (UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC && !UserInfo.ins().isTemporarily) {
                ivMore.setVisibility(View.VISIBLE);
                if (bean.getAuthorId().equals(UserInfo.ins().onlyId)) {
                    tvAtten.setVisibility(View.GONE);
                } else {
                    tvAtten.setVisibility(View.VISIBLE);
                }
            } else {
                ivMore.setVisibility(View.GONE);
            }

            // The first hot comment is shown after a leading space, and that space is the single
            // character the ImageSpan covers (0 to 1), so the hot icon appears in its place; the
            // bounds are set to the drawable's intrinsic size because ImageSpan sizes itself from
            // those bounds.
            if (bean.getHotCommentList() == null || bean.getHotCommentList().size() == 0) {
                tvHot.setVisibility(View.GONE);
            } else {
                SpannableString spannableString = new SpannableString(" " + ((CommunityBean.CommunityListBean.HotCommentBean) bean.getHotCommentList().get(0)).getContent());
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_hot_comment);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(drawable, 10);

                spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvHot.setText(spannableString);
            }
            // Attention type 0 offers the follow label with the green outline; any other value
            // offers the unfollow label with the cancel background.
            if (bean.getAttentionType() == 0) {
                tvchat.setVisibility(View.GONE);
                tvAtten.setText("关注");
                tvAtten.setBackgroundResource(R.drawable.green_out_in_white_12_radius);
            } else {
                tvchat.setVisibility(View.GONE);
                tvAtten.setText("取关");
                tvAtten.setBackgroundResource(R.drawable.cancel_attention_white_12_radius);
            }
            // 点赞、踩、顶的点亮状态
            if (bean.getLikeType() == 0) {
                ivUpvote.setSelected(false);
            } else {
                ivUpvote.setSelected(true);
            }
            if (bean.getCaiType() == 0) {
                ivTrample.setSelected(false);
            } else {
                ivTrample.setSelected(true);
            }
            if (bean.getDingType() == 0) {
                ivTop.setSelected(false);
            } else {
                ivTop.setSelected(true);
            }

            // A post with images shows at most three: a list of five is cut to a subList view of
            // its first three entries.
            if (bean.getImgList() != null) {
                imageRecyclerView.setVisibility(View.VISIBLE);
                List<CommunityBean.CommunityListBean.ImgListBean> imgList = bean.getImgList();
                if (imgList != null) {
                    if (imgList.size() > 3) {
                        imgList = imgList.subList(0, 3);
                    }
                } else {
                    imgList = new ArrayList<>();
                }

                // Each bind builds a new adapter over this post's images; an image marked hidden
                // loads blurred only when the post's hide flag is also set, otherwise it loads
                // with a placeholder.
                imageAdapter = new CommonAdapter(context, R.layout.item_com_emoji_list, imgList) {

                    @Override
                    public void convert(ViewHolder holder, Object o, int position) {
                        bindImage(holder, (CommunityBean.CommunityListBean.ImgListBean) o, position);
                    }

                    public void bindImage(ViewHolder holder, CommunityBean.CommunityListBean.ImgListBean imgListBean, int position) {


                        ImageView iv = holder.getView(R.id.head_image);
                        if (imgListBean.getHide() == 1 && bean.isHideFlag()) {
                            ImageLoader.loadBlurred(imgListBean.getImageUrl(), iv);
                        } else {
                            ImageLoader.loadWithPlaceholder(imgListBean.getImageUrl(), iv);
                        }
                    }
                };
                // Tapping any image opens the post's detail screen with the post id rather than
                // showing the image, started for result from the fragment's activity with request
                // code 7711.
                imageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        ActivityNav.startForResult(fragment.getActivity(), CommunityDetailActivity.class, 7711, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;

                    }
                });
                imageRecyclerView.setAdapter(imageAdapter);
            } else {
                // Without an image list the grid is hidden; its previous adapter stays attached
                // but cannot be seen.
                imageRecyclerView.setVisibility(View.GONE);
            }
        }


        // Type-specific extras run after the common binding; type 0 has no case and gets only the
        // post views.
        switch (itemType) {
            case 1:
                RecyclerView authorRecyclerView = holder.getView(R.id.author_recyclerview);
                // A horizontal single-row list of ranked authors, given a new adapter every time
                // this row binds.
                authorRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                authorRecyclerView.setItemAnimator(new DefaultItemAnimator());
                authorAdapter = new CommonAdapter<AuthorLabelBean.AuthorLabelRankBean>(context, R.layout.item_home_tag_head_list, authorLabels) {

                    @Override
                    public void convert(ViewHolder holder, AuthorLabelBean.AuthorLabelRankBean authorLabelRankBean, int position) {
                        holder.setText(R.id.tv_name, authorLabelRankBean.getAuthorName());
                        ImageView ivHead = holder.getView(R.id.home_image);
                        ImageLoader.loadWithPlaceholder(authorLabelRankBean.getHeadImg(), ivHead);
                    }
                };
                authorRecyclerView.setAdapter(authorAdapter);
                authorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }

                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", ((AuthorLabelBean.AuthorLabelRankBean) authorLabels.get(position)).getAuthorId());
                    }
                });

                break;
            case 2:
                RecyclerView communityRecyclerView = holder.getView(R.id.tag_recyclerview);
                // A two-row horizontal grid of community labels; a tap opens the detail screen for
                // the label's id, with the same request code as image taps.
                communityRecyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
                communityRecyclerView.setItemAnimator(new DefaultItemAnimator());
                communityLabelAdapter = new CommonAdapter<AuthorLabelBean.CommunityLabelRankBean>(context, R.layout.item_home_tag_body_list, communityLabels) {

                    @Override
                    public void convert(ViewHolder holder, AuthorLabelBean.CommunityLabelRankBean communityLabelRankBean, int position) {
                        holder.setText(R.id.tv_name, communityLabelRankBean.getAuthorName());
                        ImageView view = holder.getView(R.id.home_image);
                        ImageLoader.loadWithPlaceholder(communityLabelRankBean.getHeadImg(), view);
                    }
                };
                communityRecyclerView.setAdapter(communityLabelAdapter);
                communityLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }

                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", ((AuthorLabelBean.CommunityLabelRankBean) communityLabels.get(position)).getId());
                        ActivityNav.startForResult(fragment.getActivity(), CommunityDetailActivity.class, 7711, bundle);
                    }
                });

                break;
            case 3:
                // The same two-row grid as type 2 but over comment labels: each cell shows the
                // comment content, and a tap opens the community that comment belongs to through
                // getCommunityId.
                RecyclerView tagRecyclerView = holder.getView(R.id.tag_recyclerview);
                tagRecyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
                tagRecyclerView.setItemAnimator(new DefaultItemAnimator());
                commentLabelAdapter = new CommonAdapter<AuthorLabelBean.CommentLabelRankBean>(context, R.layout.item_home_tag_body_list, commentLabels) {

                    @Override
                    public void convert(ViewHolder holder, AuthorLabelBean.CommentLabelRankBean commentLabelRankBean, int position) {
                        holder.setText(R.id.tv_name, commentLabelRankBean.getContent());
                        ImageView view = holder.getView(R.id.home_image);
                        ImageLoader.loadWithPlaceholder(commentLabelRankBean.getHeadImg(), view);
                    }
                };
                tagRecyclerView.setAdapter(commentLabelAdapter);
                commentLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }

                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", ((AuthorLabelBean.CommentLabelRankBean) commentLabels.get(position)).getCommunityId());
                        ActivityNav.startForResult(fragment.getActivity(), CommunityDetailActivity.class, 7711, bundle);
                    }
                });

                break;
            case 5:
                FrameLayout frameLayout2 = holder.getView(R.id.fl_content);
                break;
            case 6:
                // Every bind gives the banner a new adapter over adBanners, sets it to loop
                // automatically with horizontal paging and a circle indicator, and starts it.
                Banner mBanner = holder.getView(R.id.banner);
                ApkAdImageAdapter imageAdapter = new ApkAdImageAdapter(context, adBanners);
                mBanner.setAdapter(imageAdapter);
                mBanner.isAutoLoop(true);
                mBanner.setOrientation(Banner.HORIZONTAL);
                mBanner.setIndicator(new CircleIndicator(context));
                mBanner.start();

                break;
            case 7:
                FrameLayout adContainer = holder.getView(R.id.fl_content);
                // The container is cleared, but the ad is shown as an interstitial over the
                // fragment's activity, not inside this row. The request goes out the first time
                // the row is bound.
                adContainer.removeAllViews();
                // HashSet.add returns false when the bean is already present, and that check rests
                // on the bean's equals and hashCode; the set is never cleared here, so entries
                // pile up for the adapter's lifetime.
                if (adRowsShown.add(bean)) loadInterstitialAd();
                break;
        }

        // Registered for every row type, ad rows included; taps on these views reach the adapter's
        // child click listener, where the owner tells them apart by view id.
        holder.addOnClickListener(R.id.ll_top);
        holder.addOnClickListener(R.id.ll_trample);
        holder.addOnClickListener(R.id.ll_upvote);
        holder.addOnClickListener(R.id.tv_atten);
        holder.addOnClickListener(R.id.iv_more);
        holder.addOnClickListener(R.id.home_image);
        holder.addOnClickListener(R.id.tv_loc);
        holder.addOnClickListener(R.id.tv_chat);
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setValueCallback(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Requests interstitial data with the fixed id 38. When the parsed response has code 200, it
     * shows the ad over the fragment's activity using the returned adUpId. Callbacks run on the UI
     * thread, so the ad is shown from the main thread. A body that parses to null, any other code
     * and failures all end without further action.
     */
    public void loadInterstitialAd() {
        ApiClient.getInstance().getInterstitialAd(38, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                Res_interad adResult = JsonUtil.fromJson(result, Res_interad.class);
                if (adResult == null) {
                    return;
                }
                if (adResult.code == 200) {
                    AdManager.getInstance().showInterstitialAd(fragment.getActivity(), adResult.adUpId);
                }
            }

            @Override
            public void onFail(int statusCode, String errorMsg) {
            }
        });
    }
}
