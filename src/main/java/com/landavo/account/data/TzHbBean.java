/*
 * Holds a code, a message and a list of QuestionSubjectsBean entries; each entry carries a name, a
 * status string, an id and several counts.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzHbBean implements Serializable {

    public int code;
    public String resMsg;
    /**
     * Written fully qualified; it names the same type as the imported List.
     */
    public java.util.List<QuestionSubjectsBean> questionSubjects;

    public static class QuestionSubjectsBean implements Serializable{
        public String subjectName;
        public String status;
        public int id;
        public int ownTimes; //个人做题量
        public int otherTimes; //做题量
        public int rewardTimes;
        public String createTime;
        public int qNum; //题量
    }
}
