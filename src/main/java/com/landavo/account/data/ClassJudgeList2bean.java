package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the replies under a board post.
 */
public class ClassJudgeList2bean implements Serializable {
    public int code;
    public String resMsg;
    public List<ClassJudgeItemBean> boardList;
}
