package com.landavo.account.data;

/**
 * The AI import limits: time is the daily number of free AI edits, count the number used so far,
 * size the largest file allowed.
 */
public class AiUpConfigBean {
    public int code;
    public String resMsg;
    public int time;
    public int size;
    public int count;
}
