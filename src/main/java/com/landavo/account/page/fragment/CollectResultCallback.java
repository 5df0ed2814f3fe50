/*
 * Records the outcome of adding a listed subject to the class helper. On result 1 it adds the bean
 * to the helper's subject list and redraws that bean's row, so its add button can show the new
 * state.
 */
package com.landavo.account.page.fragment;

import com.landavo.account.data.TzDataBean;

import app.util.ClassHelper;

import app.callback.ValueCallback;

public class CollectResultCallback implements ValueCallback<Integer> {
    public final int position;
    public final TzDataBean bean;
    public final TzItemDelegate delegate;

    public CollectResultCallback(TzItemDelegate delegate, TzDataBean bean, int position) {
        this.delegate = delegate;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onResult(Integer integer) {
        if (integer == 1) {
            ClassHelper.getInstance().subjectList.add(bean);
            // The index is looked up again at call time, so a bean that is no longer in the list
            // (index -1) causes no redraw.
            int index = delegate.fragment.dataList.indexOf(bean);
            if (index >= 0) {
                delegate.fragment.adapter.notifyItemChanged(index);
            }
        }
    }
}
