/*
 * Response model for a bonus log: a result code, a message and a list of log entries. Fields are
 * private behind plain getters and setters that store and return references as given, with no
 * copying or checks. A list passed to setNleeBonusLogList therefore stays shared with the caller,
 * and getNleeBonusLogList returns null until something sets it.
 */
package com.landavo.account.data;

import java.util.List;

public class GoldListBean {
    private int code;
    private String resMsg;
    private List<NleeBonusLogListBean> nleeBonusLogList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public List<NleeBonusLogListBean> getNleeBonusLogList() {
        return nleeBonusLogList;
    }

    public void setNleeBonusLogList(List<NleeBonusLogListBean> nleeBonusLogList) {
        this.nleeBonusLogList = nleeBonusLogList;
    }

    /**
     * One log entry: amount, status, type, reward type, system type, id, time, remark and owner id
     * sit behind accessors, while transId, rewardName and gameId are public fields with no
     * accessors, so those three are read and written directly.
     */
    public static class NleeBonusLogListBean {
        private int bonusNum;
        private int bonusStatus;
        private int bonusType;
        private String createTime;
        private int id;
        private String onlyId;
        private String remark;
        private int rewardType;
        private int sysType;
        public String transId;      //订单号
        public String rewardName;   //折扣券名称
        public int gameId;          //奖品id

        /**
         * Int fields stay 0 and String fields stay null until set.
         */
        public int getBonusNum() {
            return bonusNum;
        }

        public void setBonusNum(int bonusNum) {
            this.bonusNum = bonusNum;
        }

        public int getBonusStatus() {
            return bonusStatus;
        }

        public void setBonusStatus(int bonusStatus) {
            this.bonusStatus = bonusStatus;
        }

        public int getBonusType() {
            return bonusType;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getSysType() {
            return sysType;
        }

        public void setSysType(int sysType) {
            this.sysType = sysType;
        }
    }
}
