/*
 * Status code starting at -1, a message, and a times count starting at 0.
 */
package com.landavo.account.data;

import java.io.Serializable;

/**
 * 上传次数的返回
 */
public class Res_remaintimes  implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public int times = 0;
}
