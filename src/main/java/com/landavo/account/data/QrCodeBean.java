/*
 * Response holder with a result code, a message and a url, each stored and read only through its
 * plain setter and getter, with no checks.
 */
package com.landavo.account.data;

public class QrCodeBean {
    private int code;
    private String resMsg;
    private String url;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
