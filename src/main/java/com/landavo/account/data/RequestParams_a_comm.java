/*
 * Request with paging in searchCriteria and filter fields in community, both created eagerly
 * together with body.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_comm {
    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
        public Community community = new Community();
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
    }

    public class Community implements Serializable {
        public String authorId;
        /**
         * topicInfoId and hideFlag are boxed, so they start null rather than 0 or false, while
         * longitude, latitude and category are primitives that start at 0.
         */
        public Integer topicInfoId;
        public Boolean hideFlag;
        public String city;
        public double longitude;
        public double latitude;
        public String radius;
        public String id;
        public int category;
    }
}
