package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * A class with its member rows.
 */
public class ClassDetailBean implements Serializable {
    public int code;
    public String resMsg;
    public ClassInfoBean classInfo;
    public List<ClassInfoBean> classMemberList;
}
