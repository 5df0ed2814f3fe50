package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of one's own board posts, or of the posts one liked, in a class.
 */
public class ClassMyZanbean implements Serializable {
    public int code;
    public String resMsg;
    public List<ClassJudgeItemBean> classBoardList;
}
