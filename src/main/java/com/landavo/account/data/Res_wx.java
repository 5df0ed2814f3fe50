/*
 * Status code starting at -1, a message, and a wx string that stays null until set.
 */
package com.landavo.account.data;

public class Res_wx {
    public int code = -1;
    public String resMsg = "";
    public String wx;
}
