/*
 * Holds a status code, a message and two records of the same CommonSubjectRecordDTO shape,
 * commonSubjectRecord and commonSubjectRecord2. Each record has useTime, fraction, correctTimes
 * and errorTimes.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_tzanlalys implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * commonSubjectRecord : {"useTime":0,"fraction":0,"correctTimes":0,"errorTimes":0}
     * commonSubjectRecord2 : {"useTime":1,"fraction":1,"correctTimes":0,"errorTimes":-1}
     */

    public int code;
    public String resMsg;
    public CommonSubjectRecordDTO commonSubjectRecord;
    /**
     * Values may be negative. The sample's second record has useTime 1, fraction 1, correctTimes 0
     * and errorTimes -1, and these int fields keep the -1 as is.
     */
    public CommonSubjectRecordDTO commonSubjectRecord2;

    public static class CommonSubjectRecordDTO {
        /**
         * useTime : 0
         * fraction : 0
         * correctTimes : 0
         * errorTimes : 0
         */

        public int useTime;
        public int fraction;
        public int correctTimes;
        public int errorTimes;
    }
}
