/*
 * Holds a date as public, mutable, 1-based year, month and day ints. It formats the date several
 * ways, converts it to epoch milliseconds at local midnight, checks it against today, and can
 * refill itself from a date-time string.
 */
package com.landavo.account.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;

public class YMDData implements Serializable {

    public int year;
    public int month;
    public int day;

    public YMDData() {
    }

    public YMDData(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public YMDData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean compareWhith(YMDData mMdData) {
        return (year == mMdData.year) && (month == mMdData.month) && (day == mMdData.day);
    }

    /**
     * Pads month and day to two digits but not the year, so year 12, month 4, day 9 gives
     * 12/04/09; toStringWith_ and toStringWithChinese pad the same way with other separators.
     */
    public String toStringWithXie_() {
        return year + "/" + ((month < 10) ? ("0" + month) : month) + "/" + ((day < 10) ? ("0" + day) : day);
    }

    public String toStringWith_() {
        return year + "-" + ((month < 10) ? ("0" + month) : month) + "-" + ((day < 10) ? ("0" + day) : day);
    }

    public String toStringWithChinese() {
        return year + "年" + ((month < 10) ? ("0" + month) : month) + "月" + ((day < 10) ? ("0" + day) : day) + "日";
    }

    public String toStringMD() {
        return ((month<10)?("0"+month):month) +"" + ((day<10)?("0"+day):day);
    }
    public String toStringMDWith_() {
        return month +"-"+day;
    }

    public String toMDWithPoint() {
        return month +"."+day;
    }

    /**
     * Calendar months are 0-based, hence month-1; clearing hour through millisecond yields the
     * start of that day in the default time zone.
     */
    public long getTimeMills(){
        Calendar  mTime = Calendar.getInstance();
        mTime.set(Calendar.YEAR, year);
        mTime.set(Calendar.MONTH, month-1);
        mTime.set(Calendar.DAY_OF_MONTH, day);
        mTime.set(Calendar.HOUR_OF_DAY, 0);
        mTime.set(Calendar.MINUTE, 0);
        mTime.set(Calendar.SECOND, 0);
        mTime.set(Calendar.MILLISECOND, 0);
        return mTime.getTimeInMillis();
    }

    /**
     * Calendar.MONTH is 0-based, so 1 is added before comparing with the stored 1-based month.
     */
    public boolean checkIsToday(){
        int mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);
        int mCurrentMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        int mCurrentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return (year==mCurrentYear)&&(month==mCurrentMonth)&&(day==mCurrentDay);
    }

    /**
     * Reads only the date part of text shaped as y-m-d, one space, then anything; any other shape
     * leaves the fields unchanged. A non-numeric part throws NumberFormatException, and fields
     * parsed before it keep their new values.
     */
    public void parseStrTime(String timeStr){
        if(TextUtils.isEmpty(timeStr)){
            return;
        }
        String[] mSplitStr = timeStr.split(" ");
        if(mSplitStr.length==2){
            String[] mComDate = mSplitStr[0].split("-");
            if(mComDate.length==3){
                year = Integer.parseInt(mComDate[0]);
                month = Integer.parseInt(mComDate[1]);
                day = Integer.parseInt(mComDate[2]);
            }
        }
    }
}
