/*
 * Request carrying two eagerly created parts: nleeUser with invitation code, name and head image,
 * and community with author and item ids; every string starts null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_up {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable{
        public NleeUser nleeUser = new NleeUser();
        public Community community = new Community();
    }

    public class NleeUser implements Serializable{
        public String invitationCode;
        public String userName;
        public String headImg;
    }

    public class Community implements Serializable{
        public String authorId;
        public String id;
    }

}
