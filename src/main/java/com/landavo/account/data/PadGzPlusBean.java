/*
 * Non-serializable response with a result code, a message and a PadGzPlusFile list.
 */
package com.landavo.account.data;

import java.util.List;

public class PadGzPlusBean {
    public int code;
    public String resMsg;

    public List<PadGzPlusFile> userPracticePaperList;

}
