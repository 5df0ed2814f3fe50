package com.landavo.account.data;

import java.io.Serializable;

/**
 * A class as the class screens read it, and also one member row of a class (the member's user
 * fields, role and status, practice totals). Passed between screens as the "data" extra.
 */
public class ClassInfoBean implements Serializable {
    public int id;
    public String classCode;
    public String className;
    public String classImg;
    public String introduction;
    public String createTime;
    /**
     * 1 禁言，0 正常
     */
    public int boardStatus;
    /**
     * 0 班长，1 组长，2 成员
     */
    public int isMember;
    /**
     * 0 已加入，1 可申请，2 申请中
     */
    public int joinStatus;
    /**
     * Member row: 0 成员，2 申请中
     */
    public int status;
    public int memberCount;
    public int subjectCount;
    public String subjectNames;
    public int noticeCount;
    public int collectionTimes;

    public String onlyId;
    public String userName;
    public String invitationCode;
    public String headImg;

    public int correctTimes;
    public int errorTimes;
    public String updateTime;
}
