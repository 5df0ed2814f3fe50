/*
 * Exposes a status code starting at -1 and resMsg as public fields. A separate private msg is
 * reached only through getMsg and setMsg.
 */
package com.landavo.account.data;

public class ResponseResult {
    public int code = -1;
    public String resMsg = "";

    private String msg;

    public ResponseResult() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
