/*
 * Holds a status code, a message and a list of NleeBonusLogListBean log entries. Each entry has a
 * bonusNum, an upType, a remark, a createTime string and a times count. Each also has an
 * invitationCode that the sample lacks and that stays null when unset.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class Res_otherpay_reward implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     */

    public int code;
    public String resMsg;
    public List<NleeBonusLogListBean> nleeBonusLogList;

    public static class NleeBonusLogListBean implements Serializable{
        /**
         * bonusNum : 80
         * upType : 99
         * remark : 他人充值奖励
         * createTime : 20220717183358
         * times : 1
         */

        public String invitationCode;
        public int bonusNum;
        public int upType;
        public String remark;
        public String createTime;
        public int times;
    }
}
