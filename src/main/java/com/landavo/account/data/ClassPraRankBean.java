package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * A class's members in practice-rank order, with their totals.
 */
public class ClassPraRankBean implements Serializable {
    public int code;
    public String resMsg;
    public List<ClassInfoBean> classMemberList;
}
