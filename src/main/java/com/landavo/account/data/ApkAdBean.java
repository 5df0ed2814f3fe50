package com.landavo.account.data;

/**
 * 广告位: the ad slot (adUpId) the server picks for an ad request, and the ad network's answer for it in
 * result, handed on to the ad SDK.
 */
public class ApkAdBean {

    private int code;
    private String resMsg;
    private AdvertisementBean advertisement;
    public String result;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public AdvertisementBean getAdvertisement() {
        return advertisement;
    }

    public static class AdvertisementBean {
        private String adUpId;

        public String getAdUpId() {
            return adUpId;
        }
    }
}
