/*
 * Holds a code, a message, a boolean flag and an int time.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class VipMemberIsExpire implements Serializable {

    public int code;
    public String resMsg;
    public boolean flag;
    public int time;
}
