/*
 * Handles the reply to adding a record's subject to a class; a result of 1 stores the subject in
 * ClassHelper's list.
 */
package com.landavo.account.page.fragment;

import com.landavo.account.data.TzDataBean;

import app.util.ClassHelper;

import app.callback.ValueCallback;

public class AddSubjectCallback implements ValueCallback<Integer> {
    public final RecordAdapterBinder binder;
    public final TzDataBean bean;
    @Override
    public void onResult(Integer val) {
        onAddResult(val);
    }

    public void onAddResult(Integer val) {
        if (val == 1) {
            ClassHelper.getInstance().subjectList.add(bean);
            // The full rebind makes bindItem recheck containsSubject, so this row's button
            // switches to its added style.
            binder.record.adapter.notifyDataSetChanged();
        }
    }

    public AddSubjectCallback(RecordAdapterBinder binder, TzDataBean bean) {
        this.binder = binder;
        this.bean = bean;
    }
}
