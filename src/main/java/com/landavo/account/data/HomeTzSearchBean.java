/*
 * Serializable response holding a result code, a message and a result list.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class HomeTzSearchBean implements Serializable {

    public int code;
    public String resMsg;
    public List<TmBean> result;


}
