/*
 * Lets the user search questions by typed text and browse the results, filtered by question type
 * through a row of tabs. Each edit of the search box stores the text in searchParams and calls
 * search(). A successful response replaces both allItems and shownItems, and the tabs then rebuild
 * shownItems as a subset of allItems. The RecyclerView is bound to shownItems, so each change to
 * it is followed by notifyDataSetChanged. Each row renders the question, answer and any non-empty
 * options as HTML, and tapping a row or option opens TiDetailActivity with the item's id.
 */
package com.landavo.account.search.topic

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landavo.account.base.BaseActivity
import com.landavo.account.data.Global
import com.landavo.account.data.SearchBean
import com.landavo.account.data.SearchParams
import com.landavo.account.databinding.ActSearchtopicBinding
import com.landavo.account.page.TiDetailActivity
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.setup
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tang.pai.R
import app.util.ApiClient
import app.util.DensityUtils
import app.util.HtmlTextView
import app.util.ToastUtil
import ui.getViewColor
import app.callback.ResponseCallback

class SearchTopicAct : BaseActivity<ActSearchtopicBinding>() {
    /**
     * Horizontal margin in pixels passed to every HtmlTextView.showHtml call; it stays 0 until
     * onCreate converts 20dp, for example to 60 at a density of 3.
     */
    var contentMarginPx = 0
    /**
     * Read from the "subjectId" extra in init and sent with every search; it stays -1 when the
     * extra is missing.
     */
    private var subjectId = -1
    val searchParams = SearchParams()
    /**
     * Tab labels in display order: all, single choice, multiple choice, true/false, fill-in, short
     * answer, recitation. These positions do not follow qType order; onTabSelected maps between
     * them.
     */
    private val typeTitles = arrayListOf("全部", "单选题", "多选题", "判断题", "填空题", "简答题", "背诵题")

    /**
     * Backs the results RecyclerView. It is cleared and refilled in place rather than reassigned,
     * because the adapter holds this same list object.
     */
    val shownItems = mutableListOf<SearchBean.SearchContent>()
    //为了保证，tab切换时，不丢失其他tab的数据
    val allItems :MutableList<SearchBean.SearchContent>  =  mutableListOf()

    override fun createBinding(): ActSearchtopicBinding {
        return ActSearchtopicBinding.inflate(layoutInflater)
    }

    /**
     * Sends the current query and, when the response code is 200, replaces both lists with the
     * result. It returns without a request while the search text is empty.
     */
    fun search(){
        if (TextUtils.isEmpty(searchParams.searchContent))
            return
        binding.tabLayout.getTabAt(0)
        // Captured at call time so the response can be checked against whatever text the box holds
        // when the reply arrives.
        val query = searchParams.searchContent

        ApiClient.getInstance().searchTopic(searchParams.pId,searchParams.searchContent,searchParams.searchType,subjectId,
                object : ResponseCallback{
                    // The success handler touches views and adapter data, so the callback has to
                    // be delivered on the main thread.
                    override fun isUiThreadCallback(): Boolean {
                        return true;
                    }

                    override fun onSuccess(result: String) {
                        // Drops stale responses. If "ab" was sent and the box now holds "abc", the
                        // "ab" reply fails this check and is ignored, so an older reply cannot
                        // overwrite newer results.
                        if (query != searchParams.searchContent) return
                        val bean= Gson().fromJson(result,SearchBean::class.java)
                        if (bean.code==200){
                            // Both lists get the full result, so a fresh search always shows
                            // unfiltered data and the tab filters work from this copy.
                            shownItems.clear()
                            shownItems.addAll(bean.result)
                            allItems.clear()
                            allItems.addAll(bean.result)

                            binding.xrv.adapter?.notifyDataSetChanged()
                        }else{
                            // Shows the server message, or a generic retry prompt when that
                            // message is empty.
                            ToastUtil.postShort(if (TextUtils.isEmpty(bean.resMsg)) "请重试" else bean.resMsg)
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        ToastUtil.postShort("请重试")
                    }
                })
    }

    fun init() {
        subjectId = intent?.getIntExtra("subjectId", -1) ?: -1
        // pId and searchType are set once here; after this point only searchContent changes
        // between searches.
        searchParams.pId = Global.ins().getGoodsPid(1)
        searchParams.searchType = 2
        // Runs before any listener exists and only sends a request if searchParams already holds
        // text.
        search()
        binding.backButton.setOnClickListener(fun(it: View) {
            finish()
        })

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //kotlin 自定义get,set方法可以不用显式声明
                searchParams.searchContent = binding.searchEdit.text.toString()
                search()
                // Moves the highlight back to the first tab to match the unfiltered list. If
                // another tab was selected, this also fires onTabSelected for position 0, which
                // calls search() again.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            }
        })

