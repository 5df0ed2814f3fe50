/*
 * Plain serializable holder with public fields and no behaviour: one flag, a message, and ten int
 * fields including the result code.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class JfConfigBean implements Serializable {
    public boolean isFlag;
    public int userCount;
    public int userTime;
    public int sumJf;
    public int adAwardNum;
    public int time;
    public int times;
    public int code;
    public String resMsg;
    public int allSum;
    public int userSum;
    public int allCount;
}
