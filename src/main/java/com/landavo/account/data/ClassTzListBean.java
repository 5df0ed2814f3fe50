package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * A class's question banks, approved and applied for.
 */
public class ClassTzListBean implements Serializable {
    public int code;
    public String resMsg;
    public List<TzDataBean> subjectList;
}
