/*
 * Holds a status code, a message and a list of PageActivityListBean entries. Each entry has an id,
 * an img string, a content string, a page number and a status.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_activity    implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public List<PageActivityListBean> pageActivityList;

    /**
     * In the sample img is empty while content is filled, so either text field may come back
     * empty.
     */
    public static class PageActivityListBean    implements Serializable {
        /**
         * id : 2时，如果图片存在会显示在这里，1时内容会显示在这
         * img :
         * content : mainweb:// 开通无限图片
         * page : 0
         * status : 1
         */

        public int id;
        public String img;
        public String content;
        public int page;
        public int status;
    }
}
