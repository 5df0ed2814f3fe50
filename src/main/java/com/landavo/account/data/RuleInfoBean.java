/*
 * Holds a status code, a message and ten rule texts, one String field per rule key in the sample.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RuleInfoBean implements Serializable{

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * aiUploadRule : 0
     * uploadRule : 0
     * artificialUploadRule : 0
     * pzsbRule : 0
     * pdRule : 0
     * jfRule : 0
     * buyRule : 0
     * welfareRule : 0
     * pzsyRule : 0
     * sellSubjectRule : 0
     */

    public int code;
    public String resMsg;
    /**
     * All ten are Strings even though the sample shows 0 for each, so callers receive text and
     * must parse it to get a number.
     */
    public String uploadRule;
    public String aiUploadRule;
    public String artificialUploadRule;
    public String pzsbRule;
    public String pdRule;
    public String jfRule;
    public String buyRule;
    public String welfareRule;
    public String pzsyRule;
    public String sellSubjectRule;
}
