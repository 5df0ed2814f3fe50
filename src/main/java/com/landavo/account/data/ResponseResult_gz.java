/*
 * Same three fields as ResponseResultBj: code and id starting at -1, resMsg starting empty.
 */
package com.landavo.account.data;

/**
 * 查看用户本身是否有关注的功能
 */
public class ResponseResult_gz {
    public int code = -1;
    public String resMsg = "";
    public int id = -1;
}
