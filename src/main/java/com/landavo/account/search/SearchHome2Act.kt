/*
 * Shows remote search results for a query handed in by the launching intent, with three tabs that
 * pick the search type and buttons that flip sort flags. start() packs "pid" and "content" as
 * extras; onCreate runs init(), which copies them into searchParams, fires the first request,
 * builds the tabs, wires listeners and binds the list adapter. Every tab, sort or text change
 * writes into the shared searchParams and calls loadSearchResults(), which refills the shared
 * results list in place and notifies the adapter. The separate keyword variable drives only the
 * red highlight drawn by the row binder, so it must be kept in step with the search text.
 */
package com.landavo.account.search

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landavo.account.base.BaseActivity
import com.landavo.account.data.SearchBean
import com.landavo.account.data.SearchParams
import com.landavo.account.databinding.ActSearchhome2Binding
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.landavo.account.widget.easyadapter.linearLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tang.pai.R
import app.callback.ResponseCallback
import ui.getColor2
import ui.getViewColor
import ui.reformatDate
import app.util.ApiClient
import app.util.ImageLoader
import app.util.ToastUtil

class SearchHome2Act : BaseActivity<ActSearchhome2Binding>() {
    companion object {
        /**
         * Both extras are read back in init() under the same keys, so the key strings here and
         * there must match.
         */
        fun start(context: Activity, pid: Int, content: String) {
            val intent = Intent(context, SearchHome2Act::class.java)
            intent.putExtra("pid", pid)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActSearchhome2Binding {
        return ActSearchhome2Binding.inflate(layoutInflater)
    }

    /**
     * Filled in place by loadSearchResults() and handed to the adapter in init(), so the row
     * binder reads whatever the latest accepted response put here.
     */
    val results = mutableListOf<SearchBean.SearchContent>()
    /**
     * Tab index i maps to searchParams.searchType i + 1 in onTabSelected (0 → 1, 1 → 2, 2 → 3).
     */
    val tabTitles = arrayListOf("题组", "题目", "用户")
    /**
     * Counter used by loadSearchResults() so only the newest request's success may touch the list.
     */
    private var requestSeq = 0
    /**
     * Sends the current pId, searchContent and searchType and replaces results with the server's
     * list when the response code is 200. Callers must set searchParams first, since the values
     * are read at call time.
     */
    fun loadSearchResults() {
        // Each call takes a new number; the callback keeps its own copy to compare later. Example:
        // typing two letters quickly sends seq 1 then seq 2; if seq 1's reply lands after seq 2
        // was issued, 1 != 2 and it is dropped.
        val seq = ++requestSeq
        ApiClient.getInstance()
            .search(searchParams.pId, searchParams.searchContent, searchParams.searchType,
                object : ResponseCallback {
                    override fun onSuccess(result: String) {
                        // Stale replies are ignored so an older query cannot overwrite newer
                        // results; only the success path checks this, so a stale failure still
                        // shows its toast.
                        if (seq != requestSeq) return
                        val bean = Gson().fromJson(result, SearchBean::class.java)
                        if (bean.code == 200) {
                            // Clearing before adding means a 200 reply with an empty result
                            // empties the list rather than keeping old rows.
                            results.clear()
                            results.addAll(bean.result)
                            // The safe call makes this a no-op if no adapter is attached yet.
                            binding.xrv.adapter?.notifyDataSetChanged()
                        } else {
                            // Falls back to the generic retry text when the server message is null
                            // or empty.
                            ToastUtil.postShort(if (TextUtils.isEmpty(bean.resMsg)) "请重试" else bean.resMsg)
                        }
                    }

                    override fun onFail(errCode: Int, msg: String) {
                        ToastUtil.postShort("请重试")
                    }

                    override fun isUiThreadCallback(): Boolean {
                        return true
                    }
                })

    }

    val searchParams = SearchParams()

    fun init() {
        val intent = intent
        // A missing "pid" extra gives 0.
        searchParams.pId = intent.getIntExtra("pid", 0)
        // Kotlin's toString() on a null String? yields the text "null", so a missing extra becomes
        // that word rather than an empty string.
        searchParams.searchContent = intent.getStringExtra("content").toString()
        // Text highlighted in the result list
        var keyword: String = intent.getStringExtra("content").toString()
        // Set before any TextWatcher is attached, so filling the box here does not trigger an
        // extra search; the explicit call below sends the first one.
        binding.searchEdit.setText(searchParams.searchContent)
        binding.backButton.setOnClickListener {
            finish()
        }
        loadSearchResults()

        // Builds one custom tab view per title; the listener added later restyles these same views
        // through tab.customView.
        tabTitles.forEachIndexed { index, title ->
            val tab = binding.tabLayout.newTab()
            val view = layoutInflater.inflate(R.layout.tab_layout_contact, null)
            val tabIcon = view.findViewById<View>(R.id.tabicon)
            val tabTitle = view.findViewById<TextView>(R.id.tv_tab_title)
            tabIcon.setBackgroundColor(binding.tabLayout.getViewColor(R.color._3478f6))
            val layoutParams = tabIcon.layoutParams
            // Every tab starts with an indicator height of 10, while onTabSelected shrinks the
            // selected one to 5, so the first tab keeps 10 until it is selected through the
            // listener.
            layoutParams.height = 10
            tabIcon.layoutParams = layoutParams
            // Tab 0 is drawn as selected because TabLayout selects the first tab added to an empty
            // layout.
            if (index == 0) {
                tabTitle.setTextColor(getColor(R.color._3478f6))
                tabTitle.setTypeface(null, Typeface.BOLD)
                tabIcon.visibility = View.VISIBLE
            } else {
                tabTitle.setTextColor(getColor(R.color.common_gray_858585))
                tabTitle.setTypeface(null, Typeface.NORMAL)
                tabIcon.visibility = View.INVISIBLE
            }

            tabTitle.text = title
            tab.customView = view
            binding.tabLayout.addTab(tab)
        }
        // Re-runs the search on every edit; this watcher is registered before the keyword watcher
        // below, so the request goes out before the highlight is refreshed.
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                searchParams.searchContent = s.toString()
                loadSearchResults()
            }

        })
        // No listener is attached yet, so this selection sends no request and styles nothing.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Each branch sets the search type, shows or hides the sort buttons and relabels
                // the time button; on the user tab (type 3) the time button stands for the group
                // count and drives numSort instead of timeSort.
                when (position) {
                    0 -> {
                        searchParams.searchType = 1
                        binding.timeSort.visibility = View.VISIBLE
                        binding.numberSort.visibility = View.VISIBLE
                        binding.timeSort.text = "时间排序"
                        loadSearchResults()
                    }

                    1 -> {
                        searchParams.searchType = 2
                        binding.timeSort.visibility = View.VISIBLE
                        binding.numberSort.visibility = View.INVISIBLE
                        binding.timeSort.text = "时间排序"
                        loadSearchResults()
                    }

                    2 -> {
                        searchParams.searchType = 3
                        binding.timeSort.visibility = View.VISIBLE
                        binding.numberSort.visibility = View.INVISIBLE
                        binding.timeSort.text = "题组数量"
                        loadSearchResults()
                    }
                }
                // The non-null assertion relies on every tab having been given a custom view in
                // the loop above.
                val tabIcon = tab.customView!!.findViewById<View>(R.id.tabicon)
                val tabTitle = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                tabTitle.setTextColor(getColor(R.color._3478f6))
                tabTitle.setTypeface(null, Typeface.BOLD)
                tabIcon.visibility = View.VISIBLE
                val layoutParams = tabIcon.layoutParams
                // Selected tabs get a 5-pixel indicator and unselected ones 10, matching
                // onTabUnselected below.
                layoutParams.height = 5
                tabIcon.layoutParams = layoutParams
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabIcon = tab.customView!!.findViewById<View>(R.id.tabicon)
                val tabTitle = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                tabTitle.setTextColor(getColor(R.color.common_gray_858585))
                tabTitle.setTypeface(null, Typeface.NORMAL)
                tabIcon.visibility = View.INVISIBLE
                val layoutParams = tabIcon.layoutParams
                layoutParams.height = 10
                tabIcon.layoutParams = layoutParams
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Tab 0 is already current, so TabLayout dispatches only onTabReselected, which is empty;
        // no request is sent and searchType stays at the default from SearchParams.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        // Keeps keyword equal to the search box text so the binder highlights the current text;
        // the adapter is redrawn at once with old rows while the new request runs.
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
                binding.xrv.adapter?.notifyDataSetChanged()
            }

        })
        binding.numberSort.setOnClickListener {
            // numSort alternates between 0 and 1: 0 → 1 turns the button blue with an up arrow, 1
            // → 0 turns it dark with a down arrow. The request goes out after the flag changes, so
            // it carries the new value.
            if (searchParams.numSort == 0) {
                searchParams.numSort = 1
                loadSearchResults()
                binding.numberSort.setTextColor(getColor2(R.color._3478f6))
                val topDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_up)
                if (topDrawable != null) {
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its intrinsic size first; without this the icon would not show.
                    topDrawable.setBounds(
                        0,
                        0,
                        topDrawable.intrinsicWidth,
                        topDrawable.intrinsicHeight
                    )
                }
                binding.numberSort.setCompoundDrawables(null, null, topDrawable, null)
            } else {
                searchParams.numSort = 0
                loadSearchResults()
                binding.numberSort.setTextColor(getColor2(R.color._212121))
                val topDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_down)
                if (topDrawable != null) {
                    topDrawable.setBounds(
                        0,
                        0,
                        topDrawable.intrinsicWidth,
                        topDrawable.intrinsicHeight
                    )
                }
                binding.numberSort.setCompoundDrawables(null, null, topDrawable, null)
            }
        }
        binding.timeSort.setOnClickListener {
            // On the user tab this button toggles numSort and restyles the number button, leaving
            // timeSort unchanged; on the other tabs it toggles timeSort with the same 0/1 and
            // arrow rules.
            if (searchParams.searchType == 3) {
                if (searchParams.numSort == 0) {
                    searchParams.numSort = 1
                    loadSearchResults()
                    binding.numberSort.setTextColor(
                        getColor2(
                            R.color._3478f6
                        )
                    )
                    val topDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_up)
                    if (topDrawable != null) {
                        topDrawable.setBounds(
                            0,
                            0,
                            topDrawable.intrinsicWidth,
                            topDrawable.intrinsicHeight
                        )
                    }
                    binding.numberSort.setCompoundDrawables(null, null, topDrawable, null)
                } else {
                    searchParams.numSort = 0
                    loadSearchResults()
                    binding.numberSort.setTextColor(
                        getColor2(
                            R.color._212121
                        )
                    )
                    val topDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_down)
                    if (topDrawable != null) {
                        topDrawable.setBounds(
                            0,
                            0,
                            topDrawable.intrinsicWidth,
                            topDrawable.intrinsicHeight
                        )
                    }
                    binding.numberSort.setCompoundDrawables(null, null, topDrawable, null)
                }
            } else {
                // timeSort alternates 0 → 1 (blue, up arrow) and 1 → 0 (dark, down arrow), each
                // time sending a new request.
                if (searchParams.timeSort == 0) {
                    searchParams.timeSort = 1
                    loadSearchResults()
                    binding.timeSort.setTextColor(getColor2(R.color._3478f6))
                    val topDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_up)
                    if (topDrawable != null) {
                        topDrawable.setBounds(
                            0,
                            0,
                            topDrawable.intrinsicWidth,
                            topDrawable.intrinsicHeight
                        )
                    }
                    binding.timeSort.setCompoundDrawables(null, null, topDrawable, null)
                } else {
                    searchParams.timeSort = 0
                    loadSearchResults()
                    binding.timeSort.setTextColor(getColor2(R.color._212121))
                    val topDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_down)
                    if (topDrawable != null) {
                        topDrawable.setBounds(
                            0,
                            0,
                            topDrawable.intrinsicWidth,
                            topDrawable.intrinsicHeight
                        )
                    }
                    binding.timeSort.setCompoundDrawables(null, null, topDrawable, null)
                }
            }
        }
        // Binds rows from results; the binder reads searchParams.searchType and keyword when each
        // row is drawn, so changing the tab or text and notifying redraws rows in the new style.
        binding.xrv.linearLayout().bindEasyAdapter(
            results, R.layout.item_searchome2,
            { vh, item, position ->
                val nameView = vh.getTextView(R.id.name)
                // Type 3 rows show a user with avatar and counts, type 2 a question, and any other
                // type a question group.
                if (searchParams.searchType == 3) {
                    vh.setText(R.id.name, item.userName)
                    vh.setText(
                        com.tang.pai.R.id.content,
                        "上传" + item.uploadSubjectTimes + "题组 " + item.collectionTimes + "关注数"
                    )
                    vh.setVisibility(R.id.header, View.VISIBLE)
                    val headerImg = vh.getView(R.id.header) as ImageView
                    ImageLoader.loadRounded(item.headImg, headerImg)
                    // Only the first match is coloured, because indexOf returns the earliest
                    // start. Example: userName "abcab" with keyword "ab" gives startIndex 0 and a
                    // red span over 0..2 only. Without a match the plain name set above stays.
                    if (keyword.isNotEmpty() && item.userName.contains(keyword)) {
                        val value = SpannableString(item.userName)
                        val startIndex = item.userName.indexOf(keyword)
                        value.setSpan(
                            ForegroundColorSpan(
                                getColor2(
                                    R.color._ff5959
                                )
                            ),
                            startIndex,
                            startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        nameView.text = value
                    }
                } else {
                    if (searchParams.searchType == 2) {
                        vh.setVisibility(R.id.header, View.GONE)
                        vh.setText(R.id.name, item.questionSearch)
                        vh.setText(
                            com.tang.pai.R.id.content,
                            (if (item.question.length > 10) item.question.substring(0, 10) else item.question)
                                    + " " + item.qNum + "收藏 " + item.createTime?.let {
                                it.reformatDate(
                                    "yyyy/MM/dd"
                                )
                            } ?: "--"
                        )
                        if (keyword.isNotEmpty()) {
                            // The null check guards questionSearch; when the keyword is absent
                            // from it the text set above is kept unhighlighted.
                            if (item.questionSearch != null && item.questionSearch.contains(keyword)) {
                                val value = SpannableString(item.questionSearch)
                                val startIndex = item.questionSearch.indexOf(keyword)
                                value.setSpan(
                                    ForegroundColorSpan(
                                        getColor2(
                                            R.color._ff5959
                                        )
                                    ),
                                    startIndex,
                                    startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                nameView.text = value
                            }
                        } else {
                            // With an empty keyword the plain text replaces any span left on this
                            // recycled row.
                            nameView.text = item.questionSearch
                        }
                    } else {
                        vh.setVisibility(R.id.header, View.GONE)
                        vh.setText(R.id.name, item.subjectName)
                        vh.setText(
                            com.tang.pai.R.id.content,
                            (item.userName + "共" + item.qNum + "道题" + item.createTime?.let {
                                it.reformatDate(
                                    "yyyy/MM/dd"
                                )
                            } ?: "--")
                        )
                        if (keyword.isNotEmpty()) {
                            // Same first-match highlighting as the other row types, applied to
                            // subjectName.
                            if (item.subjectName != null && item.subjectName.contains(keyword)) {
                                val value = SpannableString(item.subjectName)
                                val startIndex = item.subjectName.indexOf(keyword)
                                value.setSpan(
                                    ForegroundColorSpan(
                                        getColor2(
                                            R.color._ff5959
                                        )
                                    ),
                                    startIndex,
                                    startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                nameView.text = value
                            }
                        } else {
                            // With an empty keyword the plain name replaces any span left on this
                            // recycled row.
                            nameView.text = item.subjectName
                        }
                    }

                }
            }
        )
    }

    /**
     * The binding must already be inflated by the base class when init() runs, since init()
     * touches its views right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
