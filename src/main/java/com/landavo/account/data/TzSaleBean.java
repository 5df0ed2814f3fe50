/*
 * Holds a code, a message and four int counters, two prefixed today and two prefixed all.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class TzSaleBean implements Serializable {

    public int code;
    public String resMsg;
    public int todayOrder;
    public int allOrder;
    public int allJf;
    public int todayJf;
}
