/*
 * Response with a result code, a message and seven lists that all share the nested UserInfoBean
 * entry type.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class JifenLevelDataBean implements Serializable {
    public int code;
    public String resMsg;
    public List<UserInfoBean> nleeBonusLogList;
    public List<UserInfoBean> agentFirst;
    public List<UserInfoBean> agentSecond;
    public List<UserInfoBean> agentThird;
    public List<UserInfoBean> agentFourth;
    public List<UserInfoBean> agentFiveth;
    public List<UserInfoBean> agentList;

    /**
     * JifenLevelBean keeps a single entry of this type in its userData field; the amounts are ints
     * except recharge, which is a float, and all numbers read 0 when unset.
     */
    public static class UserInfoBean {
        public String onlyId;
        public int    bonusNum;
        public int    todayPay;
        public int    allPay;
        public int    todayAd;
        public int    allAd;
        public int incomeType;
        public String lastTime;
        public String topFirstAgent;
        public String topSecondAgent;
        public String invitationCode;
        public int num;
        public float recharge;
    }
}
