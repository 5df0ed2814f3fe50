package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * Classes found by a search or listed by a ranking.
 */
public class ClassHomeSearchBean implements Serializable {
    public int code;
    public String resMsg;
    public List<ClassInfoBean> classInfoList;
}
