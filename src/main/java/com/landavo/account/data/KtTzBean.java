/*
 * Has the same fields as KtListBean but implements Serializable; it also carries a TmBean list.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class KtTzBean implements Serializable {
    public int code;
    public String resMsg;
    public List<TmBean> questionBankPassList;
}
