/*
 * Response holder with public fields: a result code, a message and a list of TzDataBean entries.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class PersonUpTzBean implements Serializable {

    public int code;
    public String resMsg;
    public List<TzDataBean> questionSubjectList;


}
