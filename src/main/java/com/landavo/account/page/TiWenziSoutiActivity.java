/*
 * Lets the user type a question, search for it on the server and see the answer in a bottom
 * dialog, with a shortcut to the photo-taking screen. onCreate calls init, which wires the four
 * click targets. searchQuestion checks the input and calls ApiClient.searchByText; when the reply
 * parses with code 200, it passes the result and the same keyword to showResultDialog. The camera
 * shortcut opens ActivityTakePhoto only once the camera permission is granted, and explains the
 * permission first.
 */
package com.landavo.account.page;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.Res_tiResultBean;
import com.landavo.account.databinding.ActivityWenziSoutiBinding;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.tang.pai.R;

import app.dialog.DescDialog;
import app.dialog.SearchResultDialog;
import app.util.ActivityNav;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.ToastUtil;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

public class TiWenziSoutiActivity extends BaseActivity<ActivityWenziSoutiBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init reads views from binding, so it runs only after super.onCreate has set the layout
        // up.
        init();
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("文字搜题");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets the text to the empty string, which searchQuestion then rejects
                // with a toast.
                binding.edtInput.setText("");
            }
        });
        binding.llPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchQuestion();
            }
        });
    }

    public void openCamera() {
        // Without the permission this method returns without navigating, so ActivityTakePhoto
        // opens only on a tap made while the permission is already granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            DescDialog dlg = new DescDialog(context, com.tang.pai.R.style.BottomDialogStyle);
            dlg.setOwnerActivity(activity);
            dlg.setMessage(getString(R.string.permission_camera_desc));
            dlg.setCallback(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer value) {
                    // The system request is made only after the user confirms the explanation
                    // dialog; 1003 is the request code the permission result carries back to the
                    // activity.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                            1003);
                }
            });
            dlg.show();
            return;
        }
        ActivityNav.start(context, ActivityTakePhoto.class);
    }

    public void searchQuestion() {
        String key = binding.edtInput.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so input made of spaces is
        // still sent.
        if (TextUtils.isEmpty(key)) {
            ToastUtil.postShort("请输入搜索内容");
            return;
        }

        int pid = Global.ins().getGoodsPid(1);
        ApiClient.getInstance().searchByText(pid, key, 1, new ResponseCallback() {
            @Override
            public void onSuccess(String str) {
                // The event is posted before parsing, so listeners such as TmBjListActivity's
                // onEvent re-check membership after every successful response, even one whose body
                // fails to parse or whose code is not 200.
                EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));
                Res_tiResultBean result = JsonUtil.fromJson(str, Res_tiResultBean.class);
                // A body JsonUtil cannot parse ends the callback with no toast and no dialog.
                if (result == null) return;
                if (result.code == 200) {
                    showResultDialog(result, key);
                } else {
                    // Falls back to a generic retry message when the server sends no resMsg.
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public boolean isUiThreadCallback() {
                // onSuccess opens a dialog and shows toasts, so the callbacks are asked for on the
                // UI thread.
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                // The failure message is shown exactly as ApiClient passes it; the code is
                // ignored.
                ToastUtil.postShort(msg);
            }

        });
    }

    public void showResultDialog(Res_tiResultBean result, String key) {
        // The dialog is owned by this activity, and it gets the keyword along with the result so
        // that both can be shown together.
        SearchResultDialog dlg = new SearchResultDialog(context, com.tang.pai.R.style.BottomDialogStyle);
        dlg.setOwnerActivity(activity);
        dlg.setSearchResult(result);
        dlg.setKeyword(key);
        dlg.show();
    }

    @Override
    public ActivityWenziSoutiBinding createBinding() {
        return ActivityWenziSoutiBinding.inflate(getLayoutInflater());
    }

}
