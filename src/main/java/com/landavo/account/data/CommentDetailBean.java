/*
 * Carries one page of a post's comments as CommentListBean nodes of the com.chad.library node
 * adapter's tree. Each comment builds its child list only when first asked for it, and the screen
 * pages its replies with childNextPage while addCount and reduce record local changes. The list
 * and every count stay mutable, and they are shared with whoever holds the node.
 */
package com.landavo.account.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表: one page of a post's comments.
 */
public class CommentDetailBean {

    private int code;
    private String resMsg;
    private List<CommentListBean> commentList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    /**
     * 评论. Its children in the comment tree are the replies opened so far and, last, a {@link FooterNode} that
     * offers the commentTimes replies still to load. addCount and reduce count the replies added and removed on
     * this screen since the list was loaded.
     */
    public static class CommentListBean extends BaseExpandNode {
        private String id;
        private String userId;
        private String userName;
        private String headImg;
        private String content;
        private String imgList;
        private int likeType;
        private int userLike;
        private int commentTimes;
        private int addCount;
        private int reduce;
        /**
         * Starts at 1, not 0; only the setter moves it, so the caller advances it after each page.
         */
        private int childNextPage = 1;
        /**
         * transient keeps the UI child list out of serialized forms; getChildNode rebuilds it on
         * demand.
         */
        private transient List<BaseNode> childNode;

        /**
         * Never returns null, and every call returns the same mutable list, so replies added to it
         * stay there.
         */
        @Override
        public List<BaseNode> getChildNode() {
            // Lazy build: e.g. commentTimes 5 gives [FooterNode(5)]. The footer gets the int
            // value, so a later setCommentTimes does not change an already built footer.
            if (childNode == null) {
                childNode = new ArrayList<>();
                childNode.add(new FooterNode(commentTimes));
            }
            return childNode;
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

        public String getImgList() {
            return imgList;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getUserLike() {
            return userLike;
        }

        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        /**
         * Changes only this field; any footer already in childNode keeps the count it was built
         * with.
         */
        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public int getAddCount() {
            return addCount;
        }

        public void setAddCount(int addCount) {
            this.addCount = addCount;
        }

        public int getReduce() {
            return reduce;
        }

        public void setReduce(int reduce) {
            this.reduce = reduce;
        }

        public int getChildNextPage() {
            return childNextPage;
        }

        public void setChildNextPage(int childNextPage) {
            this.childNextPage = childNextPage;
        }
    }
}
