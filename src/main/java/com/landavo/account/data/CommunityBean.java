/*
 * Holds one page of posts as CommunityListBean items, each carrying author data, text, media, hot
 * comments and the reader's reaction state. Only the post and its nested types are Serializable;
 * this outer wrapper is not. Server data is read through getters. Setters exist only for what the
 * screens change in place: the type tag, the like, collect, upvote, follow, top and trample
 * states, and their counts.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * 社区帖子列表: one page of posts from the community list (the feed, a post's detail, search and collections).
 */
public class CommunityBean {

    private int code;
    private String resMsg;
    /**
     * Null unless the response fills it.
     */
    private List<CommunityListBean> communityList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<CommunityListBean> getCommunityList() {
        return communityList;
    }

    /**
     * 帖子. totalType 0 is a plain post; the feed inserts items of its own with other types (6 banner, 7 ad).
     * The liked, topped, trampled and followed states (likeType, dingType, caiType, upvoteType, attentionType)
     * are the reader's own, 0 for not yet.
     */
    public static class CommunityListBean implements Serializable {
        private String id;
        private String authorId;
        private String authorName;
        private String headImg;
        private String invitationCode;
        private String createTime;
        private String address;
        private String location;
        private String plate;
        /**
         * No enum limits it; any int the server or the feed sets is kept as is.
         */
        private int totalType;
        /**
         * Read-only here, with no setter.
         */
        private boolean hideFlag;
        /**
         * May be null; read getContent and getHide only after checking it.
         */
        private TextContent textContent;
        private List<ImgListBean> imgList;
        private List<HotCommentBean> hotCommentList;
        /**
         * userLike and likeType are separate fields with separate setters; changing one leaves the
         * other as it was.
         */
        private int userLike;
        private int likeType;
        /**
         * Has no setter, unlike collectionTimes, so the comment count here can only be read.
         */
        private int commentTimes;
        private int collectionTimes;
        private int upvoteType;
        private int attentionType;
        /**
         * Each count has its own state flag with its own setter, and neither updates the other, so
         * a toggle must set both, e.g. dingType 0 to 1 together with dingTimes 10 to 11.
         */
        private int dingTimes;
        private int dingType;
        /**
         * Same pairing as dingTimes and dingType: caiTimes and caiType change independently and
         * must be kept in step by the caller.
         */
        private int caiTimes;
        private int caiType;

        public String getId() {
            return id;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getPlate() {
            return plate;
        }

        public int getTotalType() {
            return totalType;
        }

        public void setTotalType(int totalType) {
            this.totalType = totalType;
        }

        public boolean isHideFlag() {
            return hideFlag;
        }

        public TextContent getTextContent() {
            return textContent;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public List<HotCommentBean> getHotCommentList() {
            return hotCommentList;
        }

        public int getUserLike() {
            return userLike;
        }

        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public int getCollectionTimes() {
            return collectionTimes;
        }

        public void setCollectionTimes(int collectionTimes) {
            this.collectionTimes = collectionTimes;
        }

        public int getUpvoteType() {
            return upvoteType;
        }

        public void setUpvoteType(int upvoteType) {
            this.upvoteType = upvoteType;
        }

        public int getAttentionType() {
            return attentionType;
        }

        public void setAttentionType(int attentionType) {
            this.attentionType = attentionType;
        }

        public int getDingTimes() {
            return dingTimes;
        }

        public void setDingTimes(int dingTimes) {
            this.dingTimes = dingTimes;
        }

        public int getDingType() {
            return dingType;
        }

        public void setDingType(int dingType) {
            this.dingType = dingType;
        }

        public int getCaiTimes() {
            return caiTimes;
        }

        public void setCaiTimes(int caiTimes) {
            this.caiTimes = caiTimes;
        }

        public int getCaiType() {
            return caiType;
        }

        public void setCaiType(int caiType) {
            this.caiType = caiType;
        }

        /** 文字内容; hide 1 keeps it from readers until the post is unlocked. */
        public static class TextContent implements Serializable {
            private String content;
            /**
             * An int, not a boolean, and read-only here; it is separate from the post's hideFlag
             * and from each picture's own hide.
             */
            private int hide;

            public String getContent() {
                return content;
            }

            public int getHide() {
                return hide;
            }
        }

        /** 图片或视频; originalFlag 0 is the app's own picture, any other value the author's. */
        public static class ImgListBean implements Serializable {
            private String id;
            private String authorId;
            private String imageUrl;
            /**
             * Set per picture, so one post can mix hidden and shown media.
             */
            private int hide;
            private int originalFlag;

            public String getId() {
                return id;
            }

            public String getAuthorId() {
                return authorId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getHide() {
                return hide;
            }

            public int getOriginalFlag() {
                return originalFlag;
            }
        }

        /** 热评 */
        public static class HotCommentBean implements Serializable {
            /**
             * Only the text is kept; no author or id comes with a hot comment.
             */
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
