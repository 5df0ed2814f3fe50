/*
 * Request whose body holds both a searchCriteria with paging ints and an nleeUser with onlyId; all
 * three nested objects are built eagerly, so the ints start at 0 and onlyId at null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Req_d_follow {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
        public NleeUser nleeUser = new NleeUser();
    }

    public class NleeUser implements Serializable {
        public String onlyId;
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
    }
}