        // Builds one custom tab view per title. The tab listeners later find the title and
        // indicator inside it by id, so every tab must get its customView here.
        typeTitles.forEachIndexed { index: Int, s: String ->
            val tab = binding.tabLayout.newTab()
            val view = layoutInflater.inflate(R.layout.tab_layout_contact, null)
            val tv_tab_title = view.findViewById<TextView>(R.id.tv_tab_title)
            val tabicon = view.findViewById<View>(R.id.tabicon)
            tabicon.setBackgroundColor(binding.tabLayout.getViewColor(R.color._3478f6))
            val params = tabicon.layoutParams
            params.height = 10 // 设置高度为10像素
            tabicon.layoutParams = params
            // Only the first tab starts styled as selected. The listener that applies selection
            // styling is registered after this loop, so the loop must style it directly.
            if (index == 0) {
                tv_tab_title.setTextColor(getColor(R.color._3478f6))
                tv_tab_title.setTypeface(null, Typeface.BOLD)
                tabicon.visibility = View.VISIBLE
            } else {
                tv_tab_title.setTextColor(getColor(R.color.common_gray_858585))
                tv_tab_title.setTypeface(null, Typeface.NORMAL)
                tabicon.visibility = View.INVISIBLE
            }
            tv_tab_title.text = s
            tab.customView = view
            binding.tabLayout.addTab(tab)
        }
        // Selected before the listener is attached, so no callback fires here and setup triggers
        // neither search() nor restyling.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 refetches from the server; the other tabs filter allItems by qType.
                // Position maps to qType as 1→0, 2→2, 3→1, 4→4, 5→3 and 6→5, matching the type
                // codes in the row binder. For example, if allItems holds qTypes [0, 2, 2, 5], tab
                // 2 shows two items and tab 6 shows one.
                when (tab.position) {
                    0 -> {
                        search()
                    }
                    1 -> {
                        val bs: List<SearchBean.SearchContent> = allItems.filter { it.qType == 0 }
                        shownItems.clear()
                        shownItems.addAll(bs)
                        binding.xrv.adapter?.notifyDataSetChanged()
                    }

                    2 -> {
                        val bs = allItems.filter { it.qType == 2 }
                        shownItems.clear()
                        shownItems.addAll(bs)
                        binding.xrv.adapter?.notifyDataSetChanged()
                    }

                    3 -> {
                        val bs = allItems.filter { it.qType == 1 }
                        shownItems.clear()
                        shownItems.addAll(bs)
                        binding.xrv.adapter?.notifyDataSetChanged()
                    }

                    4 -> {
                        val bs = allItems.filter { it.qType == 4 }
                        shownItems.clear()
                        shownItems.addAll(bs)
                        binding.xrv.adapter?.notifyDataSetChanged()
                    }

                    5 -> {
                        val bs: List<SearchBean.SearchContent> = allItems.filter { it.qType == 3 }
                        shownItems.clear()
                        shownItems.addAll(bs)
                        binding.xrv.adapter?.notifyDataSetChanged()
                    }

                    6 -> {
                        val bs: List<SearchBean.SearchContent> = allItems.filter { it.qType == 5 }
                        shownItems.clear()
                        shownItems.addAll(bs)
                        binding.xrv.adapter?.notifyDataSetChanged()
                    }
                }
                // Every tab was given a customView in the loop above, so the !! holds for all tabs
                // built there.
                val tv_tab_title =
                    tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                tv_tab_title.setTextColor(getColor(R.color._3478f6))
                tv_tab_title.setTypeface(null, Typeface.BOLD)

                val tabicon = tab.customView!!.findViewById<View>(R.id.tabicon)
                tabicon.visibility = View.VISIBLE
                val params = tabicon.layoutParams
                params.height = 10 // 设置高度为10像素
                tabicon.layoutParams = params
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tv_tab_title =
                    tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                tv_tab_title.setTextColor(getColor(R.color.common_gray_858585))
                tv_tab_title.setTypeface(null, Typeface.NORMAL)

