/*
 * Response model for starting a test: a result code and message, counts, the list of question
 * items and two configuration objects. The outer class and both nested config types implement
 * Serializable, so the whole object can be written with Java serialization. Global keeps the
 * latest instance in mDriverGoTestData.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class DriverGoTestBean implements Serializable {

    public int allNum;
    public int code;
    public String resMsg;
    public int userAll;
    public int driverFlag;
    /**
     * Null until assigned, since no default list is created.
     */
    public List<TmBean> commonQuestionBankList;
    public CommonExaminationConfigBean commonExaminationConfig;
    public DriverTestConfigBean driverTestConfig;

    /**
     * Per-type counts, maximums and scores, plus pass line and test time; all are plain ints that
     * stay 0 when unset.
     */
    public static class CommonExaminationConfigBean implements Serializable {
        public int allQuestion;
        public String createTime;
        public int danxuanMaxNum;
        public int danxuanNum;
        public int danxuanScore;
        public int duoxuanMaxNum;
        public int duoxuanNum;
        public int duoxuanScore;
        public int id;
        public String onlyId;
        public int orderFlag;
        public int panduanMaxNum;
        public int panduanNum;
        public int panduanScore;
        public int passLine;
        public int score;
        public int showAnswer;
        public int subjectId;
        public int testTime;
        public int cType;
        public int tiankongMaxNum;
        public int tiankongNum;
        public int tiankongScore;
        public String updateTime;
        public int xuanciScore;
        public int yingyongMaxNum;
        public int yingyongNum;
        public int yingyongScore;
    }

    public static class DriverTestConfigBean implements Serializable {
        public String createTime;
        public int countdown;
        public int errorCondition;
        public String errorPrompt;
        public int id;
        public String info;
        public String passPrompt;
        public int testCountdown;
        public int questionNum;
        public String type;
    }
}
