/*
 * Paging-only request: body.searchCriteria carries pageNum and beginIndex, is created with the
 * outer object, and both ints start at 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_showcouponlist {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable{
        public int pageNum;
        public int beginIndex;
    }

}
