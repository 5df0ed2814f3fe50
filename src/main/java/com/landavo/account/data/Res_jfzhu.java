package com.landavo.account.data;

import java.io.Serializable;

/**
 * No field has an initializer, so code reads 0 even when it was never set.
 */
public class Res_jfzhu implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * isCouponRebate : true
     * invitePeople : 0
     * count : 0
     * flag : true
     */
    public boolean isCouponRebate;
    public int code;
    public String resMsg;
    public int invitePeople;
    public int count;
    public boolean flag;
}
