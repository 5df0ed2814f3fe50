/*
 * Pairs one classmate (NleeUserBean) with a per-bank list of totals (CommonSubjectRecordBean).
 * Both nested types are Serializable like the outer class, so Java serialization of the whole
 * record does not fail with NotSerializableException.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * A classmate and their practice records, one per question bank.
 */
public class ClassRecordBean implements Serializable {
    public int code;
    public String resMsg;
    public NleeUserBean nleeUser;
    public List<CommonSubjectRecordBean> commonSubjectRecord;

    public static class NleeUserBean implements Serializable {
        public String onlyId;
        public String userName;
        public String invitationCode;
        public String headImg;
    }

    /**
     * Per exam average is fraction / allCount, e.g. 270 / 3 = 90; allCount 0 must be checked
     * first.
     */
    public static class CommonSubjectRecordBean implements Serializable {
        public String subjectName;
        public int correctTimes;
        public int errorTimes;
        /**
         * 考试次数
         */
        public int allCount;
        /**
         * 考试总分
         */
        public int fraction;
        /**
         * 秒
         */
        public long useTime;
        public String updateTime;
    }
}
