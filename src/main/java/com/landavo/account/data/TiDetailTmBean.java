/*
 * Carries a status code, a message and one TmBean, the same type Res_tiResultBean lists in its
 * result field.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class TiDetailTmBean implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     */

    public int code;
    public String resMsg;
    public TmBean commonQuestionBank;
}
