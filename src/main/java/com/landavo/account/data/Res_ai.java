/*
 * Response with code preset to -1, an empty message and an explain string.
 */
package com.landavo.account.data;

public class Res_ai {
    public int code = -1;
    public String resMsg = "";
    public String explain;
}
