/*
 * Request shaped as body.searchCriteria with paging and bonus-type ints. The nested classes are
 * inner classes needing an outer instance, so the field initializers create them eagerly.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Req_a_bounsinfo {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable{
        public int pageNum;
        public int beginIndex;
        public int bonusType;
    }

}
