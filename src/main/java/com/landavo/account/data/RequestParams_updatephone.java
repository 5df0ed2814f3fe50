/*
 * Phone-change request where body.nleeUser() creates and returns a fresh user object, replacing
 * any earlier one; its four strings start null.
 */
package com.landavo.account.data;

public class RequestParams_updatephone {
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
        public String msgCode;
        public String newMsgCode;
        public String newPhone;
    }


}
