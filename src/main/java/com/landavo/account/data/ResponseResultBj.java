/*
 * Has an id and a status code, both starting at -1, and a message starting empty.
 */
package com.landavo.account.data;

public class ResponseResultBj {
    public int id = -1;
    public int code = -1;
    public String resMsg = "";
}
