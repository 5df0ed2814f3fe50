/*
 * Wraps one page of replies to a comment as CommentReplyListBean leaves, which can sit in the same
 * node tree as the comments. Getters read each reply, and setters change its like fields in place.
 */
package com.landavo.account.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 回复列表: the replies to one comment.
 */
public class CommentReplylBean {

    private int code;
    private String resMsg;
    /**
     * Null unless the response fills it.
     */
    private List<CommentReplyListBean> commentReplyList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<CommentReplyListBean> getCommentReplyList() {
        return commentReplyList;
    }

    /** 回复, a leaf of the comment tree. */
    public static class CommentReplyListBean extends BaseNode {
        private String id;
        private String userId;
        private String userName;
        private String headImg;
        private String content;
        private int likeType;
        private int userLike;

        /**
         * A null child list, rather than an empty one, marks a reply as a leaf with nothing to
         * expand; callers must not iterate it.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getContent() {
            return content;
        }

        public int getLikeType() {
            return likeType;
        }

        /**
         * Sets only this field; userLike is separate and must be updated on its own when a like is
         * toggled.
         */
        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getUserLike() {
            return userLike;
        }

        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }
    }
}
