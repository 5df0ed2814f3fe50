package com.landavo.account.data;

/**
 * Every count reads 0 unless set, and so does code.
 */
public class ShowSomeDataBean {

    /**
     * code : 0
     * resMsg : SUCCES-成功
     * attentionUser : 0
     * lookMe : 1
     * upvote : 0
     * attentionFans : 0
     */

    public int code;
    public String resMsg;
    public int attentionUser;
    public int lookMe;
    public int upvote;
    public int attentionFans;
}
