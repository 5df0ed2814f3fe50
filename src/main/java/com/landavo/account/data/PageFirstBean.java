/*
 * Response carrying a result code, a message, one NleeBonusBean, banner entries typed from
 * TzUploadBanner and goods entries typed from DriverPageBean. Both nested classes are
 * Serializable, like the outer class.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class PageFirstBean implements Serializable {

    public int code;
    public String resMsg;
    public NleeBonusBean nleeBonus;
    public List<TzUploadBanner.BannerListBean> bannerList;

    public List<DriverPageBean.PaipaiGoodsListBean> paipaiGoods;

    public static class NleeBonusBean implements Serializable {

        public String updateTime;
        public int coupon;
        public String createTime;

        public int id;
        public String onlyId;
        public int lotteryTicket;
        public int privilegeCard;
        public int species;
        public int balance;

        public boolean doublePrivilegeFlag;
        /**
         * The flag and the id are separate fields; nothing here keeps the id consistent with the
         * flag, so both are read as sent.
         */
        public int  doublePrivilegeId;

        public boolean needTutorial;// 新鱼获得道具，提示更新道具使用教程
        /**
         * An int like the other counters here, reading 0 when not set.
         */
        public int nStone;
        /*签到条件*/
        public int exchangeType;//0-无 1-10次热学者 2-7次传承者 3-3次接力者
    }

    public static class ScrollBarBean implements Serializable {
        /**
         * id : 用户id
         * headImg : 用户的头像(需要去空值)
         * subjectName : 科目名称
         */

        public int id;
        public String headImg;
        public String subjectName;
    }
}
