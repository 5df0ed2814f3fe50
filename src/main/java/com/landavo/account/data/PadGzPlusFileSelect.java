/*
 * Pairs a position, which starts at -1, with a PadGzPlusFile; toString prints "null" when no file
 * is set and otherwise the file's short toString2 form.
 */
package com.landavo.account.data;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class PadGzPlusFileSelect implements Serializable {

    //模型定位
    public int mIdx = -1;
    //模型数据
    public PadGzPlusFile mFileData;

    @NonNull
    @Override
    public String toString() {
        return "idx =" + mIdx + "-fileData= " + (null == mFileData ? "null" : mFileData.toString2());
    }
}
