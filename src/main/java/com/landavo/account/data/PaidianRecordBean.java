package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class PaidianRecordBean implements Serializable {

    public int code;
    public String resMsg;
    public List<NleeBonusLogListBean> nleeBonusLogList;

    /**
     * The numeric codes for bonusStatus, bonusType, rewardType and times are listed beside each
     * field. Keep those lists in step when adding values.
     */
    public static class NleeBonusLogListBean implements Serializable {

        public int bonusNum; //数量
        public int bonusStatus;  // 状态 1- 领取  2-邀请完成后的流水字段 3--鱼店 4-鱼饵商店  5--活动赠送  6-预留
        public int bonusType; // 准鲈值类型 1-鱼饵红包  2--鱼竿  3--道具继承加速卡  4-解答卡  5--免答卡  6-游戏得准鲈值  7-vip会员权益 8--元素卡
        public String createTime;// 领取时间
        public int gameId; // 游戏id
        public int id;
        public String onlyId;// 用户id
        public String remark;// 用途

        public int rewardType; //类型 1-文本 2-图片 3-纯文本
        public int sysType;// 签到系统类型
        public int times;// 签到类型 1-日常签到  2-持之以恒签到
        public String rewardName;
    }
}
