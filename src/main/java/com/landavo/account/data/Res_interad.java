/*
 * Status code starting at -1, a message, and an adUpId that stays null until set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_interad implements Serializable{
    public int code = -1;
    public String resMsg = "";
    public String adUpId;

}
