/*
 * Request with one searchCriteria holding paging ints plus collectType and searchType; all nested
 * objects exist from construction and every int starts at 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_collect {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable{
        public int pageNum;
        public int beginIndex;
        public int collectType;
        public int searchType;
    }

}
