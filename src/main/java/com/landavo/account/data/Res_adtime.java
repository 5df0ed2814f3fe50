/*
 * Response with code preset to -1, an empty message and seven public int fields that start at 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_adtime implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public int pptTime;
    public int goldEggTime;
    public int dtAdTime;
    public int zpdTime;
    public int zcsTime;
    public int treasure;
    public int watermark;
}
