/*
 * Status code starting at -1, a message, and two int counts, lotteryCount and speciesCount, both
 * starting at 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_myxulitotal   implements Serializable  {
    public int code = -1;
    public String resMsg = "";
    public int lotteryCount;
    public int speciesCount;
}
