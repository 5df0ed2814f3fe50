/*
 * Fetches a hot-rank list for the "type" argument and shows it as a vertical list. onViewCreated
 * calls loadHotRanks, which creates one empty list, starts the request and binds that same list to
 * the RecyclerView. When the request succeeds, the callback fills the list and refreshes the
 * adapter. ItemBinder draws each row from its position.
 */
package com.landavo.account.search

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ApiClient
import app.util.ToastUtil
import com.landavo.account.base.BaseFragment
import com.landavo.account.data.HotrankBean
import com.landavo.account.databinding.FragmentSearchome1Binding
import com.landavo.account.widget.easyadapter.ViewHolder
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.landavo.account.widget.easyadapter.linearLayout
import com.google.gson.Gson
import com.tang.pai.R
import app.callback.ResponseCallback
import ui.loadImage

class SearchHomeFragment1 : BaseFragment<FragmentSearchome1Binding>() {

    companion object {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchome1Binding {
        return FragmentSearchome1Binding.inflate(inflater, container, false)
    }

    // Top three ranks show a medal image, the rest show their position number.
    object ItemBinder : (ViewHolder, HotrankBean.HotrankBeanContent, Int) -> Unit {
        override fun invoke(holder: ViewHolder, item: HotrankBean.HotrankBeanContent, position: Int) {
            with(holder) {
                when (position) {
                    0 -> {
                        setVisibility(R.id.iv_position, View.VISIBLE)
                        setVisibility(R.id.tv_position, View.INVISIBLE)
                        loadImage(R.id.iv_position, "", R.mipmap.iv_searchitem1)
                    }
                    1 -> {
                        setVisibility(R.id.iv_position, View.VISIBLE)
                        setVisibility(R.id.tv_position, View.INVISIBLE)
                        loadImage(R.id.iv_position, "", R.mipmap.iv_searchitem2)
                    }
                    2 -> {
                        setVisibility(R.id.iv_position, View.VISIBLE)
                        setVisibility(R.id.tv_position, View.INVISIBLE)
                        loadImage(R.id.iv_position, "", R.mipmap.iv_searchitem3)
                    }
                    else -> {
                        setVisibility(R.id.iv_position, View.INVISIBLE)
                        setVisibility(R.id.tv_position, View.VISIBLE)
                        // position is zero-based, so the fourth row (position 3) shows "4".
                        setText(R.id.tv_position, "${position + 1}")
                    }
                }
                setText(R.id.content, item.subjectName)
            }
        }
    }


    private fun loadHotRanks() {
        // The adapter and the success callback share this one list, so rows added here appear once
        // the adapter is notified.
        val hots = mutableListOf<HotrankBean.HotrankBeanContent>()


        // With no arguments or no "type" key, rank type 0 is requested.
        val rankType = arguments?.getInt("type") ?: 0

        ApiClient.getInstance().getHotRankList(rankType, object : ResponseCallback {

            // Returning true asks for UI-thread delivery, which the adapter refresh in onSuccess
            // relies on.
            override fun isUiThreadCallback(): Boolean {
                return true
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.postShort("请重试")
            }

            override fun onSuccess(resp: String) {
                val response = Gson().fromJson(resp, HotrankBean::class.java)
                // Only code 200 fills the list. Any other code toasts resMsg, or the retry prompt
                // when resMsg is empty.
                if (response.code == 200) {
                    hots.addAll(response.commonHotRankList)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }else{
                    ToastUtil.postShort(if(TextUtils.isEmpty(response.resMsg)) "请重试" else response.resMsg )
                }
            }
        })

        binding.recyclerView.linearLayout().bindEasyAdapter(hots, R.layout.item_fragmentsearchhome1, ItemBinder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view sends a fresh request with a new empty list.
        loadHotRanks()
    }
}
