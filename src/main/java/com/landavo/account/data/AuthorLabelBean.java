/*
 * Holds a ranking response made of a status code and two lists, top posts as
 * CommunityLabelRankBean and top comments as CommentLabelRankBean. Callers read them through
 * getters only, since the class has no setters.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * 标签排行: the most liked posts and comments, shown as label rows in the feed.
 */
public class AuthorLabelBean {

    private int code;
    private String resMsg;
    /**
     * Not initialized here, so either list stays null unless the response fills it; check before
     * iterating.
     */
    private List<CommunityLabelRankBean> communityLabelRank;
    private List<CommentLabelRankBean> commentLabelRank;

    public int getCode() {
        // Returned as received; nothing here checks it against a success value.
        return code;
    }

    public List<CommunityLabelRankBean> getCommunityLabelRank() {
        return communityLabelRank;
    }

    public List<CommentLabelRankBean> getCommentLabelRank() {
        return commentLabelRank;
    }

    /** 作者排行 */
    public static class AuthorLabelRankBean {
        private String authorId;
        private String authorName;
        private String headImg;

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /** 帖子排行: a post (id) and its author. */
    public static class CommunityLabelRankBean {
        private String id;
        private String authorName;
        private String headImg;

        public String getId() {
            return id;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /** 评论排行: a comment, its post (communityId) and its author's picture. */
    public static class CommentLabelRankBean {
        /**
         * Points at a post by its id, the same kind of value CommunityLabelRankBean.getId returns,
         * so a comment row can open its post.
         */
        private String communityId;
        private String content;
        private String headImg;

        public String getCommunityId() {
            return communityId;
        }

        public String getContent() {
            return content;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
