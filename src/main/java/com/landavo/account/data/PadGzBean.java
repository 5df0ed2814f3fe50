/*
 * Response with a result code, a message and a list of PadGzPlusFile entries.
 */
package com.landavo.account.data;

import java.util.List;

public class PadGzBean {
    public int code;
    public String resMsg;

    public List<PadGzPlusFile> userPracticePaperList;
}
