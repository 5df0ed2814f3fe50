/*
 * Holds a view type, paging fields that start at index 0 with a page size of 10 and haveMore true,
 * and one user entry from JifenLevelDataBean.
 */
package com.landavo.account.data;

public class JifenLevelBean {
    public JifenLevelBean() {
    }

    public int            _viewType;
    public int            _begainIdx = 0;
    public int            _pageNum   = 10;
    public int            _lv        = 0;
    public boolean        _haveMore  = true;
    public int            _downNums  = 0;
    public int            _showNum   = 0;
    public JifenLevelDataBean.UserInfoBean userData;
}
