/*
 * Mutable holder for one date: year, month, day, week, a time value and two flags.
 */
package com.landavo.account.data;

public class FDateTimeBean {

    public boolean _isTop;
    public boolean _isLast;
    public int _month, _year, _day, _week;
    public long _time;

}
