/*
 * Response with code preset to -1, an empty message and a phone string.
 */
package com.landavo.account.data;

public class Res_bindPhone {
    public int code = -1;
    public String resMsg = "";
    public String phone;
}
