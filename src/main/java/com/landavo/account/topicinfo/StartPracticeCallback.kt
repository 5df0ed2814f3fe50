/*
 * Handles the server response when practice or a mock exam is started from TopicInfoAct. For
 * praType 2, the body becomes a DriverGoTestBean that is stored in Global, and driverFlag picks
 * which mock-exam activity opens, sometimes after a tip dialog. Any other praType becomes a
 * LianxiBean that is filled with paging and question fields before ExerciseActivity or its pad
 * variant starts. Unparseable bodies are dropped silently, while non-200 codes and transport
 * failures show a retry toast.
 */
package com.landavo.account.topicinfo

import android.content.Intent
import android.text.TextUtils
import app.callback.ResponseCallback
import com.landavo.account.data.DriverGoTestBean
import com.landavo.account.data.Global
import com.landavo.account.data.LianxiBean
import com.landavo.account.pad.page.PadExerciseActivity
import com.landavo.account.page.ExerciseActivity
import com.landavo.account.page.MoniKS14Activity
import com.landavo.account.page.MoniKaoShiActivity
import kotlin.jvm.internal.Ref
import app.util.JsonUtil
import app.util.ToastUtil

class StartPracticeCallback(
    private val praType: Int,
    private val act: TopicInfoAct,
    private val pageNum: Ref.IntRef,
    private val qNum: Int,
    private val qType: Int
) : ResponseCallback {

    /**
     * Requests delivery on the UI thread, where the dialogs and activity starts below run.
     */
    override fun isUiThreadCallback(): Boolean = true

    override fun onSuccess(result: String) {
        if (praType == 2) {
            val driverGoTestBean = JsonUtil.fromJson(result, DriverGoTestBean::class.java) ?: return
            if (driverGoTestBean.code == 200) {
                // Flag 0 opens MoniKS14Activity directly, and flags 1 and 2 show the tip dialog
                // first when a config is present. Any other flag stores nothing and opens nothing.
                when (driverGoTestBean.driverFlag) {
                    0 -> {
                        Global.ins().mDriverGoTestData = driverGoTestBean
                        val intent = Intent(act.activity, MoniKS14Activity::class.java)
                        intent.putExtra("subjectId", act.subjectId)
                        act.startActivity(intent)
                    }
                    1 -> {
                        Global.ins().mDriverGoTestData = driverGoTestBean
                        val driverConfig = driverGoTestBean.driverTestConfig
                        if (driverConfig != null) {
                            act.showExamTipDialog(driverConfig.info) { openMoniKS14(act) }
                        } else {
                            val intent = Intent(act.activity, MoniKS14Activity::class.java)
                            intent.putExtra("subjectId", act.subjectId)
                            act.startActivity(intent)
                        }
                    }
                    2 -> {
                        Global.ins().mDriverGoTestData = driverGoTestBean
                        val driverConfig = driverGoTestBean.driverTestConfig
                        if (driverConfig != null) {
                            act.showExamTipDialog(driverConfig.info) { openMoniKaoShi(act) }
                        } else {
                            val intent = Intent(act.activity, MoniKaoShiActivity::class.java)
                            intent.putExtra("subjectId", act.subjectId)
                            act.startActivity(intent)
                        }
                    }
                }
            } else {
                // Falls back to the generic retry text when the server sends no message.
                ToastUtil.postShort(if (TextUtils.isEmpty(driverGoTestBean.resMsg)) "请重试" else driverGoTestBean.resMsg)
            }
        } else {
            val lianxiBean = JsonUtil.fromJson(result, LianxiBean::class.java) ?: return
            if (lianxiBean.code == 200) {
                lianxiBean.subjectId = act.subjectId
                Global.ins().mLianxiData = lianxiBean
                // Paging restarts at index 0 on the page held in pageNum. Because pageNum is a
                // shared IntRef read only now, any change made after this callback was built is
                // picked up.
                Global.ins().mLianxiData.addIndex = 0
                Global.ins().mLianxiData.addPageNum = pageNum.element
                Global.ins().mLianxiData._qNum = qNum
                Global.ins().mLianxiData._qType = qType
                // Only praType 1 overrides allNum with qNum, and other types keep whatever allNum
                // the parsed bean holds.
                if (praType == 1) {
                    Global.ins().mLianxiData.allNum = qNum
                }
                // Pad devices get PadExerciseActivity, and both screens receive the same praType
                // extra.
                if (Global.ins().mIsPad) {
                    val intent = Intent(act.activity, PadExerciseActivity::class.java)
                    intent.putExtra("praType", praType)
                    act.startActivity(intent)
                } else {
                    val intent = Intent(act.activity, ExerciseActivity::class.java)
                    intent.putExtra("praType", praType)
                    act.startActivity(intent)
                }
            } else {
                ToastUtil.postShort(if (TextUtils.isEmpty(lianxiBean.resMsg)) "请重试" else lianxiBean.resMsg)
            }
        }
    }

    override fun onFail(code: Int, msg: String) {
        // The transport code and message are ignored, and only the generic retry toast is shown.
        ToastUtil.postShort("请重试")
    }

    companion object {
        /**
         * Used by the tip-dialog confirm paths, this builds the same intent as the inline branches
         * that run when no config exists.
         */
        private fun openMoniKaoShi(act: TopicInfoAct) {
            val intent = Intent(act.activity, MoniKaoShiActivity::class.java)
            intent.putExtra("subjectId", act.subjectId)
            act.startActivity(intent)
        }

        private fun openMoniKS14(act: TopicInfoAct) {
            val intent = Intent(act.activity, MoniKS14Activity::class.java)
            intent.putExtra("subjectId", act.subjectId)
            act.startActivity(intent)
        }
    }
}
