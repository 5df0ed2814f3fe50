package com.landavo.account.data;

import java.io.Serializable;

public class Res_vipfeeconfig   implements Serializable {

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * qTypeTime0 : 250000
     * buyReward : 3ni8999+ 3nk4999+ 如果想更好的用户体验可购买
     * qTypeCharge0 : 10000
     * qTypeCharge1 : 5000
     * qTypeCharge2 : 4000
     * qTypeCharge3 : 3000
     * qTypeCharge4 : 2500
     * qTypeCharge5 : 2000
     * modifyUpload : 1
     * qTypeTime1 : 125000
     */

    public int code;
    public String resMsg;
    /**
     * In the sample, qTypeTime0 is twice qTypeTime1: 250000 = 2 × 125000.
     */
    public int qTypeTime0;
    public String buyReward;
    /**
     * In the sample, the charges fall from 10000 at index 0 to 2000 at index 5.
     */
    public int qTypeCharge0;
    public int qTypeCharge1;
    public int qTypeCharge2;
    public int qTypeCharge3;
    public int qTypeCharge4;
    public int qTypeCharge5;
    public int modifyUpload;
    public int qTypeTime1;
}
