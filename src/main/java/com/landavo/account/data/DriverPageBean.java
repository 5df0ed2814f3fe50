/*
 * Response model for a page load: result code and message, user config, practice info, bonus
 * balances and a goods list. The goods list elements are the type Global stores in
 * mPaipaiGoodsList, where getGoodsPid and getGoodsPidCoupon read each element's id and coupon by
 * index. Every class here implements Serializable, so the object graph can be written with Java
 * serialization.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class DriverPageBean implements Serializable {

    public int code;
    public DriverUserConfigBean driverUserConfig;
    public DriverUserPracticeInfoBean driverUserPracticeInfo;
    public NleeBonusBean nleeBonus;
    public List<PaipaiGoodsListBean> paipaiGoodsList;
    public String resMsg;

    public static class DriverUserConfigBean implements Serializable {
        public String createTime;
        public int automaticNext;
        public int dropError;
        public String onlyId;
        public int pId;
        public String subject;
        public String type;
    }

    public static class DriverUserPracticeInfoBean implements Serializable {
        public int allNum;
        public String createTime;
        public int lastScore;
        public String onlyId;
        public int qNum;
        public String subject;
        public String type;
    }

    public static class NleeBonusBean implements Serializable {
        public int balance;
        public int coupon;
        public String createTime;
        /**
         * Boolean flags stay false and int fields stay 0 when unset.
         */
        public boolean doublePrivilegeFlag;
        public int doublePrivilegeId;
        public int exchangeType;
        public int id;
        public int lotteryTicket;
        public int nStone;
        public String onlyId;
        public int privilegeCard;
        public boolean needTutorial;
        public int species;
    }

    public static class PaipaiGoodsListBean implements Serializable {
        public String title;
        public int id;
        public int searchType;
        public int coupon;
        public String createTime;
    }
}
