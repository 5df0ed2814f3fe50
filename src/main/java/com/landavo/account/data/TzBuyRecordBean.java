/*
 * Holds a code, a message and a list of TzDataBean records named subjectBuyList.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzBuyRecordBean implements Serializable {

    public int code;
    public String resMsg;
    public List<TzDataBean> subjectBuyList;
}
