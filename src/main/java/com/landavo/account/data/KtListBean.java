/*
 * Response carrying a result code, a message and a list of TmBean entries.
 */
package com.landavo.account.data;

import java.util.List;

public class KtListBean {
    public int code;
    public String resMsg;
    public List<TmBean> questionBankPassList;
}
