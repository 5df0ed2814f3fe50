package app.util;

import android.text.TextUtils;

import com.landavo.account.data.ResponseResult;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

/**
 * Reports an error in one question of a bank to the server (the practice screen's report
 * button). The callback gets 1 once the server took the report, 0 otherwise.
 */
public class ErrorReportHelper {

    public static void report(int subjectId, int questionId, ValueCallback<Integer> callback) {
        ApiClient.getInstance().reportQuestionError(subjectId, questionId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = JsonUtil.fromJson(json, ResponseResult.class);
                if (res != null && res.code == 200) {
                    ToastUtil.postShort("上报成功");
                    callback.onResult(1);
                } else {
                    ToastUtil.postShort(res == null || TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                    callback.onResult(0);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
                callback.onResult(0);
            }
        });
    }
}
