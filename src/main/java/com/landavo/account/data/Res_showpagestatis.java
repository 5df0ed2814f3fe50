/*
 * Wraps a status code, a message and one CommonSubjectRecordDTO of four ints: useTime, fraction,
 * correctTimes and errorTimes.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_showpagestatis implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * commonSubjectRecord : {"useTime":29,"fraction":3,"correctTimes":3,"errorTimes":0}
     */

    public int code;
    public String resMsg;
    public CommonSubjectRecordDTO commonSubjectRecord;

    /**
     * Same four fields as the DTO nested in Res_tzanlalys, but the two are separate types and
     * cannot be assigned to each other.
     */
    public static class CommonSubjectRecordDTO {
        /**
         * useTime : 29
         * fraction : 3
         * correctTimes : 3
         * errorTimes : 0
         */

        public int useTime;
        public int fraction;
        public int correctTimes;
        public int errorTimes;
    }
}
