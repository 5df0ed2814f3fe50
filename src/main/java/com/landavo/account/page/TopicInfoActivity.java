/*
 * Inflates ActTopicinfo2Binding, adjusts the top view margin, and then calls init and onReady,
 * both of which are empty here.
 */
package com.landavo.account.page;

import android.os.Bundle;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActTopicinfo2Binding;

public class TopicInfoActivity extends BaseActivity<ActTopicinfo2Binding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        onReady();
    }

    public void onReady() {

    }

    public void init() {

    }

    @Override
    public ActTopicinfo2Binding createBinding() {
        return ActTopicinfo2Binding.inflate(getLayoutInflater());
    }
}
