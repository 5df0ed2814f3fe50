/*
 * Response model for hot search entries: a result code, a message and a list of entries, each with
 * content, a score, ids and create and update times.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class HSHotBean implements Serializable {

    public int code;
    public String resMsg;
    public List<CommonHotSearchListDTO> commonHotSearchList;

    public static class CommonHotSearchListDTO {
        public String content;
        public String createTime;
        public int id;
        public String onlyId;
        public int score;
        public String updateTime;
    }
}
