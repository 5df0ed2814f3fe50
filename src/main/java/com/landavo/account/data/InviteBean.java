/*
 * Holds an invite summary response: three counters, a result code with its message, and a list of
 * per-invitee entries of the nested type. Every field of the outer class is private and reached
 * only through its getter and setter. The nested entry mixes two public fields with private fields
 * behind accessors. Both types implement Serializable, so the outer bean can be serialized
 * together with its entries as long as the list object itself is serializable.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable {

    private int allAgentNum;
    private int lTNum;
    private int agentNum;
    private int code;
    private String resMsg;
    /**
     * Stays null until setInviteTaskClaimInfoList runs, so callers should check
     * getInviteTaskClaimInfoList() for null before iterating.
     */
    private List<InviteTaskClaimInfoListBean> inviteTaskClaimInfoList;

    public int getAllAgentNum() {
        return allAgentNum;
    }

    /**
     * The accessors for lTNum put a lowercase l right after get and set, keeping the field's own
     * spelling; under the JavaBeans naming rule, renaming either accessor changes the property
     * name derived from it.
     */
    public int getlTNum() {
        return lTNum;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public void setAllAgentNum(int allAgentNum) {
        this.allAgentNum = allAgentNum;
    }

    public void setlTNum(int lTNum) {
        this.lTNum = lTNum;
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

    public List<InviteTaskClaimInfoListBean> getInviteTaskClaimInfoList() {
        // Returns the stored list itself, not a copy, so changes made through the returned list
        // show up in this bean.
        return inviteTaskClaimInfoList;
    }

    public void setInviteTaskClaimInfoList(List<InviteTaskClaimInfoListBean> inviteTaskClaimInfoList) {
        this.inviteTaskClaimInfoList = inviteTaskClaimInfoList;
    }

    /**
     * One entry per invitee; being static, it can be built without an outer InviteBean instance.
     */
    public static class InviteTaskClaimInfoListBean implements Serializable {

        /**
         * remark and iCondition are public with no accessors, unlike the private fields below, so
         * they are read and written directly.
         */
        public String remark;
        public int iCondition;

        private String headImg;
        private String invitationCode;
        private int lotteryTicket;
        private String onlyId;
        private String registerTime;
        private String showTime;
        private String userName;
        private int xuliTimes;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getLotteryTicket() {
            return lotteryTicket;
        }

        public void setLotteryTicket(int lotteryTicket) {
            this.lotteryTicket = lotteryTicket;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getXuliTimes() {
            return xuliTimes;
        }

        public void setXuliTimes(int xuliTimes) {
            this.xuliTimes = xuliTimes;
        }
    }
}
