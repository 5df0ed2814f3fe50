/*
 * Request shaped as body.nleeUser with onlyId and phone; both nested objects exist from
 * construction, while the two strings start null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Req_a_qrcode {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public NleeUser nleeUser = new NleeUser();
    }

    public class NleeUser implements Serializable{
        public String onlyId;
        public String phone;
    }

}
