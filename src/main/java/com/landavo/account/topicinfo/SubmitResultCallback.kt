/*
 * Turns a submit response into a result for an optional ValueCallback. It reports 1 only for code
 * 200, and it reports 0 with a toast for unparseable JSON, any other code, or a transport failure.
 */
package com.landavo.account.topicinfo

import android.text.TextUtils
import app.callback.ResponseCallback
import app.callback.ValueCallback
import com.landavo.account.data.ResponseResult
import app.util.JsonUtil
import app.util.ToastUtil

class SubmitResultCallback(private val callback: ValueCallback<Int?>?) : ResponseCallback {

    override fun isUiThreadCallback(): Boolean = true

    override fun onSuccess(result: String) {
        // Unparseable JSON reports 0 with a toast, like any other failure.
        val response = JsonUtil.fromJson(result, ResponseResult::class.java) ?: run {
            callback?.onResult(0)
            ToastUtil.postShort("请重试")
            return
        }
        when (response.code) {
            200 -> callback?.onResult(1)
            else -> {
                callback?.onResult(0)
                // Uses the server message when one is present, otherwise the generic retry text.
                ToastUtil.postShort(if (TextUtils.isEmpty(response.resMsg)) "请重试" else response.resMsg)
            }
        }
    }

    override fun onFail(code: Int, msg: String) {
        // Unlike onSuccess, this path shows the toast before reporting 0.
        ToastUtil.postShort(msg)
        callback?.onResult(0)
    }
}
