package com.landavo.account.page.fragment;

import com.landavo.account.data.TzDataBean;

import app.util.ClassHelper;

import app.callback.ValueCallback;

public class CollectResultCallback implements ValueCallback<Integer> {
    public final int 位置;
    public final TzDataBean bean;
    public final TzItemDelegate 代表;

    public CollectResultCallback(TzItemDelegate 代表, TzDataBean bean, int 位置) {
        this.代表 = 代表;
        this.bean = bean;
        this.位置 = 位置;
    }

    @Override
    public void onResult(Integer integer) {
        // Only result 1 records the subject locally and redraws the row, so its button shows the
        // added state. Other results change nothing.
        if (integer == 1) {
            ClassHelper.getInstance().subjectList.add(bean);
            int index = 代表.fragment.dataList.indexOf(bean);
            if (index >= 0) {
                代表.fragment.adapter.notifyItemChanged(index);
            }
        }
    }
}
