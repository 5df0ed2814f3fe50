/*
 * Request carrying only onlyId under body.nleeUser; the user object is created with the outer
 * object and onlyId starts null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_d_ssd {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public NleeUser nleeUser = new NleeUser();
    }

    public class NleeUser implements Serializable {
        public String onlyId;
    }

}
