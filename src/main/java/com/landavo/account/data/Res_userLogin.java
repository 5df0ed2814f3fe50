/*
 * Holds a login response: a status code starting at -1, a message, and a NleeUser profile that
 * starts null and needs a null check.
 */
package com.landavo.account.data;

import java.util.Date;

public class Res_userLogin {
    public int code = -1;
    public String resMsg = "";
    public NleeUser nleeUser = null;

    /**
     * A new NleeUser starts with id 0, isTemporarily true, realNameFlag false and every String
     * empty except userName.
     */
    public static class NleeUser {
        /**
         * Has no access modifier, so only code in com.landavo.account.data can reach id.
         */
        long id = 0;
        public String onlyId = "";
        /**
         * The default name is a fixed prefix plus the epoch milliseconds read when the object is
         * constructed. Two users built in the same millisecond therefore share one default name.
         */
        public String userName = "游客"+new Date().getTime();
        public String password = "";
        public String phone = "";
        public String invitationCode = "";
        public boolean isTemporarily = true;
        public String idCard = "";
        public String realName = "";
        public String zhifubao = "";
        public String zfbName = "";
        public boolean realNameFlag = false;
        public String sessionId = "";
        public String userEmail = "";
        public String headImg = "";
        public String backgroundImg = "";
        public String birthDay = "";
        public String userSex = "";
        public String province = "";
        public String city = "";
        public String distinguish = "";
        public String introduce = "";
        public String createTime = "";
        public String zfmCode = "";
        public String wxId = "";
        public String wxName = "";
    }
}
