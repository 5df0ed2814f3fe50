/*
 * Password-update request whose user part exists only after body.nleeUser() runs, and each call
 * replaces it. msgCode, zfmCode and idCard start empty, phone and password null,
 * passwordUpdateType 0.
 */
package com.landavo.account.data;

public class RequestParams_updatepassword {
    public Body body = new Body();

    public class Body {
        public NleeUser nleeUser() {
            nleeUser = new NleeUser();
            return nleeUser;
        }

        private NleeUser nleeUser = null;
    }

    public class NleeUser {
        public String phone;
        public String password;
        public int passwordUpdateType = 0;
        public String msgCode = "";
        public String zfmCode = "";
        public String idCard = "";

    }


}
