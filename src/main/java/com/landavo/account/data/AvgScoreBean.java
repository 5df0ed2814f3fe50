package com.landavo.account.data;

import java.io.Serializable;

/**
 * A subject's study record for the current user (getSubjectAvgScore): answered, correct and wrong
 * counts, sessions and score, as TzDataBean holds them.
 */
public class AvgScoreBean implements Serializable {
    public int code = -1;
    public String resMsg = "";
    public TzDataBean commonSubjectRecord;
}
