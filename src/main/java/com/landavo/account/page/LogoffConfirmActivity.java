/*
 * Keeps a confirm button gated behind a checkbox. Tapping confirm while the box is ticked sets
 * result code 7710 and finishes the activity; otherwise it shows a toast and stays open. Tapping
 * the protocol text toggles the box, and every check change recolors the confirm button through
 * updateSubmitBackground. onCreate also calls that method once so the first color matches the
 * initial state.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.PageConfirmLogoffBinding;
import com.tang.pai.R;

import app.util.ToastUtil;

public class LogoffConfirmActivity extends BaseActivity<PageConfirmLogoffBinding> {

    public void init() {
        binding.pageTopview.pageTitle.setText("\u6ce8\u9500\u8d26\u53f7");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.cbGouxuan.isChecked()) {
                    // The caller receives 7710 only on this path; the back button finishes without
                    // setting a result here.
                    setResult(7710);
                    finish();
                } else {
                    ToastUtil.postShort("\u8bf7\u5148\u9605\u8bfb\u548c\u52fe\u9009\u786e\u8ba4\u6846");
                }
            }
        });

        binding.tvProto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked fires the checked-change listener below, so toggling from this text
                // also updates the button background.
                binding.cbGouxuan.setChecked(!binding.cbGouxuan.isChecked());
            }
        });

        binding.cbGouxuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSubmitBackground();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        // Sets the starting color, because the listener runs only on later changes.
        updateSubmitBackground();
    }

    private void onBackClick(View v){
        finish();
    }

    @Override
    public PageConfirmLogoffBinding createBinding() {
        return PageConfirmLogoffBinding.inflate(getLayoutInflater());
    }

    public void updateSubmitBackground(){
        // Ticked shows the blue background, unticked the gray one, so the color tells the user
        // whether confirm will go through.
        if(binding.cbGouxuan.isChecked()){
            binding.tvConfirm.setBackgroundResource(R.drawable.blue24_logoff_radius_bg);
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.gray24_logoff_radius_bg);
        }
    }
}
