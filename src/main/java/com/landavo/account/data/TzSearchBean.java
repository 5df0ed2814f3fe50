/*
 * Holds a code, a message and a result list; each entry pairs a user name and head image with
 * counts, an id and strings.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzSearchBean implements Serializable {

    public int code;
    public String resMsg;


    public List<ResultBean> result;

    public static class ResultBean implements Serializable {
        public String userName;
        public int collectionTimes;
        public int qNum;
        public String headImg;
        public int id;
        public String subjectName;
        public String updateTime;
    }
}
