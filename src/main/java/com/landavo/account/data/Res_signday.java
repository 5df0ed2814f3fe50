/*
 * Status code starting at -1, a message, and a coupon int that starts at 0.
 */
package com.landavo.account.data;

public class Res_signday {
    public int code = -1;
    public String resMsg = "";
    public int coupon;
}
