/*
 * Holds a date with hour and minute as public ints, formats it with or without zero padding, and
 * builds instances from text through the static formateDate.
 */
package com.landavo.account.data;

import android.text.TextUtils;

import java.io.Serializable;

public class YMDHMData implements Serializable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public YMDHMData() {
    }

    public YMDHMData(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;

    }

    public boolean compareWhith(YMDHMData mMdData) {
        return (year == mMdData.year) && (month == mMdData.month) && (day == mMdData.day)&& (hour == mMdData.hour)&& (minute == mMdData.minute);
    }

    public String toMDWithWorld() {
        return month+"月"+day+"日";
    }

    public String toMDWith_() {
        return month+"-"+day;
    }
    public String toYMDWithWorld() {
        return year+"年"+month+"月"+day+"日";
    }

    /**
     * Pads every field but the year, so 12, 4, 9, 7, 5 gives 12-04-09 07:05, the same shape
     * formateDate reads back.
     */
    public String toStringWith_() {
        return year + "-" + ((month < 10) ? ("0" + month) : month) + "-" + ((day < 10) ? ("0" + day) : day)   + " " + ((hour < 10) ? ("0" + hour) : hour) + ":" + ((minute < 10) ? ("0" + minute) : minute) ;
    }

    public String toHMWith() {
        return ((hour < 10) ? ("0" + hour) : hour) +":"+((minute < 10) ? ("0" + minute) : minute) ;
    }

    /**
     * Returns null for null or empty input, or unless the text splits into exactly one space,
     * three dash parts and two colon parts, so a value with seconds yields null. A non-numeric
     * part throws NumberFormatException.
     */
    public static YMDHMData  formateDate(String mComDate){
        YMDHMData mYmdhmData = null;
        if(TextUtils.isEmpty(mComDate)){
            return mYmdhmData;
        }
        String[] mDates = mComDate.split(" ");
        if(mDates.length==2){
            String[] mDate = mDates[0].split("-");
            String[] mTime = mDates[1].split(":");
            if(mDate.length==3&&mTime.length==2){
                return  new YMDHMData(Integer.parseInt(mDate[0]),Integer.parseInt(mDate[1]),Integer.parseInt(mDate[2]),Integer.parseInt(mTime[0]),Integer.parseInt(mTime[1]));
            }
        }
        return mYmdhmData;
    }
}
