/*
 * Response for a like action: a result code, the like type and a message, each private with a
 * getter and setter.
 */
package com.landavo.account.data;

/**
 * 点赞Bean类
 */
public class LikeBean {

    /**
     * code : 0
     * likeType : 1
     * resMsg : String
     */

    private int code;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from a 0 that was set.
     */
    private int likeType;
    private String resMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }
}
