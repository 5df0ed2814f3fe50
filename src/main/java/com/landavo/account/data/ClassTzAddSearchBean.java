package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * Question banks found by name, to add to a class.
 */
public class ClassTzAddSearchBean implements Serializable {
    public int code;
    public String resMsg;
    public List<TzDataBean> result;
}
