/*
 * Holds one result with four parts: a practice record, a balance record, a per-user setting record
 * and a list of goods, next to an int code and a message string. Every nested type also implements
 * Serializable; Java serialization needs that so the whole object graph can be written when these
 * fields are non-null.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TiWenziSoutiBean implements Serializable {

    public DriverUserPracticeInfoBean driverUserPracticeInfo;
    public NleeBonusBean nleeBonus;
    public DriverUserConfigBean driverUserConfig;
    public String resMsg;
    public int code;
    /**
     * Written fully qualified even though java.util.List is imported; both name the same type.
     * Like the other reference fields, it stays null until assigned, so readers must check it
     * before iterating.
     */
    public java.util.List<PaipaiGoodsListBean> paipaiGoodsList;

    public static class DriverUserPracticeInfoBean implements Serializable {
        public String onlyId;
        public String type;
        public String subject;
        public int qNum;
        public String createTime;
        public int allNum;
    }

    public static class NleeBonusBean implements Serializable {
        public int id;
        public String onlyId;
        public int balance;
        public int lotteryTicket;
        public int exchangeType;
        public int nStone;
        public int coupon;
        public int privilegeCard;
        public int species;
        public boolean doublePrivilegeFlag;
        public int doublePrivilegeId;
        public boolean needTutorial;
        public String createTime;
    }

    public static class DriverUserConfigBean implements Serializable {
        public int pId;
        public String onlyId;
        public String type;
        public String subject;
        public int dropError;
        public int automaticNext;
        public String createTime;
    }

    public static class PaipaiGoodsListBean implements Serializable {
        public int id;
        public String title;
        public int coupon;
        public int searchType;
        public String createTime;
    }
}
