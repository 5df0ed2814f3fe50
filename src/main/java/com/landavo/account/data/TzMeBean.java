/*
 * Holds a code, a message and a list of TzDataBean records named questionSubjectList.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzMeBean implements Serializable {

    public int code;
    public String resMsg;
    public java.util.List<TzDataBean> questionSubjectList;
}
