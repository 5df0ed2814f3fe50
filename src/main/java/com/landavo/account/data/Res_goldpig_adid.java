/*
 * Returns a status code, a message, a top-level playInterval and an AdvertisementBean holding an
 * adUpId string and a cdSecond int, 156 in the sample.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_goldpig_adid implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * playInterval : 300
     */

    public int code;
    public String resMsg;
    public AdvertisementBean advertisement;
    public int playInterval;

    public static class AdvertisementBean implements Serializable{
        /**
         * cdSecond : 156
         */

        public String adUpId;
        public int cdSecond;
    }
}
