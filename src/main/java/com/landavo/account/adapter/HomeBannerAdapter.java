/*
 * Feeds a banner carousel. Each banner bean gets its image loaded with rounded corners and, when
 * it carries invite totals, a coloured caption beneath it. Holders are inflated with the context
 * given at construction.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.TzUploadBanner;
import com.tang.pai.R;
import com.youth.banner.adapter.BannerAdapter;

import app.util.AppUtils;
import app.util.ImageLoader;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<TzUploadBanner.BannerListBean, HomeBannerAdapter.ImageHolder> {
    public Context context;

    public HomeBannerAdapter(Context context,List<TzUploadBanner.BannerListBean> datas) {
        super(datas);
        this.context=context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_img_item, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, TzUploadBanner.BannerListBean data, int position, int size) {
        ImageLoader.loadRounded(data.gameBanner,holder.image);

        // A value of -1 or lower in either total hides the caption. Both must be 0 or more for it
        // to show, and the same test guards the text below.
        holder.text.setVisibility(data.allSum>-1&& data.allCount>-1?View.VISIBLE:View.GONE);
        if (data.allSum>-1&& data.allCount>-1){
            // The array alternates text and colour, so the count and sum are drawn in #EA3E33
            // between white words; for allCount 3 and allSum 50 the caption reads 邀请3个好友获得50拍拍点.
            CharSequence s = AppUtils.buildColoredText(new String[]{"邀请", "#FFFFFF", data.allCount+"","#EA3E33",
                    "个好友获得", "#FFFFFF", data.allSum+"","#EA3E33",
                    "拍拍点", "#FFFFFF"});
            holder.text.setText(s);
        }

    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView text;

        public ImageHolder(View itemView) {
            super(itemView);
            // Both views are looked up once here, so onBindView does no view searches.
            image = itemView.findViewById(R.id.img);
            text=itemView.findViewById(R.id.tv);
        }
    }
}
