/*
 * Carries a status code, a message, the ints time and sum, and three answerCoupon values.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_stpptinfo implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * time : 30
     * sum : 2
     * answerCoupon : 100
     * answerCouponDay : 1
     * answerCouponNum : 10000
     */

    public int code;
    public String resMsg;
    public int time;
    public int sum;
    /**
     * These three are Strings even though the sample shows numbers such as 100 and 10000, so
     * callers must parse them before doing arithmetic.
     */
    public String answerCoupon;
    public String answerCouponDay;
    public String answerCouponNum;
}
