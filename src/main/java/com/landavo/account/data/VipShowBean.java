/*
 * Holds a code, a message, one VipInfoBean and three int counters in private fields, reached
 * through plain getters and setters. Like UserAttentionBean, and unlike the public-field beans
 * here, neither it nor its nested type implements Serializable. Setters store values as given,
 * with no checks.
 */
package com.landavo.account.data;

public class VipShowBean {

    private int code;
    private String resMsg;
    /**
     * Null until setVipInfo is called, so callers of getVipInfo must check it.
     */
    private VipInfoBean vipInfo;
    private int userAdTimes; //剩余广告观看次数
    /**
     * Its accessors are getVip_ad_times and setVip_ad_times, so under JavaBeans naming the
     * property is vip_ad_times, not a camel-case name like the other fields.
     */
    private int vip_ad_times; //看视频获得会员时长

    public int getVip_ad_times() {
        return vip_ad_times;
    }

    public void setVip_ad_times(int vip_ad_times) {
        this.vip_ad_times = vip_ad_times;
    }

    /**
     * Declared between methods but handled like the other fields; it stays 0 until setXufei is
     * called.
     */
    private int xufei;

    public int getXufei() {
        return xufei;
    }

    public void setXufei(int xufei) {
        this.xufei = xufei;
    }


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

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    public int getUserAdTimes() {
        return userAdTimes;
    }

    public void setUserAdTimes(int userAdTimes) {
        this.userAdTimes = userAdTimes;
    }

    /**
     * vipValue and nextVipValue are kept as Strings, and the start, end and create times as
     * unparsed Strings. The class does no parsing or comparison, so any expiry check is left to
     * the caller.
     */
    public static class VipInfoBean {
        private int id;
        private String onlyId;
        private int vipStatus;
        private String vipValue;
        private int level;
        private String vipStartTime;
        private String vipEndTime;
        private String createTime;
        private String nextVipValue;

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

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public String getVipValue() {
            return vipValue;
        }

        public void setVipValue(String vipValue) {
            this.vipValue = vipValue;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getVipStartTime() {
            return vipStartTime;
        }

        public void setVipStartTime(String vipStartTime) {
            this.vipStartTime = vipStartTime;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public void setVipEndTime(String vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNextVipValue() {
            return nextVipValue;
        }

        public void setNextVipValue(String nextVipValue) {
            this.nextVipValue = nextVipValue;
        }
    }
}
