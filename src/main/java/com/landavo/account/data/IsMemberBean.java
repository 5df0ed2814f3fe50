/*
 * Membership response with a result code, a message, a member flag and the VIP end time as a
 * string.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class IsMemberBean implements Serializable {
    public int code;
    public String resMsg;

    /**
     * 是否会员
     */
    public boolean isMember;

    /**
     * vip到期时间
     */
    public String vipEndTime;

}
