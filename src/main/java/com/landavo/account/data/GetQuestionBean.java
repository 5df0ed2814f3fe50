/*
 * Serializable response holding a question list, a result code, a message and a version number.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class GetQuestionBean implements Serializable {
    public List<TmBean> allQuestion;
    public int code;
    public String resMsg;
    public int version;

}
