/*
 * Holds a code, a message and one int, lastQuestion.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class VipMemberShowFinally implements Serializable {

    public int code;
    public String resMsg;
    public int lastQuestion;
}
