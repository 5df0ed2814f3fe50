/*
 * Lists subjects fetched from the server, lets the user mark rows by tapping a selection icon, and
 * sends the marked rows' ids in one merge request. onCreate calls init, which starts the list
 * request and then binds the RecyclerView to items, the list the reply later fills with addAll. A
 * tap only records its row in the shared row variable, the flag flips during the refresh that
 * follows, and the confirm button reads isSelect from every item. Clicking a row opens the edit
 * dialog, and a successful merge closes the screen.
 */
package com.landavo.account.merge

import android.os.Bundle
import android.text.TextUtils
import checks.CastCheck
import com.landavo.account.base.BaseActivity
import com.landavo.account.data.TzDataBean
import com.landavo.account.data.TzListBean
import com.landavo.account.databinding.ActMergeBinding
import com.landavo.account.widget.easyadapter.ViewHolder
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.setItemClickListener
import com.tang.pai.R
import app.dialog.TzhomeMoreDialog
import app.callback.ResponseCallback
import app.callback.ValueCallback
import java.util.Date
import ui.formatTime
import ui.loadImage
import ui.setClickListener
import app.util.ApiClient
import app.util.JsonUtil
import app.util.ToastUtil

/**
 * Screen listing the items from request 3. A selection icon toggles each row, and the confirm
 * button sends the selected rows to be merged.
 */
class MergeAct : BaseActivity<ActMergeBinding>() {
    /**
     * Handed to the edit dialog through setMode; nothing in this class assigns it another value.
     */
    var selectedIndex = 0
    /**
     * init replaces this with a new empty list before binding the adapter, and later changes go
     * through addAll and isSelect on that same list object.
     */
    var items: MutableList<TzDataBean> = mutableListOf()

    override fun createBinding(): ActMergeBinding {
        return ActMergeBinding.inflate(layoutInflater)
    }

    /**
     * dataPosition must be a valid index into items, or the lookup throws
     * IndexOutOfBoundsException before the dialog is shown.
     */
    fun showEditDialog(dataPosition: Int) {
        val dialog = TzhomeMoreDialog(this, R.style.BottomDialogStyle)

        dialog.apply {
            setOwnerActivity(this@MergeAct)
            setMode(selectedIndex)
            setData(items[dataPosition])
            setCallback(object : ValueCallback<Int> {
                override fun onResult(value: Int?) {
                }
            })
        }

        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun init() {
        items = mutableListOf()

        // isUiThreadCallback returns true, so both callbacks are meant to run on the UI thread,
        // where they change items and refresh the list.
        ApiClient.getInstance().fetchTzList(3, object : ResponseCallback {
            override fun isUiThreadCallback(): Boolean {
                return true
            }

            override fun onSuccess(result: String) {
                val bean = JsonUtil.fromJson(result, TzListBean::class.java)
                // The list is filled only when code is 200. Otherwise the server message is shown,
                // or the fallback text when that message is empty or the reply can't be read.
                if (bean == null) {
                    ToastUtil.show("请重试")
                } else if (bean.code == 200) {
                    items.addAll(bean.commonSubjectCollectionList)
                    binding.xrv.getAdapter()?.notifyDataSetChanged()
                } else {
                    ToastUtil.show(if (TextUtils.isEmpty(bean.resMsg)) "请重试" else bean.resMsg)
                }
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.show("请重试")
            }
        })


        // Position whose selection icon was tapped last; -1 while none was tapped
        var row = -1
        binding.pageTopview.pageTitle.text = "合并题组"
        binding.pageTopview.btnBack.setOnClickListener { finish() }
        val xrv = binding.xrv
        xrv
            .linearLayout()
            .bindEasyAdapter<TzDataBean>(
                items,
                R.layout.item_merge
            ) { holder: ViewHolder, item: TzDataBean, position: Int ->
                if (row == position) {
                    // Resetting row to -1 makes later binds of this position, such as after
                    // scrolling, leave the flag alone.
                    items[position].isSelect = !items[position].isSelect
                    row = -1
                }
                // Every bind sets the icon from isSelect, since a reused row keeps the icon of the
                // item it showed before.
                holder.loadImage(R.id.iv_select, "", if (item.isSelect) R.mipmap.iv_selected else R.mipmap.iv_unselect)
                holder.setText(R.id.name, item.subjectName)
                // createTime may be null. In that case the time view is cleared for this row.
                if (item.createTime != null) {
                    // Date(createTime).time gives back the same millisecond count, so createTime
                    // is read as epoch milliseconds and shown as year/month/day hour:minute.
                    holder.setText(R.id.time, formatTime(Date(item.createTime).time, "yyyy/MM/dd HH:mm"))
                } else {
                    holder.setText(R.id.time, "")
                }
                // The tap records this row and refreshes every row; the toggle happens in the bind
                // of that position. Example: tapping the icon of row 2 sets row to 2, the refresh
                // rebinds row 2, its isSelect goes from false to true, and row returns to -1.
                holder.setClickListener(R.id.iv_select) {
                    row = position
                    binding.xrv.adapter?.notifyDataSetChanged()
                }
            }.setItemClickListener { list, holder, itemPosition ->
                showEditDialog(itemPosition)
                MergePop(this, {
                    if (it == 2) {
                        ApiClient.getInstance()
                        CastCheck.throwIfNotNull(list[itemPosition])
                        throw NullPointerException()
                    }
                })
            
            }
        binding.sure.setOnClickListener {
            // Ids of selected items are joined with commas in list order, so subjectIds 12 and 40
            // give "12,40"; with nothing selected the joined string is empty and the request is
            // still made.
            ApiClient.getInstance().mergeSubjects(items.filter { it.isSelect }.joinToString(",") { "" + it.subjectId }, object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String) {
                    // The merge reply is read as TzListBean too; only code 200 counts as success,
                    // while a null bean or another code gets the same messages as the list fetch.
                    val bean = JsonUtil.fromJson(result, TzListBean::class.java)
                    if (bean == null) {
                        ToastUtil.show("请重试")
                    } else if (bean.code == 200) {
                        ToastUtil.show("合并成功")
                        finish()
                    } else {
                        ToastUtil.show(if (TextUtils.isEmpty(bean.resMsg)) "请重试" else bean.resMsg)
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    ToastUtil.show("请重试")
                }
            })
        }
    }

}
