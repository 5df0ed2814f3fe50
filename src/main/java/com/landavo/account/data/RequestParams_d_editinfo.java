/*
 * Profile-edit request shaped as body.nleeUser with ten strings, each null at start, so only
 * fields a caller assigns carry values. Its nested classes are static, so a NleeUser can be made
 * without an outer instance.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_d_editinfo implements Serializable{
    public BodyBean body = new BodyBean();
    public static class BodyBean implements Serializable {
        public NleeUser nleeUser = new NleeUser();
    }

    public static class NleeUser implements Serializable {
        public String userName = null;
        public String backgroundImg = null;
        public String userSex = null;
        public String birthDay = null;
        public String country= null;
        public String province = null;
        public String city = null;
        public String distinguish = null;
        public String introduce = null;
        public String headImg = null;
    }
}
