/*
 * Binds each upload media entry to a grid cell. An entry whose path equals a fixed sentinel string
 * becomes the add tile; any other entry shows its image, blurred when the entry is marked hidden.
 * Tapping the eye label flips the entry's hidden flag in place and reloads the image, so the
 * choice is kept on the shared item object and is read again on later binds.
 */
package com.landavo.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landavo.account.page.PageUploadActivity;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.tang.pai.R;

import app.util.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DyImageListAdapter extends BaseQuickAdapter<PageUploadActivity.MediaItem2, BaseViewHolder> {
    public int mode = 1;
    public List items;

    public Map hiddenStates = new HashMap();


    public DyImageListAdapter(List items, int layoutResId, int type) {
        super(layoutResId,items);
        this.items=items;
        this.mode=type;
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder,  final PageUploadActivity.MediaItem2 item) {

        holder.getAdapterPosition();
        RelativeLayout rl_add = holder.getView(R.id.rl_add);
        ImageView head_image =  holder.getView(R.id.head_image);
        ImageView reduce_img = holder.getView(R.id.reduce_img);
        TextView tv_eye = holder.getView(R.id.tv_eye);
        // The sentinel entry shows only rl_add, and the remove icon and eye label are hidden, so
        // the add tile cannot be removed or blurred.
        if("假数据".equals(item.path)){
            rl_add.setVisibility(View.VISIBLE);
            reduce_img.setVisibility(View.GONE);
            tv_eye.setVisibility(View.GONE);
        }else{
            tv_eye.setVisibility(mode==1?View.VISIBLE:View.GONE);
            rl_add.setVisibility(View.GONE);
            if (item.hidden) {
                // 隐藏当前item
                ImageLoader.loadBlurred(item.path,head_image);
            } else {
                // 显示当前item
                ImageLoader.loadWithPlaceholder(item.path,head_image);
            }
            reduce_img.setVisibility(View.VISIBLE);
            tv_eye.setVisibility(View.VISIBLE);
        }

        // Taps on the image and on the remove icon are not handled here; they are reported through
        // the adapter's child-click listener.
        holder.addOnClickListener(R.id.head_image);
        holder.addOnClickListener(R.id.reduce_img);

        if(item.hidden){
            tv_eye.setText("取消隐藏");
        }else {
            tv_eye.setText("隐藏");
        }
        tv_eye.setVisibility(View.GONE);
        tv_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item itself is changed rather than adapter state, so convert reads the new
                // hidden value the next time this entry is bound.
                item.hidden = !item.hidden;
                if (item.hidden) {
                    tv_eye.setText("取消隐藏");
                    ImageLoader.loadBlurred(item.path,head_image);
                } else {
                    tv_eye.setText("隐藏");
                    ImageLoader.loadWithPlaceholder(item.path,head_image);
                }
            }
        });
    }
}
