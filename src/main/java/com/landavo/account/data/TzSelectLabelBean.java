/*
 * Holds a code, a message, a classifiction string, one QuestionSubjectBean, a plain list of label
 * strings and a list of QuestionLabelListBean entries.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzSelectLabelBean implements Serializable{

    public int code;
    public String resMsg;
    public String classifiction;
    public QuestionSubjectBean questionSubject;
    public List<String> label;
    public List<QuestionLabelListBean> questionLabelList;


    public static class QuestionSubjectBean implements Serializable{
        public int qNum;
        public int id;
        public String onlyId;
        public int ownTimes;
        public int otherTimes;
        public int rewardTimes;
        public String createTime;
        public int collectionTimes;
        public String updateTime;
        public String status;
        public String subjectName;


    }

    public static class QuestionLabelListBean implements Serializable{
        public int id;
        public String label;
        public int qNum;
        public int score;
        /**
         * superiorId and parentId are separate int fields; the bean keeps both as given and builds
         * no tree from them.
         */
        public int superiorId;
        public int parentId;
    }
}
