/*
 * ExpandItem subclass reporting view type 1 and holding one
 * Res_cuotiList.CommonUserErrorInfoListDTO as itemData.
 */
package com.landavo.account.data.expand;

import com.landavo.account.data.Res_cuotiList;

import model.ExpandItem;

public class CtFirstItem extends ExpandItem {
    public Res_cuotiList.CommonUserErrorInfoListDTO itemData;

    @Override
    public int getViewType() {
        return 1;
    }
}
