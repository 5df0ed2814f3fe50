/*
 * Holds a status code, a message and a QuestionSubjectBean of counters, ids and text fields.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class TiDetailTzBean implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     */

    public int code;
    public String resMsg;
    public QuestionSubjectBean questionSubject;

    /**
     * In the sample, ownTimes, qNum and collectionTimes are all 15, while otherTimes and
     * rewardTimes are 0. onlyId, source and subjectName are not in the sample and stay null when
     * unset.
     */
    public static class QuestionSubjectBean implements Serializable{
        /**
         * ownTimes : 15
         * otherTimes : 0
         * qNum : 15
         * collectionTimes : 15
         * rewardTimes : 0
         * id : 13
         * updateTime :
         * status :
         * createTime :
         */

        public int ownTimes;
        public int otherTimes;
        public int qNum;
        public int collectionTimes;
        public String onlyId;
        public int rewardTimes;
        public String source;
        public int id;
        /**
         * updateTime, status and createTime are Strings and are empty in the sample, so readers
         * must handle empty values as well as null.
         */
        public String updateTime;
        public String status;
        public String subjectName;
        public String createTime;
    }
}
