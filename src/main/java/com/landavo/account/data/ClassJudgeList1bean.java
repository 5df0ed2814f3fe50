package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a class board's top-level posts; allCount counts posts and replies.
 */
public class ClassJudgeList1bean implements Serializable {
    public int code;
    public String resMsg;
    public int allCount;
    public List<ClassJudgeItemBean> classBoardList;
}
