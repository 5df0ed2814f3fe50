/*
 * Builds a search landing screen with three parts. A text box sends its query, plus the intent's
 * "pid" extra, to SearchHome2Act. A two-column grid shows hot search terms fetched once. A
 * three-tab header is tied to a horizontal strip of three ranked lists. The tabs and the strip
 * drive each other: selecting a tab loads that group's ranking and scrolls the strip, and a strip
 * that settles on a fully visible page selects the matching tab. hotSearchGroups holds the three
 * strip pages in a fixed order, and loadHotRank refills one page by rank type.
 */
package com.landavo.account.search

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ApiClient
import app.util.ToastUtil
import com.landavo.account.base.BaseActivity
import com.landavo.account.data.HotSearchBean
import com.landavo.account.data.HotrankBean
import com.landavo.account.databinding.ActSearchhomeBinding
import com.landavo.account.widget.easyadapter.bindAdapter
import com.landavo.account.widget.easyadapter.gridLayout
import com.landavo.account.widget.easyadapter.horizontalLayout
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.setItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tang.pai.R
import app.callback.ResponseCallback

class SearchHomeAct : BaseActivity<ActSearchhomeBinding>() {
    /**
     * Tab index order must match the order of entries in hotSearchGroups, because tab position
     * doubles as the strip page index.
     */
    private val tabTitles = arrayListOf("热门题组", "热门题目", "热门作者")
    /**
     * Rank badges for the first three rows of each ranked list, indexed by row position 0 to 2,
     * not by tab.
     */
    private val tabIcons = arrayOf(
        R.mipmap.iv_searchitem1, R.mipmap.iv_searchitem2, R.mipmap.iv_searchitem3
    )

    /**
     * init fills this with exactly three entries, and loadHotRank indexes 0 to 2 directly, so
     * calling it before init throws IndexOutOfBoundsException.
     */
    val hotSearchGroups: MutableList<HotSearchBean.HotSearchNum> = ArrayList()
    /**
     * These three lists are handed to the group entries in init, one per strip page.
     */
    private val groupList: MutableList<HotrankBean.HotrankBeanContent> = ArrayList()
    private val questionList: MutableList<HotrankBean.HotrankBeanContent> = ArrayList()
    private val authorList: MutableList<HotrankBean.HotrankBeanContent> = ArrayList()

    override fun createBinding(): ActSearchhomeBinding {
        return ActSearchhomeBinding.inflate(layoutInflater)
    }

    companion object

    /**
     * Fetches one ranking and asks for the callback on the UI thread, since it touches views. A
     * response for a type other than 0, 1 or 2 is parsed but changes nothing.
     */
    fun loadHotRank(type: Int) {
        ApiClient.getInstance().getHotRankList(type, object : ResponseCallback {
            override fun isUiThreadCallback(): Boolean = true

            override fun onSuccess(result: String) {

                // Only code 200 counts as success; any other code shows the server message instead
                // of updating the strip.
                val bean = Gson().fromJson(result, HotrankBean::class.java)
                if (bean.code == 200) {
                    // 排行类型 2、0、1 分别对应第 0、1、2 组
                    when (type) {
                        0 -> {
                            // Clearing before adding makes a repeat fetch, which every tab
                            // selection triggers, replace the rows instead of appending them.
                            // notifyItemChanged rebinds only this page, which rebuilds its inner
                            // list.
                            hotSearchGroups[1].commonHotSearchList.clear()
                            hotSearchGroups[1].commonHotSearchList.addAll(bean.commonHotRankList)
                            binding.hXrv.adapter?.notifyItemChanged(1)
                        }

                        1 -> {
                            hotSearchGroups[2].commonHotSearchList.clear()
                            hotSearchGroups[2].commonHotSearchList.addAll(bean.commonHotRankList)
                            binding.hXrv.adapter?.notifyItemChanged(2)
                        }

                        2 -> {

                            hotSearchGroups[0].commonHotSearchList.clear()
                            hotSearchGroups[0].commonHotSearchList.addAll(bean.commonHotRankList)
                            binding.hXrv.adapter?.notifyItemChanged(0)
                        }
                    }

                } else {
                    // TextUtils.isEmpty treats both null and empty as missing, so the generic
                    // retry text is shown in either case.
                    ToastUtil.postShort(
                        if (TextUtils.isEmpty(bean.resMsg))
                            "请重试" else bean.resMsg
                    )
                }
            }

            override fun onFail(errorCode: Int, msg: String) {
                ToastUtil.postShort("请重试")
            }


        })
    }

