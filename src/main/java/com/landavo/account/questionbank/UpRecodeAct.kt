/*
 * Shows the user's upload records. On create it sets the title bar, requests the question subject
 * list with argument 3, and binds the RecyclerView to one mutable list that the success callback
 * refills. Each row gets a label, colors and an icon from the record's type, and a badge from its
 * status. It shows the creation time, plus the size in kilobytes when the size string is numeric.
 * Clicking a row opens the topic screen only for statuses "0" and "3".
 */
package com.landavo.account.questionbank

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.util.ApiClient
import app.util.AppUtils
import app.util.JsonUtil
import app.util.ToastUtil
import com.landavo.account.MainActivity
import com.landavo.account.base.BaseActivity
import com.landavo.account.data.UpRecodeBean
import com.landavo.account.databinding.ActMyquestionBinding
import com.landavo.account.topicinfo.TopicInfoAct
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.tang.pai.R
import java.util.Date
import java.util.Locale
import app.callback.ResponseCallback
import ui.formatTime
import ui.getColor2

/**
 * Desc: 上传记录
 */
class UpRecodeAct : BaseActivity<ActMyquestionBinding>() {
    override fun createBinding(): ActMyquestionBinding {
        return ActMyquestionBinding.inflate(layoutInflater)
    }

    fun init() {
        // The adapter and the response callback share this list, and the callback changes it in
        // place so the adapter's reference stays current.
        var list: MutableList<UpRecodeBean.QuestSubBean> = ArrayList()
        binding.pageTopview.pageTitle.setText("上传记录")

        binding.pageTopview.btnBack.setOnClickListener {
            finish()
        }

        ApiClient.getInstance().getQuestionSubjectList(3, object : ResponseCallback {
            // Returning true asks for onSuccess and onFail on the UI thread, which they need
            // because they touch views.
            override fun isUiThreadCallback(): Boolean {
                return true
            }

            //响应成功
            override fun onSuccess(s: String) {
                var bean = JsonUtil.fromJson(s, UpRecodeBean::class.java)
                // A null parse result leaves the list unchanged, and the code also ignores any
                // code other than 200 without a message.
                if (bean == null) return
                if (bean.code == 200) {
                    // Clearing before addAll makes a repeated response replace the rows instead of
                    // duplicating them.
                    list.clear()
                    list.addAll(bean!!.questionSubjectList)
                    // If the response arrives before the adapter is bound below, the safe call
                    // skips the refresh; binding later still shows the filled list.
                    binding.xrv.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.postShort("请重试")
            }
        })
        binding.xrv.linearLayout().bindEasyAdapter<UpRecodeBean.QuestSubBean>(
            list,
            R.layout.item_uprecode
        ) { holder, bean, position ->

            var statusView: TextView = holder.getTextView(R.id.status)

            holder.setText(R.id.name, bean?.subjectName)
            // Types 0, 1 and 2 each set the label, colors and icon; any other type sets none of
            // them.
            if (bean!!.type == 0) {
                holder.setText(R.id.type, "模板导题")
                holder.setTextColor(R.id.type, R.color._5A8FF7)
                holder.setBackgroundRes(R.id.type, R.drawable.cor2_solide6efff)
                holder.setImageResource(R.id.iv_pic, R.mipmap.icon_tzup_excel)
            }
            else if (bean.type == 1) {
                holder.setText(R.id.type, "人工导题")
                holder.setTextColor(R.id.type, R.color._7c5af7)
                holder.setBackgroundRes(R.id.type, R.drawable.cor2_solidedee6ff)
                holder.setImageResource(R.id.iv_pic, R.mipmap.home2_daoti)
            }
            else if (bean.type == 2) {
                holder.setTextColor(R.id.type, R.color._5A8FF7)
                holder.setBackgroundRes(R.id.type, R.drawable.cor2_solide6efff)
                holder.setImageResource(R.id.iv_pic, R.mipmap.home2_ai_icon)
                // Type 2 uses type 0's colors, and only its label depends on isSpecialModel.
                if (AppUtils.isSpecialModel()) {
                    holder.setText(R.id.type, "系统导题")
                } else {
                    holder.setText(R.id.type, " AI导题 ")
                }
            }

            var date = Date(bean.createTime)
            // For example, a size of "2048" shows as the time followed by " 2.0KB", while an empty
            // or non-numeric size shows the time and a trailing space only.
            if (TextUtils.isEmpty(bean.size) || AppUtils.isNotNumeric(bean.size)) {
                holder.setText(
                    com.tang.pai.R.id.time,
                    formatTime(
                        date.time,
                        "yyyy/MM/dd HH:mm"
                    ) + " "
                )
            } else {
                holder.setText(
                    com.tang.pai.R.id.time,
                    formatTime(
                        date.time,
                        "yyyy/MM/dd HH:mm"
                    ) + " " + toKb(bean.size.toLong()) + "KB"
                )
            }
            // Statuses "0" and "3", and "1" with qNum above 0, show 已生成. Status "1" with qNum 0
            // shows 未通过, and "2" shows 编辑中. Any other status leaves the badge untouched.
            when (bean.status) {
                "1" -> {
                    if (bean.qNum > 0) {
                        statusView.setBackgroundResource(R.drawable.auditstatus3)
                        statusView.setTextColor(this@UpRecodeAct.getColor2(R.color._4db602))
                        statusView.setText("已生成")
                    } else {
                        statusView.setBackgroundResource(R.drawable.auditstatus2)
                        statusView.setTextColor(this@UpRecodeAct.getColor2(R.color._ea3e33))
                        statusView.setText("未通过")
                    }
                }
                "2" -> {
                    statusView.setBackgroundResource(R.drawable.auditstatus4)
                    statusView.setTextColor(this@UpRecodeAct.getColor2(R.color._ff920e))
                    statusView.setText("编辑中")
                }
                "0" -> {
                    statusView.setBackgroundResource(R.drawable.auditstatus3)
                    statusView.setTextColor(this@UpRecodeAct.getColor2(R.color._4db602))
                    statusView.setText("已生成")
                }
                "3" -> {//"已生成"
                    statusView.setBackgroundResource(R.drawable.auditstatus3)
                    statusView.setTextColor(this@UpRecodeAct.getColor2(R.color._4db602))
                    statusView.setText("已生成")

                }
            }
            //列表项点击事件
            holder.getView<View>(com.tang.pai.R.id.root).setOnClickListener {
                // Status "1" can show 已生成 but does not navigate, because only "0" and "3" pass
                // this check.
                if (arrayOf("0", "3").contains(bean.status)) {
                    // When checkGuestLogin returns true, the click stops here without opening the
                    // topic.
                    if (MainActivity.checkGuestLogin(activity)) {
                        return@setOnClickListener
                    }
                    TopicInfoAct.start(activity, bean.id)
                }
            }
        }
    }
    //KB 保存2位小数
    fun toKb(bytes: Long): Double {
        // A negative byte count gives 0.0.
        if (bytes < 0)
            return 0.0
        return String.format(Locale.US, "%.2f", bytes.toDouble() / 1024).toDouble()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The margin adjustment and init run after super.onCreate, and init needs the binding.
        adjustTopViewMargin()
        init()
    }
}
