/*
 * Carries a status code, a message and a list of XinXiAdBean rows. Each row has an id, an adType,
 * an appType, chapingBagId and xinxiliuBagId strings, an addTime string and an apkId.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class Res_xinxiad   implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public List<XinXiAdBean> xinXiAd;


    public static class XinXiAdBean  implements Serializable {
        /**
         * id : 1
         * adType : 1
         * chapingBagId :
         * appType : -1
         * addTime : 20220805224014
         * xinxiliuBagId :
         */

        public int id;
        public int adType;
        public String chapingBagId;
        public int appType;
        public String addTime;
        public String xinxiliuBagId;
        /**
         * apkId is not in the sample and reads 0 when left unset. The sample also shows appType -1
         * and both BagId strings empty.
         */
        public int apkId;
    }
}
