/*
 * Carries a status code, a message and a list of SignInTaskInfoListBean rows. Each row has circle
 * and day numbers, coupon1 and coupon2 amounts, a createTime string, an onlyId and a signInStatus.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * 签到首页返回
 */
public class Res_signhome   implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public List<SignInTaskInfoListBean> signInTaskInfoList;
    /**
     * id starts at -1 while day and signInStatus start at 0, so a row built but never filled shows
     * id -1 instead of a plausible id.
     */
    public static class SignInTaskInfoListBean  implements Serializable{
        /**
         * id : 1
         * circle : 2
         * day : 1
         * coupon1 : 100
         * coupon2 : 100
         * createTime : 20220615
         */

        public int id = -1;
        public int circle;
        public int day = 0;
        public int coupon1;
        public int coupon2;
        public String createTime;
        public String onlyId;
        public int signInStatus = 0;
    }
}
