package com.landavo.account.data;

import java.util.List;

/**
 * 应用推广横幅: the apps the feed's banner row offers to download or open.
 */
public class ApkAdBanner {

    public int code;
    public String resMsg;
    public List<DataBean> data;

    /** One app: its picture, its package (bag_name), the apk to download and the scheme that opens it. */
    public static class DataBean {
        public String image_url;
        public String bag_name;
        public String url;
        public String apk_md5;
        public String scheme;
        /** Download state and fraction done, set by the downloader's reports; not sent by the server. */
        public transient Consant.DOWNLOAD_STATE downloadState;
        public transient float progress;
    }
}
