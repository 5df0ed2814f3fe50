/*
 * Response model for a user list: a result code, a message and per-user counts such as attention,
 * collections, uploads and daily activity, plus a name, an image and ids.
 */
package com.landavo.account.data;

import java.util.List;

public class FragmentBYhBean {

    public int code;
    public String resMsg;
    public List<NleeUserListBean> nleeUserList;

    public static class NleeUserListBean {
        public int attention;
        public int collectionTimes;
        public int couponRebate;
        public String headImg;
        public String invitationCode;
        public String onlyId;
        public int total;
        public int uploadSubjectTimes;
        public int userDailyActivity;
        public String userName;
    }
}
