/*
 * Holds a question bank response: two TmBean lists, a collect map and two error and correct maps,
 * several counts, and paging and category fields that start with defaults. The nested CollectBean
 * and ErrBean types are the value types of those maps.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LianxiBean implements Serializable {
    public LianxiBean() {
    }

    public int code;
    public String resMsg;
    public List<TmBean> commonQuestionBankList;
    public List<TmBean> driverQuestionBankList;

    //收藏\纠错信息
    public Map<String, CollectBean> collectMap;
    /**
     * These maps are keyed by Integer while collectMap is keyed by String, so a look-up with the
     * wrong key type finds nothing and returns null.
     */
    public Map<Integer, ErrBean> commonUserErrorInfoMap;
    public Map<Integer, ErrBean> commonUserCorrectInfoMap;

    /**
     * 总数
     */
    public int qNum;

    public int allNum;

    /**
     * 答错数
     */
    public int errorNum;
    /**
     * 答对数
     */
    public int correctNum;

    public int qId;

    public static class CollectBean implements Serializable {
        public CollectBean() {
        }

        public int id;
        public String createTime;
        public String updateTime;
        public String onlyId;
        public int qId;
        public int collectType;
    }


    public static class ErrBean implements Serializable {
        public ErrBean() {
        }

        public int id;
        public String createTime;
        public String onlyId;
        public int qId;
        public int status;
        public int rank;
        public int subjectId;
    }

    //本地缓存的分页与分类状态
    public int addIndex      = 0;
    /**
     * Paging starts at addIndex 0 with 10 items per page; _qNum and _qType also start at 0.
     */
    public int addPageNum    = 10;
    public int _qNum         = 0;
    public int _qType        = 0;
    public int subjectId;
    public int userAll;
}
