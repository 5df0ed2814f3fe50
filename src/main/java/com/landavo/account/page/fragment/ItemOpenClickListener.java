/*
 * Opens the topic detail screen for a row's subject when the row is tapped, except on tab 1, where
 * a tap does nothing.
 */
package com.landavo.account.page.fragment;

import android.view.View;

import com.landavo.account.MainActivity;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.topicinfo.TopicInfoAct;

public class ItemOpenClickListener implements View.OnClickListener {
    public final TzDataBean bean;
    public final TzItemDelegate delegate;

    public ItemOpenClickListener(TzItemDelegate delegate, TzDataBean bean) {
        this.delegate = delegate;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (delegate.fragment.tabType != 1) {
            // When the guest-login check returns true, the detail screen is not opened.
            if (MainActivity.checkGuestLogin(delegate.fragment.getActivity())) return;
            TopicInfoAct.launcher.start(delegate.fragment.getActivity(), bean.subjectId);
        }
    }
}
