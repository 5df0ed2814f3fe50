/*
 * Login request where body.nleeUser() creates the user object, replacing any earlier one, and
 * returns it for filling. Its strings start empty rather than null, platform at -1 and loginType
 * at 0.
 */
package com.landavo.account.data;

public class Req_userLogin {
    public Body body = new Body();

    public class Body {
        public NleeUser nleeUser() {
            nleeUser = new NleeUser();
            return nleeUser;
        }

        private NleeUser nleeUser = null;
    }

    public class NleeUser {
        public String userName = "";
        public String password = "";
        public int platform = -1;
        public int loginType = 0;
        public String msgCode ="";
        public String wxId = "";
    }


}
