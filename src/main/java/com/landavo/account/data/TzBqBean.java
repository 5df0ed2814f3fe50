/*
 * Groups question labels under a label string: result holds one ResultBean per group, and each has
 * its own list of QuestionListBean entries.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzBqBean implements Serializable {

    public int code;
    public String resMsg;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {
        public String label;
        public List<QuestionListBean> questionLabelList;
    }

    public static class QuestionListBean implements Serializable {
        public int id;
        public boolean isMain;
        public String label;
        public String classifiction;
        public int nextNum;
        public int targetIdx;
        /**
         * parentId is a plain int; links between entries are not resolved here.
         */
        public int parentId;
    }
}
