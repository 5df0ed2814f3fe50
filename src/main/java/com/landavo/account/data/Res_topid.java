/*
 * Status code starting at -1, a message, and an invitationCode that starts as an empty string
 * rather than null.
 */
package com.landavo.account.data;

public class Res_topid {
    public int code = -1;
    public String resMsg = "";
    public String invitationCode = "";
}
