package com.landavo.account.page.fragment;

import android.view.View;

import com.landavo.account.MainActivity;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.topicinfo.TopicInfoAct;

public class ItemOpenClickListener implements View.OnClickListener {
    public final TzDataBean bean;
    public final TzItemDelegate 代表;

    public ItemOpenClickListener(TzItemDelegate 代表, TzDataBean bean) {
        this.代表 = 代表;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Taps on tab 1 rows do nothing. Other tabs open the topic by subjectId unless
        // checkGuestLogin returns true.
        if (代表.fragment.tabType != 1) {
            if (MainActivity.checkGuestLogin(代表.fragment.getActivity())) return;
            TopicInfoAct.launcher.start(代表.fragment.getActivity(), bean.subjectId);
        }
    }
}
