package com.landavo.account.data;

/**
 * An unset code reads as 0, the sample's success value.
 */
public class RiskStateBean {

    /**
     * code : 0
     * flag : true
     * resMsg : SUCCES-成功
     */

    public int code;
    public boolean flag;
    public String resMsg;
}
