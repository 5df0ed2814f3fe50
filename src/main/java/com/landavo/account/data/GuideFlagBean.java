/*
 * Response model with a result code, a message and three guide flags.
 */
package com.landavo.account.data;

public class GuideFlagBean {

    public boolean aiGuide; // true引导过  false没有引导过
    public int code;
    public boolean shuatiGuide;
    public String resMsg;
    public boolean upGuide;
}
