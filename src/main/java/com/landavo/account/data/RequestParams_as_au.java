/*
 * Search request with searchType, searchContent and paging ints under body.searchCriteria, which
 * is built eagerly; searchContent starts null and the ints at 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_as_au {
    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable {
        public int searchType;
        public String searchContent;
        public int pageNum;
        public int beginIndex;
    }
}
