/*
 * Binds a reply node under a comment. convert casts the node to
 * CommentReplylBean.CommentReplyListBean and fills the avatar, name, text, like count and like
 * state. The delete button shows only when the reply's userId matches the logged-in user. The
 * click handler reads the listener field when tapped and calls onReplyDelete, not the comment
 * variant.
 */
package provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landavo.account.adapter.CommentListAdapter;
import com.landavo.account.data.CommentReplylBean;
import com.landavo.account.data.UserInfo;
import com.tang.pai.R;

import app.util.ImageLoader;

/**
 * A reply row under a comment of {@link CommentListAdapter} (view type 1): author, text and likes. The author
 * sees a delete button that reports the reply's id to the delete listener.
 */
public class ReplyProvider extends BaseNodeProvider {
    private CommentListAdapter.OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(CommentListAdapter.OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    @Override
    public int getItemViewType() {
        // Reply rows are type 1, between comments (0) and footers (2).
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_reply_list;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        // Throws ClassCastException if a node of another class is routed to this type.
        CommentReplylBean.CommentReplyListBean bean = (CommentReplylBean.CommentReplyListBean) item;
        ImageLoader.loadAvatar(bean.getHeadImg(), holder.getView(R.id.home_image));
        holder.setText(R.id.tv_name, bean.getUserName());
        holder.setText(R.id.tv_content, bean.getContent());
        holder.setText(R.id.tv_upvote, "" + bean.getUserLike());
        // Any likeType other than 0 marks the reply as liked.
        holder.<ImageView>getView(R.id.iv_upvote).setSelected(bean.getLikeType() != 0);
        // TextUtils.equals treats two nulls as equal, so the button shows when both ids are null.
        holder.setGone(R.id.tv_delete, !TextUtils.equals(bean.getUserId(), UserInfo.ins().onlyId));
        // Replaced on every bind, so a recycled row reports the id of its current reply.
        holder.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (onItemDeleteListener != null) {
                onItemDeleteListener.onReplyDelete(bean.getId());
            }
        });
    }
}
