/*
 * Shows the 福利 page, made of a title bar, a FragmentC in R.id.fl and a right-hand title button
 * that opens the rules page. onCreate runs init, then the empty onPostInit hook, then
 * loadRuleInfo. loadRuleInfo fetches a RuleInfoBean into Global and caches it only on a 200 code.
 * The rules button reads that cache, so it does nothing until a fetch has succeeded.
 * onActivityResult passes a file path returned under request 7713 to BannerActions.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.databinding.ActivityWelfareBinding;
import com.landavo.account.page.fragment.FragmentC;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.BannerActions;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.UriPathUtils;

import app.callback.ResponseCallback;

public class WelfareActivity extends BaseActivity<ActivityWelfareBinding> {

    /**
     * The fragment shown in R.id.fl, which init sets either by finding an existing one or by
     * adding a new one.
     */
    public FragmentC contentFragment;

    @Override
    public ActivityWelfareBinding createBinding() {
        return ActivityWelfareBinding.inflate(getLayoutInflater());
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("福利");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WelfareActivity.this.finish();
            }
        });

        // 进入到福利的规则页面
        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules URL is jfRule from the cached RuleInfoBean. PageWebviewActivity
                // receives title and url inside a Bundle under the "data" extra.
                if (Global.ins().mRuleInfo != null) {
                    String url = Global.ins().mRuleInfo.jfRule;

                    Intent intent = new Intent(activity, PageWebviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "规则说明");
                    bundle.putString("url", url);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first run adds a new FragmentC. The show branch runs if the field is already set or
        // the fragment manager restored a FragmentC into R.id.fl.
        if (contentFragment == null) {
            contentFragment = (FragmentC) getSupportFragmentManager().findFragmentById(R.id.fl);
        }
        if (contentFragment == null) {
            transaction.add(R.id.fl, contentFragment = new FragmentC());
        } else {
            transaction.show(contentFragment);
        }
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        onPostInit();
        loadRuleInfo();
    }

    public void loadRuleInfo() {
        // Skips the request when a RuleInfoBean is already cached in Global, so a successful fetch
        // is not repeated unless something clears the cache.
        if (Global.ins().mRuleInfo != null) {
            return;
        }

        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                RuleInfoBean ruleInfoBean = JsonUtil.fromJson(response, RuleInfoBean.class);
                if (ruleInfoBean == null) {
                    return;
                }

                // Only a 200 code is cached. Other codes, a null parse and onFail all leave
                // mRuleInfo null, so the next call to loadRuleInfo fetches again.
                if (ruleInfoBean.code == 200) {
                    Global.ins().mRuleInfo = ruleInfoBean;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    public void onPostInit() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logWarning(logTag, "onActivityResult >>" + resultCode + "/" + requestCode);
        // Only request 7713 is handled, and a null result intent ends here.
        if (requestCode == 7713) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // The returned Uri is resolved to a file path by UriPathUtils and handed to
            // BannerActions through setDialogText.
            String filePath = UriPathUtils.getFilePath(context, uri);
            Logger.logWarning(logTag, "onActivityResult filePath >>" + filePath);
            BannerActions.getInstance().setDialogText(filePath);
        }
    }
}
