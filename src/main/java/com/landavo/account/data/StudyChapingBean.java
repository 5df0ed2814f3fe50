/*
 * Carries a status code, a message and a studyChaPing int, 1 in the sample, with no initializers
 * beyond Java's zero and null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class StudyChapingBean implements Serializable {

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * studyChaPing : 1
     */

    public int code;
    public String resMsg;
    public int studyChaPing;
}