    fun init() {
        // pid falls back to 0 when the extra is absent. The !! only guards against a null intent.
        val pid = intent?.getIntExtra("pid", 0)!!
        // The group ids 0, 1 and 2 line up with the tab positions and with the indexes used by
        // notifyItemChanged in loadHotRank.
        hotSearchGroups.add(HotSearchBean.HotSearchNum(0, groupList))
        hotSearchGroups.add(HotSearchBean.HotSearchNum(1, questionList))
        hotSearchGroups.add(HotSearchBean.HotSearchNum(2, authorList))
        // This local list is shared by the response callback and the grid adapter bound below. If
        // the response lands before the adapter is bound, the ?. call is skipped, and the grid
        // still reads the filled list once bound.
        val hotSearchs = ArrayList<HotSearchBean.HotSearchContent>()
        ApiClient.getInstance().fetchHotSearch(1, object : ResponseCallback {
            override fun isUiThreadCallback(): Boolean = true

            override fun onSuccess(result: String) {
                val bean = Gson().fromJson(result, HotSearchBean::class.java)
                if (bean.code == 200) {
                    hotSearchs.addAll(bean.commonHotSearchList)
                    binding.xrv.adapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.postShort(
                        if (TextUtils.isEmpty(bean.resMsg))
                            "请重试" else bean.resMsg
                    )
                }
            }

            override fun onFail(errorCode: Int, msg: String) {
                ToastUtil.postShort("请重试")
            }


        })

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            // Only a zero-length query is rejected, so text made only of spaces still opens the
            // results screen.
            if (binding.searchEdit.text.toString().length == 0) {
                ToastUtil.postShort("搜索内容不能为空！")
            } else {
                SearchHome2Act.start(this, pid, binding.searchEdit.text.toString())
            }
        }


        // Each tap opens the results screen with the tapped term as the query, using the same pid
        // as a typed search.
        bindAdapter(
            recyclerView = gridLayout(binding.xrv, 2),
            dataSet = hotSearchs,
            itemLayout = R.layout.item_searchhome,
            render = { holder, content, _ ->
                holder.setText(
                    R.id.name,
                    content.content
                )
            }
        ).setItemClickListener { data, _, position ->
            SearchHome2Act.start(this, pid, data[position].content)
        }

