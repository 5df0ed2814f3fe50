/*
 * Request shaped as body.advertisement with adType and gameId plus a nested taskSignInInfo; all
 * three levels are created eagerly, so the flag starts false.
 */
package com.landavo.account.data;

public class Request_ApkAdBean {

    public Body body = new Body();

    public class Body {
        public AdvertisementBean advertisement = new AdvertisementBean();
    }

    public class AdvertisementBean {
        public int adType;
        public int gameId;
        public TaskSignInInfo taskSignInInfo = new TaskSignInInfo();
    }

    public class TaskSignInInfo {
        public boolean signInTaskFlag;
    }



}
