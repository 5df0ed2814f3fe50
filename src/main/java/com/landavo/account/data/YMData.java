/*
 * Serializable year and month pair; toStringWith_ pads only the month, so year 12, month 4 gives
 * 12-04.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class YMData implements Serializable {

    public int year;
    public int month;

    public YMData() {
    }

    public YMData(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public String toStringWith_() {
        return year + "-" + ((month < 10) ? ("0" + month) : month);
    }

}
