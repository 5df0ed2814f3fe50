/*
 * Both code and id start at -1, so an unassigned id cannot be mistaken for a real 0.
 */
package com.landavo.account.data;

/**
 * 返回上传成功的id
 */
public class Res_reportId {
    public int code = -1;
    public String resMsg = "";
    public int id = -1;
}
