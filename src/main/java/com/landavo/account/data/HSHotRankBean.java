/*
 * Response model for a hot ranking: a result code, a message and entries, each with an id, a
 * subject name and a type.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class HSHotRankBean implements Serializable {

    public int code;
    public String resMsg;
    public List<CommonHotRankList> commonHotRankList;

    public static class CommonHotRankList {
        public int id;
        public String subjectName;
        public int type;
    }
}
