/*
 * Request shaped as body.nleeUser carrying phone, zhifubao, zfbName and three code or password
 * strings; the nested objects exist at construction.
 */
package com.landavo.account.data;

public class Req_bindzfb {
    public Body body = new Body();

    public class Body {
        public NleeUser nleeUser = new NleeUser();
    }

    public class NleeUser {
        public String phone;
        public String zhifubao;
        public String zfbName;
        public String msgCode;//验证码
        public String zfmCode;//支付密码
        public String password;//登陆密码
        /**
         * Sent as 0 unless a caller changes it.
         */
        public int bindType = 0;
    }
}
