/*
 * ExpandItem subclass reporting view type 2 that holds a TmBean as itemData plus its parent DTO;
 * _mParentKey starts at -1.
 */
package com.landavo.account.data.expand;

import com.landavo.account.data.Res_cuotiList;
import com.landavo.account.data.TmBean;

import model.ExpandItem;

public class CtSecondItem extends ExpandItem {
    public int  _mParentKey=-1;
    public Res_cuotiList.CommonUserErrorInfoListDTO  parentData;
    public TmBean itemData;
    @Override
    public int getViewType() {
        return 2;
    }
}
