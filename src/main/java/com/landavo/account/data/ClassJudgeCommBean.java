package com.landavo.account.data;

import java.io.Serializable;

/**
 * Answer to a new board post: the post as stored.
 */
public class ClassJudgeCommBean implements Serializable {
    public int code;
    public String resMsg;
    public ClassJudgeItemBean classBoard;
}
