/*
 * Holds a code, a message, several int amounts and a url string; the ints carry no unit in the
 * code.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class UploadInfoBean implements Serializable {

    public int code;
    public String resMsg;
    public int money;
    public int adCoupon; //广告可获得学习豆
    public int giveVip;
    public int giveCoupon;
    public int aiMoney;//ai通关价格
    public String url;//详细地址

    public int templateMoney;//上传模板赠送的奖励
}
