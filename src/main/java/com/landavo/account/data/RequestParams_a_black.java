/*
 * Request pairing paging ints in searchCriteria with a comment id; body, searchCriteria and
 * comment are all created at construction, so only their fields need setting, and id starts null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_black {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
        public Comment comment = new Comment();
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
    }

    public class Comment implements Serializable {
        public String id;
    }
}
