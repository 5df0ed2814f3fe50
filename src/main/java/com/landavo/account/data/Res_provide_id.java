/*
 * Status code starting at -1, a message, and an invitationCode that stays null until set, unlike
 * Res_topid where it starts empty.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class Res_provide_id implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public String invitationCode;
}
