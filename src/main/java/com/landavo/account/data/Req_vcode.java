/*
 * Serializable pair of a public int code and a string data.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Req_vcode implements Serializable {
    public int code ;
    public String data ;
}
