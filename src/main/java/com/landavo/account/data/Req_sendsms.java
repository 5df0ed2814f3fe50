/*
 * Request whose user part stays null until body.nleeUser() creates it.
 */
package com.landavo.account.data;

public class Req_sendsms {
    public Body body = new Body();

    public class Body {
        /**
         * Each call builds a new user object and drops the previous one, so call it once and fill
         * that result.
         */
        public NleeUser nleeUser() {
            nleeUser = new NleeUser();
            return nleeUser;
        }

        private NleeUser nleeUser = null;
    }

    public class NleeUser {
        public String phone = null;
        public int codeType = -1;
        public int apkId;
    }
}
