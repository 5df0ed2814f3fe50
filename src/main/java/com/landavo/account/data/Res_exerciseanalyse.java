/*
 * Response with a code, a message and three lists, all, month and week, each of its own type.
 * AllDTO and MonthDTO share useTime, errorTimes, allCount and correctTimes; AllDTO adds fraction
 * and allDay, and MonthDTO a createTime string.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class Res_exerciseanalyse implements Serializable{

    public int code;
    public String resMsg;
    public List<AllDTO> all;
    public List<MonthDTO> month;
    public List<WeekDTO> week;

    public static class AllDTO {

        public int useTime;
        public int errorTimes;
        public int allCount;
        public int fraction;
        public int allDay;
        public int correctTimes;
    }

    public static class MonthDTO {

        public int useTime;
        public int errorTimes;
        public int allCount;
        public int correctTimes;
        public String createTime;
    }

    public static class WeekDTO {

        public int useTime;
        /**
         * The leading underscore is part of the field name, so anything that maps by field name
         * must use _ymdData.
         */
        public YMDData _ymdData;
        public String createTime;


    }
}
