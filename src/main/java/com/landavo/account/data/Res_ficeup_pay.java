/*
 * Carries a status code, a message and a list of ResultListBean rows, one per level. The sample
 * has five rows, levels 1 to 5, and only level 1 is non-zero: friendCount 1, todayRecharge 2,
 * totalContribution 2.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class Res_ficeup_pay  implements Serializable {

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * resultList : [{"level":1,"friendCount":1,"todayRecharge":2,"totalContribution":2},{"level":2,"friendCount":0,"todayRecharge":0,"totalContribution":0},{"level":3,"friendCount":0,"todayRecharge":0,"totalContribution":0},{"level":4,"friendCount":0,"todayRecharge":0,"totalContribution":0},{"level":5,"friendCount":0,"todayRecharge":0,"totalContribution":0}]
     */

    public int code;
    public String resMsg;
    public List<ResultListBean> resultList;

    /**
     * Every figure is a plain int without an initializer, so a freshly built row reads 0 for each.
     */
    public static class ResultListBean implements Serializable{
        /**
         * level : 1
         * friendCount : 1
         * todayRecharge : 2
         * totalContribution : 2
         */

        public int level;
        public int friendCount;
        public int todayRecharge;
        public int totalContribution;
    }
}
