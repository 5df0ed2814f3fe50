/*
 * Models a ranking response as a tree: a list of ImageStoreDayRankBean authors, each with a list
 * of CommunityBean posts. Each post in turn has a list of ImgListBean images and a TextContent.
 * Every nested class is static and Serializable, so the whole tree can go through Java
 * serialization with the outer object, provided the List implementations used are serializable
 * too.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * 热门榜详情
 */
public class ResponseResult_shownewrank  implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public List<ImageStoreDayRankBean> imageStoreDayRank;

    /**
     * Each entry repeats the author's id, name, head image and invitation code. It has its own
     * score, separate from the score on each post.
     */
    public static class ImageStoreDayRankBean    implements Serializable {

        public String authorName;
        public String authorId;
        public String headImg;
        public String id;
        public String createTime;
        public String invitationCode;
        public int score;
        public List<CommunityBean> community;

        public static class CommunityBean      implements Serializable {

            /**
             * The leading underscore is required because class is a reserved word in Java and
             * cannot name a field.
             */
            public String _class;
            public String authorId;
            public String title;
            public int caiTimes;
            public String authorName;
            public String createTime;
            public int commentTimes;
            public int originalFlag;
            public int dingType;
            public String imagePlate;
            public int cleanType;
            public int shareTimes;
            public int score;
            public String id;
            public int collectionTimes;
            public String headImg;
            public int dingTimes;
            public int openType;
            public int userLike;
            public List<ImgListBean> imgList;
            public int status;
            public boolean hideFlag;
            public String invitationCode;
            public int caiType;
            public int storeType;
            public int apkId;
            public TextContent textContent;

            public static class ImgListBean implements Serializable {

                /**
                 * _id is an int here, while CommunityBean.id and communityId are Strings, so an
                 * image id and a post id cannot be compared without conversion.
                 */
                public int _id;
                public int apkId;
                public String authorName;
                public String authorId;
                public String imageUrl;
                public String imagePlate;
                public String imageName;
                public String communityId;
                public int installTimes;
                public int originalFlag;
                public int userLike;
                public int storeType;
                public int shareTimes;
                public int imageStatus;
            }
            /**
             * hide is an int beside content. Nothing here uses it to blank the text.
             */
            public static class TextContent    implements Serializable {
                public String content;
                public int hide;
            }
        }
    }
}
