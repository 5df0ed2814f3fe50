/*
 * Request pairing searchCriteria paging ints with a comment id; its layout matches
 * RequestParams_a_black, and all nested objects are built at construction.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_reply {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();
        public Comment comment = new Comment();
    }

    public class SearchCriteria implements Serializable{
        public int pageNum;
        public int beginIndex;
    }

    public class Comment implements Serializable{
        public String id;
    }

}