                // Unselected tabs hide the indicator and shrink it to 1 px; onTabSelected makes it
                // visible again at 10 px.
                val tabicon = tab.customView!!.findViewById<View>(R.id.tabicon)
                tabicon.visibility = View.INVISIBLE
                val params = tabicon.layoutParams
                params.height = 1 // 设置高度为1像素
                tabicon.layoutParams = params
            }

            // Tapping the current tab again does nothing, so a repeated tap on tab 0 does not
            // refetch.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Binds each result row to shownItems; the lambda runs on every bind, with data as that
        // row's item.
        binding.xrv.linearLayout().setup(
                data = shownItems,
                layoutId = R.layout.item_searchtopic
        ) { data, _ ->
            //题目类型：0：单选，1:判断  2:多选  3:简答题4:填空题5:背诵题
            val options = mutableListOf<String>()
            // Single choice, true/false and multiple choice rows collect option1 through option8
            // in order, skipping null or empty ones. For example, option1 "A", option2 "" and
            // option3 "C" give ["A", "C"]. Other types leave options empty, so the nested list
            // shows no rows.
            when (data.qType) {
                0 -> {
                    setText(R.id.tv_type, "单选题")
                    if (!data.option1.isNullOrEmpty())
                        options.add(data.option1)
                    if (!data.option2.isNullOrEmpty())
                        options.add(data.option2)
                    if (!data.option3.isNullOrEmpty())
                        options.add(data.option3)
                    if (!data.option4.isNullOrEmpty())
                        options.add(data.option4)
                    if (!data.option5.isNullOrEmpty())
                        options.add(data.option5)
                    if (!data.option6.isNullOrEmpty())
                        options.add(data.option6)
                    if (!data.option7.isNullOrEmpty())
                        options.add(data.option7)
                    if (!data.option8.isNullOrEmpty())
                        options.add(data.option8)
                }
                1 -> {
                    setText(R.id.tv_type, "判断题")
                    if (!data.option1.isNullOrEmpty())
                        options.add(data.option1)
                    if (!data.option2.isNullOrEmpty())
                        options.add(data.option2)
                    if (!data.option3.isNullOrEmpty())
                        options.add(data.option3)
                    if (!data.option4.isNullOrEmpty())
                        options.add(data.option4)
                    if (!data.option5.isNullOrEmpty())
                        options.add(data.option5)
                    if (!data.option6.isNullOrEmpty())
                        options.add(data.option6)
                    if (!data.option7.isNullOrEmpty())
                        options.add(data.option7)
                    if (!data.option8.isNullOrEmpty())
                        options.add(data.option8)
                }
                2 -> {
                    setText(R.id.tv_type, "多选题")
                    if (!data.option1.isNullOrEmpty())
                        options.add(data.option1)
                    if (!data.option2.isNullOrEmpty())
                        options.add(data.option2)
                    if (!data.option3.isNullOrEmpty())
                        options.add(data.option3)
                    if (!data.option4.isNullOrEmpty())
                        options.add(data.option4)
                    if (!data.option5.isNullOrEmpty())
                        options.add(data.option5)
                    if (!data.option6.isNullOrEmpty())
                        options.add(data.option6)
                    if (!data.option7.isNullOrEmpty())
                        options.add(data.option7)
                    if (!data.option8.isNullOrEmpty())
                        options.add(data.option8)

                }
                3 -> {
                    setText(R.id.tv_type, "简答题")
                }
                4 -> {
                    setText(R.id.tv_type, "填空题")
                }
                5 -> {
                    setText(R.id.tv_type, "背诵题")
                }

            }
            val tv_type = getView<View>(R.id.tv_type)
            val title = getView<TextView>(R.id.title)
            // Measured with UNSPECIFIED to get its natural width even before layout has run. That
            // width goes to showHtml with the question, while the answer and the options pass 0.
            tv_type.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
            )
            HtmlTextView.showHtml(null, context, title, data.question, tv_type.measuredWidth, contentMarginPx)
            val tvAnswer = getView<TextView>(R.id.tv_answer)
            HtmlTextView.showHtml(null, context, tvAnswer, data.answer, 0, contentMarginPx)
            // A nested list holding this row's options is set up again on every bind.
            getView<RecyclerView>(R.id.xrv1).linearLayout().setup(
                    options,
                    R.layout.item_searchtopic1
            ) { option, _ ->
                val content = getView<TextView>(R.id.content)
                HtmlTextView.showHtml(null, context, content, option, 0, contentMarginPx)
                // Option rows get the same click action as the whole row, so tapping an option
                // also opens the detail screen for this item.
                itemView.setOnClickListener {
                    val intent = Intent(activity, TiDetailActivity::class.java)
                    intent.putExtra("bankId", data.id)
                    startActivity(intent)
                }
            }
            // The item's id travels to the detail screen under the "bankId" extra.
            itemView.setOnClickListener {
                val intent = Intent(activity, TiDetailActivity::class.java)
                intent.putExtra("bankId", data.id)
                startActivity(intent)
            }
        }

    }

    /**
     * Order matters here: contentMarginPx is computed before init(), so every row bound afterwards
     * uses the converted margin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustTopViewMargin()
        contentMarginPx = DensityUtils.dpToPx(context, 20f).toInt()
        init()
    }
}
