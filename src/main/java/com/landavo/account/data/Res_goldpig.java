/*
 * Bundles a status code, a message, the goldEggOpen and species ints, and a GoldEggConfigBean of
 * thresholds, counts and intervals. goldEggConfig has no initializer and stays null until
 * assigned, so it needs a null check.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_goldpig implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * goldEggConfig : {"id":1,"ecpmCondition":500,"ecpmRate":0.4,"claimCondition":100,"claimTimes":10,"createTime":"20220415151501","playInterval":300,"jiliTimes":50}
     * goldEggOpen : 1
     * species : 3
     */

    public int code;
    public String resMsg;
    public GoldEggConfigBean goldEggConfig;
    public int goldEggOpen;
    public int species;

    public static class GoldEggConfigBean implements Serializable{
        /**
         * id : 1
         * ecpmCondition : 500
         * ecpmRate : 0.4
         * claimCondition : 100
         * claimTimes : 10
         * createTime : 20220415151501
         * playInterval : 300
         * jiliTimes : 50
         */

        public int id;
        public int ecpmCondition;
        /**
         * ecpmRate is the only fractional value, a double such as 0.4 in the sample. createTime is
         * kept as a raw digit string that nothing here parses.
         */
        public double ecpmRate;
        public int claimCondition;
        public int claimTimes;
        public String createTime;
        public int playInterval;
        public int jiliTimes;
    }
}
