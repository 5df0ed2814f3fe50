/*
 * Holds a code, a message and a list of banner entries.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzUploadBanner implements Serializable {

    public int code;
    public String resMsg;
    public List<BannerListBean> nleeGameBannerList;


    public static class BannerListBean implements Serializable{
        /**
         * allCount and allSum start at -1 instead of 0, so an entry whose counts were never set
         * can be told apart from one with real zero counts.
         */
        public int allCount = -1;
        public int allSum = -1;

        public String createTime;
        public String gameBanner;
        public int gameId;
        public int id;
        public int status;
        public int bannerStatus;

        public int subjectId;
        public int sysType;
    }
}
