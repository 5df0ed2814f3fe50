/*
 * Response model for a followed-users list: a result code, a message and one entry per user with a
 * status, ids, an image, an introduction and a name.
 */
package com.landavo.account.data;

import java.util.List;

public class FollowedBean {

    public int code;
    public String resMsg;
    public List<AttentionListBean> attentionList;

    public static class AttentionListBean {
        public int attentionStatus; //  1 相互关注   2 已关注
        public String authorId;
        public String headImg;
        public String introduce;
        public String invitationCode;
        public String userName;
    }
}
