package com.landavo.account.data;

import java.io.Serializable;

/**
 * What creating a class costs: count classes made of authorCount free ones, then
 * classAuthorCoupon points each.
 */
public class ClassCreatePrice implements Serializable {
    public int code;
    public String resMsg;
    public int count;
    public int authorCount;
    public int classAuthorCoupon;
}
