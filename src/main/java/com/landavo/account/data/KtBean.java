/*
 * Paging state that starts at index 0 with a page size of 5 and haveMore true, plus one TmBean.
 */
package com.landavo.account.data;

public class KtBean {
    public KtBean() {
    }

    public int _viewType;

    public int _begainIdx   = 0;
    public int _pageNum     = 5;
    public boolean _haveMore = true;
    public int _showNum     = 0;

    public TmBean mData;
}
