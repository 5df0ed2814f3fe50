/*
 * Response with code preset to -1, an empty message, and wxName and wxId strings.
 */
package com.landavo.account.data;

public class Res_bindwx {
    public int code = -1;
    public String resMsg = "";
    public String wxName;
    public String wxId;
}
