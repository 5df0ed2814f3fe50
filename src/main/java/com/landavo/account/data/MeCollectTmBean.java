/*
 * Response with a result code, a message and a list of collected question entries that extend
 * FDateTimeBean and can be cloned.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class MeCollectTmBean implements Serializable {
    public int code;
    public String resMsg;


    public List<CommonQuestionCollectList> commonQuestionCollectList;

    public static class CommonQuestionCollectList extends FDateTimeBean implements Cloneable {
        public String question;
        public int qType;
        public String createTime;
        public int qId;
        public String subjectName;
        public int subjectId;

        /**
         * 克隆
         *
         * @return CommonQuestionCollectList
         */
        @Override
        public CommonQuestionCollectList clone() {
            // The class implements Cloneable, so the AssertionError branch is reached only if a
            // superclass clone throws CloneNotSupportedException; callers get the copy already
            // cast to CommonQuestionCollectList.
            try {
                return (CommonQuestionCollectList) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }
}
