/*
 * Holds a top-search response: a status code, a message and a list of TopSearchListBean keyword
 * entries. Each entry has createTime and updateTime strings, an id, the keyword, a sourceType and
 * a searchCount. All fields are private, and the accessors read or assign them directly without
 * copies, so getTopSearchList returns the stored list itself.
 */
package com.landavo.account.data;

import java.util.List;

public class ShopTopBean   {

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * topSearchList : [{"createTime":"20221031110011","updateTime":"20230212054451","id":"55","keyword":"333","sourceType":1,"searchCount":1008},{"createTime":"20221031112433","updateTime":"20230107230145","id":"63","keyword":"shanchuneirong","sourceType":1,"searchCount":2},{"createTime":"20221031111608","updateTime":"20221031111608","id":"61","keyword":"sport","sourceType":2,"searchCount":0},{"createTime":"20221031111234","updateTime":"20221031111234","id":"59","keyword":"sports","sourceType":2,"searchCount":0},{"createTime":"20221031110610","updateTime":"20221031110610","id":"57","keyword":"456","sourceType":1,"searchCount":0}]
     */

    private int code;
    private String resMsg;
    private List<TopSearchListBean> topSearchList;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    /**
     * Returns null until setTopSearchList is called. In the sample the five entries arrive in
     * falling searchCount order, 1008, 2, 0, 0, 0; nothing here sorts them, so any order comes
     * from the payload.
     */
    public List<TopSearchListBean> getTopSearchList() {
        return topSearchList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setTopSearchList(List<TopSearchListBean> topSearchList) {
        this.topSearchList = topSearchList;
    }

    public static class TopSearchListBean {
        /**
         * createTime : 20221031110011
         * updateTime : 20230212054451
         * id : 55
         * keyword : 333
         * sourceType : 1
         * searchCount : 1008
         */

        private String createTime;
        private String updateTime;
        /**
         * id is a String, quoted in the sample, so sorting by id is lexical: "100" would come
         * before "55".
         */
        private String id;
        private String keyword;
        /**
         * sourceType is 1 or 2 in the sample, but the int field accepts any value.
         */
        private int sourceType;
        private int searchCount;

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getSearchCount() {
            return searchCount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setSearchCount(int searchCount) {
            this.searchCount = searchCount;
        }
    }
}
