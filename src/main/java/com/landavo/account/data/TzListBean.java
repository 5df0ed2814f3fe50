/*
 * Holds a code, a message and a list of TzDataBean records named commonSubjectCollectionList.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class TzListBean implements Serializable {

    public int code;
    public String resMsg;
    public List<TzDataBean> commonSubjectCollectionList;
}
