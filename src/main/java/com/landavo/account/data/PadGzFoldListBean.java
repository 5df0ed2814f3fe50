/*
 * Response carrying three PadGzPlusFile lists, named for folders, practice items and files, plus a
 * result code and a message.
 */
package com.landavo.account.data;

import java.util.List;

public class PadGzFoldListBean {
    public int code;
    public String resMsg;

    public List<PadGzPlusFile> userFolderList;
    public List<PadGzPlusFile> userPracticeList;
    public List<PadGzPlusFile> userFileList;

}
