/*
 * Shows report reasons in a two-column grid, highlights the one the user taps and sends its id to
 * the server when submit is pressed. init, run from onCreate, sets everything up around two
 * locals: the reason list, and the selected index that the item binder, the click listener and the
 * submit handler all read. The list is bound to the adapter while still empty and is filled when
 * the list request answers. A submit answered with code 200 shows a toast and closes the screen,
 * while an error code or a failed request only shows a toast.
 */
package com.landavo.account.topicinfo.report

import android.os.Bundle
import android.view.View
import com.landavo.account.base.BaseActivity
import com.landavo.account.data.ReportBean
import com.landavo.account.databinding.ActReportBinding
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.landavo.account.widget.easyadapter.setGridLayout
import com.landavo.account.widget.easyadapter.setItemClickListener
import com.tang.pai.R
import app.util.ApiClient
import app.util.JsonUtil
import app.util.ToastUtil
import ui.getColor2
import app.callback.ResponseCallback

class ReportAct : BaseActivity<ActReportBinding>() {

    override fun createBinding(): ActReportBinding {
        return ActReportBinding.inflate(layoutInflater)
    }

    fun init() {
        // Starts at 0, so the first reason counts as chosen before any tap.
        var select = 0
        // This same list object is given to the adapter, so the later addAll only shows up after
        // notifyDataSetChanged.
        val data = ArrayList<ReportBean.RepartContent>()
        binding.pageTopview.pageTitle.text = "举报违规内容"

        binding.pageTopview.btnBack.setOnClickListener { finish() }

        binding.xrv
            .setGridLayout(2)
            .bindEasyAdapter(data, R.layout.item_report) { itemView, item, position ->
                itemView.setText(R.id.content, item.content)
                // Both colour and background are set in each branch so that a reused row view
                // never keeps another row's highlight.
                if (select == position) {
                    itemView.getTextView(R.id.content).setTextColor(getColor2(R.color.white))
                    itemView.getTextView(R.id.content).setBackgroundResource(R.drawable.cor4_solid5a8ff7)
                } else {
                    itemView.getTextView(R.id.content).setTextColor(getColor2(R.color._212121))
                    itemView.getTextView(R.id.content).setBackgroundResource(R.drawable.cor4_solidf6f6f6)
                }
            }
            .setItemClickListener { _, _, position ->
                select = position
                // A full refresh is used because both the previously selected row and the new one
                // must be restyled.
                binding.xrv.adapter?.notifyDataSetChanged()
                binding.submitFront.visibility = View.GONE
            }

        binding.submit.setOnClickListener {
            // The id is taken from the row at select at the moment of the tap, so submitting
            // without a tap reports the first reason.
            ApiClient.getInstance().submitReport(data[select].id, object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(msg: String) {
                    // A reply that cannot be parsed returns without any toast, and only code 200
                    // counts as success.
                    val bean = JsonUtil.fromJson(msg, ReportBean::class.java) ?: return
                    if (bean.code == 200) {
                        ToastUtil.postShort("举报成功！")
                        finish()
                    } else {
                        ToastUtil.postShort("请重试")
                    }
                }

                override fun onFail(errorCode: Int, msg: String) {
                    ToastUtil.postShort("请重试")
                }
            })
        }

        ApiClient.getInstance().getReportList(object : ResponseCallback {
            override fun isUiThreadCallback(): Boolean {
                return true
            }

            override fun onSuccess(msg: String) {
                val bean = JsonUtil.fromJson(msg, ReportBean::class.java) ?: return
                if (bean.code == 200) {
                    // The reasons are appended to the list, not swapped in, so the adapter keeps
                    // pointing at the same list.
                    data.addAll(bean.reportLists)
                    binding.xrv.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(errorCode: Int, msg: String) {
                ToastUtil.postShort("请重试")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
