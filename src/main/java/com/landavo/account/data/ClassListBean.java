/*
 * Wraps a status code, message and the classes as ClassInfoBean rows.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * A user's classes.
 */
public class ClassListBean implements Serializable {
    public int code;
    public String resMsg;
    public List<ClassInfoBean> classInfoList;
}