        // Builds each tab's custom view by hand. Tab 0 gets the selected style up front because no
        // selection listener is attached yet to style it.
        tabTitles.forEachIndexed { index, item ->
            val tab = binding.tabLayout.newTab()
            @SuppressLint("InflateParams")
            val tabView =
                layoutInflater.inflate(R.layout.tab_layout_contact, null)
            val title = tabView.findViewById<TextView>(R.id.tv_tab_title)
            val tabIcon = tabView.findViewById<View>(R.id.tabicon)
            tabIcon.visibility = View.GONE
            if (index == 0) {
                title.setTextColor(getColor(R.color._ea3e33));  // 红色
                title.setTypeface(null, Typeface.BOLD)
            } else {
                title.setTextColor(getColor(R.color.common_gray_858585));  // 灰色
                title.setTypeface(null, Typeface.NORMAL)
            }
            title.text = item
            tab.customView = tabView
            binding.tabLayout.addTab(tab)
        }
        // Selection happens before any listener is added, so no load is triggered here; the
        // explicit call below loads the first group.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        // Type 2 fills page 0. The other two pages stay empty until their tabs are selected.
        loadHotRank(2)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Maps tab position to rank type: 0 loads type 2, 1 loads type 0, and 2 loads type
                // 1. This mirrors the type-to-page mapping in loadHotRank.
                when (tab.position) {
                    0 -> {
                        loadHotRank(2)
                        binding.hXrv.scrollToPosition(0)
                    }

                    1 -> {
                        loadHotRank(0)
                        binding.hXrv.scrollToPosition(1)
                    }

                    2 -> {
                        loadHotRank(1)
                        binding.hXrv.scrollToPosition(2)
                    }
                }
                val title = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                title.setTextColor(getColor(R.color._ea3e33))  // 红色
                title.setTypeface(null, Typeface.BOLD)
                val tabIcon = tab.customView!!.findViewById<View>(R.id.tabicon)
                tabIcon.visibility = View.GONE
            }

            // 当 Tab 取消选中时回调的方法
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // The unselected indicator is made invisible rather than removed, and its height
                // is set to 10 pixels, so it keeps that space in the tab layout.
                val title = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                title.setTextColor(getColor(R.color.common_gray_858585))  // 灰色
                title.setTypeface(null, Typeface.NORMAL)
                val tabIcon = tab.customView!!.findViewById<View>(R.id.tabicon)
                tabIcon.visibility = View.INVISIBLE
                val params: ViewGroup.LayoutParams = tabIcon.layoutParams
                params.height = 10
                tabIcon.layoutParams = params
            }

            // 当 Tab 重新被选中时回调的方法
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Outer horizontal strip with one page per group. Each time a page is bound, it creates a
        // new vertical adapter over that group's list.
        bindAdapter(
            recyclerView = horizontalLayout(binding.hXrv),
            dataSet = hotSearchGroups,
            itemLayout = R.layout.item_hxrv,
            render = { holder, item, _ ->

                bindAdapter<HotrankBean.HotrankBeanContent>(
                    dataSet = item.commonHotSearchList,
                    itemLayout = R.layout.item_fragmentsearchhome1,
                    recyclerView = linearLayout(holder.getView(R.id.xrv))
                ) { viewHolder, item, itemPosition ->
                    val icon = viewHolder.getView<ImageView>(R.id.iv_position)
                    // Rows 0 to 2 show a badge image. Later rows show a 1-based number, for
                    // example row 3 shows "4".
                    if (itemPosition == 0 || itemPosition == 1 || itemPosition == 2) {
                        viewHolder.setVisibility(R.id.iv_position, View.VISIBLE)
                        viewHolder.setVisibility(R.id.tv_position, View.INVISIBLE)
                        icon.setImageResource(tabIcons[itemPosition])

                    } else {
                        viewHolder.setVisibility(R.id.iv_position, View.INVISIBLE)
                        viewHolder.setVisibility(R.id.tv_position, View.VISIBLE)
                        viewHolder.setText(R.id.tv_position, (itemPosition + 1).toString())
                    }
                    viewHolder.setText(R.id.content, item.subjectName)

                }
            }
        ).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 滚动停止时选中当前完整可见的分组对应的 Tab
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast throws if the strip's layout manager is not a LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // This returns RecyclerView.NO_POSITION (-1) when no page is fully visible,
                    // which matches no branch below, so the selected tab stays as it is.
                    val firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    when (firstVisibleItemPosition) {
                        0 -> {
                            // Selecting a new tab fires the listener above, which reloads that
                            // ranking and scrolls to the same page. Re-selecting the current tab
                            // goes to the empty onTabReselected, so no loop forms.
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                        }

                        1 -> {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                        }

                        2 -> {
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
                        }
                    }
                }
            }
        })


        // A second listener on the same tabs. Both run on every selection change and restyle the
        // same title and indicator views, so any style change has to be made in both.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val title = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                val tabIcon = tab.customView!!.findViewById<View>(R.id.tabicon)
                tabIcon.visibility = View.INVISIBLE
                title.setTextColor(getColor(R.color._ea3e33))  // 红色
                title.setTypeface(null, Typeface.BOLD)
            }

            // 当 Tab 取消选中时回调的方法
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val title = tab.customView!!.findViewById<TextView>(R.id.tv_tab_title)
                val tabIcon = tab.customView!!.findViewById<View>(R.id.tabicon)
                title.setTextColor(getColor(R.color.common_gray_858585))  // 灰色
                title.setTypeface(null, Typeface.NORMAL)
                tabIcon.visibility = View.INVISIBLE

            }

            // 当 Tab 重新被选中时回调的方法
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs only after super.onCreate has completed.
        init()
    }
}
