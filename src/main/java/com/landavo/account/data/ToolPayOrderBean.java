/*
 * Holds an order id string together with a result code and a message.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ToolPayOrderBean implements Serializable {

    public String orderId;
    public int code;
    public String resMsg;
}
