/*
 * Displays a comment thread as a tree of nodes made of comments, their replies and a footer, each
 * drawn by its own provider, with load-more paging added through the library's module. One delete
 * listener is handed to both the comment and reply providers, so deletions of either kind reach
 * the same caller.
 */
package com.landavo.account.adapter;

import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.CommentReplylBean;
import com.landavo.account.data.FooterNode;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import provider.CommentProvider;
import provider.FooterProvider;
import provider.ReplyProvider;

import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * @Description : 评论Adapter
 */
public class CommentListAdapter extends BaseNodeAdapter implements LoadMoreModule {
    public CommentListAdapter(OnItemDeleteListener onItemDeleteListener) {
        super();
        //评论
        CommentProvider commentProvider = new CommentProvider();
        commentProvider.setOnItemDeleteListener(onItemDeleteListener);
        // Comments are registered as full-span, so in a grid layout each one takes the whole row.
        addFullSpanNodeProvider(commentProvider);

        //回复
        ReplyProvider replyProvider = new ReplyProvider();
        replyProvider.setOnItemDeleteListener(onItemDeleteListener);
        addNodeProvider(replyProvider);

        addFooterNodeProvider(new FooterProvider());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Returns the library's default load-more module bound to this adapter.
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public int getItemType(List list, int position) {
        // Every list element must be a BaseNode, otherwise this cast throws.
        BaseNode node = (BaseNode) list.get(position);

        // Types 0, 1 and 2 select the comment, reply and footer layouts; a node of any other class
        // gets -1.
        if (node instanceof CommentDetailBean.CommentListBean) {//该数据类对应的布局
            return 0;
        } else if (node instanceof CommentReplylBean.CommentReplyListBean) {
            return 1;
        } else if (node instanceof FooterNode) {
            return 2;
        }

        return -1;
    }


    public interface OnItemDeleteListener {
        void onCommentDelete(String id);

        void onReplyDelete(String id);
    }
}
