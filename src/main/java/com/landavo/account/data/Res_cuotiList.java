/*
 * Response with a code, a message and a list of per-subject entries, each holding a subject name
 * and id, a count, a creation time and a list of TmBean details.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class Res_cuotiList implements Serializable {
    public int code;
    public String resMsg;
    public List<CommonUserErrorInfoListDTO> commonUserErrorInfoList;

    public static class CommonUserErrorInfoListDTO {

        /**
         * Fields are public with no accessors or defaults, so ints start at 0 and strings and
         * lists at null.
         */
        public String subjectName;
        public int allCount;
        public int subjectId;
        public String createTime;
        public List<TmBean> details;

        public static class DetailsDTO {
            public String question;
            public int qId;
            public int id;
            public String createTime;
        }
    }
}
