/*
 * Response model with a result code, a message, a check flag and two id strings.
 */
package com.landavo.account.data;

public class HomeApkId {

    public String bagId;
    public int checkFlag;
    public int code;
    public String resMsg;
    public String kaipingBagId;
}
