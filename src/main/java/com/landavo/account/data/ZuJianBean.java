/*
 * Serializable holder of a result code, a message and two counts.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ZuJianBean implements Serializable {
    public int  code;
    public String  resMsg;
    public int  allNum;
    public int  errorNum;

}
