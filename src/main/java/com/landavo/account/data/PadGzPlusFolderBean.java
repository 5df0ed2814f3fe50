/*
 * Serializable response with a result code, a message and a PadGzPlusFile list.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class PadGzPlusFolderBean implements Serializable {
    public int code;
    public String resMsg;
    public List<PadGzPlusFile> userPracticePaperList;

}
