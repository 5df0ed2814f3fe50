/*
 * Row click handler that opens TopicInfoAct for the record's subjectId, using the activity of the
 * binder's fragment.
 */
package com.landavo.account.page.fragment;

import android.view.View;

import com.landavo.account.MainActivity;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.topicinfo.TopicInfoAct;

public class TopicClickListener implements View.OnClickListener {
    public final RecordAdapterBinder binder;
    public final TzDataBean bean;
    @Override
    public void onClick(View view) {
        // A true result from checkGuestLogin ends the click before the topic screen is started.
        if (MainActivity.checkGuestLogin(binder.record.getActivity())) return;
        TopicInfoAct.launcher.start(binder.record.getActivity(), bean.subjectId);
    }

    public TopicClickListener(RecordAdapterBinder binder, TzDataBean bean) {
        this.binder = binder;
        this.bean = bean;
    }
}
