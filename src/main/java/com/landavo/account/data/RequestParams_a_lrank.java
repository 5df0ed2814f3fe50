/*
 * Request carrying only a searchType int under body.searchCriteria, which is created eagerly and
 * starts at 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_lrank {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable{
        public int searchType;
    }

}
