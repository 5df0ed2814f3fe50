/*
 * Carries a status code, a message and commonSubjectRecordList, a TzDataBean list that stays null
 * until assigned.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class Res_stRecord   implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     */

    public int code;
    public String resMsg;
    public List<TzDataBean> commonSubjectRecordList;

}
