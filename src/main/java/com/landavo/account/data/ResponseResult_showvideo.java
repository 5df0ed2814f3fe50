/*
 * Status code starting at -1, a message, a coverTimes count, and a time int that the sample lacks.
 */
package com.landavo.account.data;

/**
 * code : 0
 * resMsg : SUCCES-成功
 * coverTimes : 1
 */

public class ResponseResult_showvideo {

    public int code = -1;
    public String resMsg = "";
    public int coverTimes;
    public int time;
}
