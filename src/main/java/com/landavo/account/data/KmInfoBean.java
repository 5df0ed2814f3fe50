/*
 * Response holding a result code, a message and a list of serializable question label entries.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class KmInfoBean implements Serializable {
    public int code;
    public String resMsg;
    public List<QuestionLabelListBean> questionLabelList;

    /**
     * createTime and updateTime are kept as strings rather than parsed dates, so comparing them
     * compares text; status is a string while source is an int.
     */
    public static class QuestionLabelListBean implements Serializable {
        public int id;
        public String createTime;
        public String updateTime;
        public String onlyId;
        public int qNum;
        public int collectionTimes;
        public int otherTimes;
        public int rewardTimes;
        public String subjectName;
        public int    ownTimes;
        public int source;
        public String status;
    }
}
