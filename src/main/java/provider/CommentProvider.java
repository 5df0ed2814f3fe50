/*
 * Binds a top-level comment node of CommentListAdapter's tree. convert casts the node to
 * CommentDetailBean.CommentListBean and fills the avatar, name, text, like count and like state.
 * It shows the picture only when the bean has one, and the delete button only when the comment's
 * userId matches the logged-in user. The click handler reads the listener field when tapped, so a
 * listener set after binding still hears taps.
 */
package provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landavo.account.adapter.CommentListAdapter;
import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.UserInfo;
import com.tang.pai.R;

import app.util.ImageLoader;

/**
 * A top-level comment row of {@link CommentListAdapter} (view type 0): author, text, picture and likes. The
 * author sees a delete button that reports the comment's id to the delete listener.
 */
public class CommentProvider extends BaseNodeProvider {
    private CommentListAdapter.OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(CommentListAdapter.OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    @Override
    public int getItemViewType() {
        // Comment rows are type 0, beside ReplyProvider's 1 and FooterProvider's 2.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_list;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        // Throws ClassCastException if a node of another class is routed to this type.
        CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) item;
        ImageLoader.loadAvatar(bean.getHeadImg(), holder.getView(R.id.home_image));
        holder.setText(R.id.tv_name, bean.getUserName());
        holder.setText(R.id.tv_content, bean.getContent());
        holder.setText(R.id.tv_upvote, "" + bean.getUserLike());
        // Any likeType other than 0 marks the comment as liked.
        holder.<ImageView>getView(R.id.iv_upvote).setSelected(bean.getLikeType() != 0);
        // A null or empty imgList hides the picture, and the next lines load it only in the other
        // case.
        holder.setGone(R.id.comment_image, TextUtils.isEmpty(bean.getImgList()));
        if (!TextUtils.isEmpty(bean.getImgList())) {
            ImageLoader.loadRounded(bean.getImgList(), holder.getView(R.id.comment_image));
        }
        // TextUtils.equals treats two nulls as equal, so the button shows when both ids are null.
        holder.setGone(R.id.tv_delete, !TextUtils.equals(bean.getUserId(), UserInfo.ins().onlyId));
        // Set again on every bind, replacing the handler left from the row's previous item, so a
        // tap reports the id of the bean shown now.
        holder.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (onItemDeleteListener != null) {
                onItemDeleteListener.onCommentDelete(bean.getId());
            }
        });
    }
}
