/*
 * Status code starting at -1, a message, a fixed int, and a position kept as a String even though
 * the sample shows 1.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_xinxiadset   implements Serializable {
    public int code = -1;
    public String resMsg = "";
    /**
     * fixed : 1
     * position : 1
     */

    public int fixed;
    public String position;
}
