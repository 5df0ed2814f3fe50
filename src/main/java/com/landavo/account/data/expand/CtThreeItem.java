package com.landavo.account.data.expand;

import com.landavo.account.data.Res_cuotiList;

import com.landavo.account.custom.ChartBaseView;

public class CtThreeItem extends ChartBaseView {
    public Res_cuotiList.CommonUserErrorInfoListDTO itemData;

    @Override
    public int getViewType() {
        return 3;
    }
}
