/*
 * Runs the detail screen for one question subject and routes its buttons to practice, purchase,
 * hiding, collecting, following, search and camera flows. init reads subjectId and questionLabelId
 * from the intent and starts parallel ApiClient requests for the detail, the practice records, the
 * question types and the same-label subjects. Each callback writes shared fields and refreshes
 * views. question holds the last successful detail response and drives ownership, access and
 * button state. buildPreviewTabs needs both question and selectMap, so it is called from both the
 * detail and the type callbacks and builds tabs once the second one arrives. Practice launches put
 * a LianxiBean into Global.ins().mLianxiData before the exercise activity starts.
 */
package com.landavo.account.topicinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.landavo.account.MainActivity
import com.landavo.account.adapter.ViewPageAdapter
import com.landavo.account.base.BaseActivity
import com.landavo.account.data.Consant
import com.landavo.account.data.Global
import com.landavo.account.data.KmInfoBean
import com.landavo.account.data.LianxiBean
import com.landavo.account.data.QuestionBean
import com.landavo.account.data.RequestParams_a_comm
import com.landavo.account.data.Res_tzanlalys
import com.landavo.account.data.ResponseResult
import com.landavo.account.data.SelectQuestionBean
import com.landavo.account.data.UserAttentionBean
import com.landavo.account.data.UserInfo
import com.landavo.account.data.VipMemberShowFinally
import com.landavo.account.databinding.ActTopicinfoBinding
import com.landavo.account.page.ChapterListActivity
import com.landavo.account.page.ExerciseActivity
import com.landavo.account.page.KtTzListActivity
import com.landavo.account.page.PagePersonHome
import com.landavo.account.page.SimulateExamActivity
import com.landavo.account.page.TmBjListActivity
import com.landavo.account.page.camera.ActivityTakePhoto
import com.landavo.account.page.fragment.FragmentTmPreviewList
import com.landavo.account.pad.page.PadExerciseActivity
import com.landavo.account.search.topic.SearchTopicAct
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tang.pai.R
import app.util.ApiClient
import app.util.AdTaskInfo
import app.util.AppUtils
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.GuideHelper
import app.util.HideItemHelper
import app.util.ImageLoader
import app.util.ImageUtils
import app.util.JsonUtil
import app.util.OneKeyLoginUtil
import app.util.ToastUtil
import app.util.VipUtils
import app.util.WxPayHelper
import org.greenrobot.eventbus.EventBus
import ui.getColor2
import ui.hide
import ui.startActivityWithFlags
import app.dialog.BindPhoneDialog
import app.dialog.CommonMsgDialog
import app.dialog.DescDialog
import app.dialog.NumberInputDialog
import app.dialog.RenameDialog
import app.dialog.ShareDialog
import app.dialog.TypeSelectDialog
import app.dialog.TzLastMsgDialog
import app.dialog.VipAdDialog
import app.callback.ConfirmListener
import app.callback.ResponseCallback
import app.callback.SimpleCallback
import app.callback.ValueCallback

class TopicInfoAct : BaseActivity<ActTopicinfoBinding>() {

    /**
     * -1 means no subject. The practice starters return early when it is negative, and
     * updateTopicPrice returns early when it equals -1. onLabelSelected replaces it when another
     * subject in the same label is picked.
     */
    var subjectId = -1
    /**
     * Read from the intent in init. When it stays -1, loadLabelList returns without a request, so
     * labelList stays empty and the subject-count button stays hidden.
     */
    var questionLabelId: Int = -1
    /**
     * Question types keyed by the type number as a string: practiceByType looks up
     * qType.toString() and buildPreviewTabs looks up entry.key.toString(). loadQuestionTypes
     * replaces the whole map, and onLabelSelected resets it to empty. An empty map blocks the type
     * popup and tab building.
     */
    var selectMap: HashMap<String, SelectQuestionBean.MapContent> = HashMap()

    /**
     * Comes from the "lableName" extra and becomes the page title when not empty. The value
     * "guidepra" also triggers a one-time guide overlay in loadDetail, which then clears this
     * field.
     */
    var labelName = ""
    /**
     * Filled only by loadLabelList. Its size drives the subject-count button text, and the button
     * shows only when there is more than one entry. TypeSelectDialog receives this same list.
     */
    val labelList: ArrayList<KmInfoBean.QuestionLabelListBean?> = ArrayList()

    // VIP/收费相关字段
    var dataLoaded = false
    /**
     * Null until loadDetail succeeds, and set back to null when another subject is selected. Most
     * checks treat null as not owned, not bought and not collected.
     */
    var question: QuestionBean? = null
    /**
     * Re-read from VipUtils.isMember each time a member-status query calls back. It gates the
     * question-edit screen, the direct path in startFullPractice and the paid prompt in
     * showModifyPriceDialog.
     */
    var vip = false
    var charge0 = 0
    var time0 = 0
    /**
     * Stored from the getLastQuestion response in requestVipPractice.
     */
    var lastQuestion = 0  // 上次做题记录
    var charge1 = 0
    /**
     * Copied from the fee config together with the other charge and time fields. onRewardResult
     * multiplies it by 3600 before passing it to showPracticeConfirm.
     */
    var time1 = 0         // 限制时间(小时)
    var charge2 = 0
    var charge3 = 0
    /**
     * True only when the risk-state callback reports 1. isOwnerModifiable combines it with
     * ownership.
     */
    var canModify = false
    /**
     * Copied from the fee config's modifyUpload. Zero sends even non-VIP users straight to the
     * price-entry dialog.
     */
    var modifyPrice = 0         // 修改题组所需拍拍点
    /**
     * Index of the highlighted tab. The tab configuration callback colors tabs from it,
     * onTabSelected updates it, and a subject switch resets it to 0.
     */
    var selectedTab = 0   // 当前选中的标签页
    var pageAdapter: ViewPageAdapter? = null

    /**
     * Entries have the form "name-count", built in buildPreviewTabs and split on '-' in
     * setupPager. For example, "Name-12" shows as "Name" with "(12)". Index i pairs with
     * tabFragments[i].
     */
    var tabTitles: MutableList<String> = mutableListOf()
    var tabFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Supplies the view binding that BaseActivity exposes as binding.
     */
    override fun createBinding(): ActTopicinfoBinding {
        return ActTopicinfoBinding.inflate(layoutInflater)
    }

    /**
     * Handles AdTaskInfo events by their source string. A successful pay and a point change both
     * re-query member status so that vip is refreshed. The end of a practice reloads the detail
     * 100 ms later through a post on the root view, so the reload runs on the UI thread.
     */
    override fun onEvent(event: AdTaskInfo?) {
        super.onEvent(event)
        when (event?.source) {
            "action_wx_pay_success" -> {
                VipUtils.getInstance().queryMemberStatus { this.updateVipFlagOnResume(it as Int?) }
            }

            "action_change_paipaidian" -> {
                VipUtils.getInstance().queryMemberStatus { this.updateVipFlagOnResume(it as Int?) }
            }

            "action_practice_end" -> {
                binding.root
                    .postDelayed({ this.reloadDetailAfterPractice() }, 100)
            }
        }
    }

    /**
     * Reads subjectId before loadDetail and loadAnalysis, which send it with their requests. It
     * reads questionLabelId before loadLabelList, which skips the request while it is -1. The !!
     * calls throw if the activity has no intent. Listeners are attached after the requests start,
     * and each handler reads question when it is tapped, so a tap before the detail arrives sees
     * null.
     */
    fun init() {
        subjectId = intent?.getIntExtra("subjectId", -1)!!
        labelName = intent?.getStringExtra("lableName") ?: ""
        loadDetail()
        loadAnalysis()
        questionLabelId = intent?.getIntExtra("questionLabelId", -1)!!
        loadLabelList()
        // loadChargeConfig reads the config that VipUtils cached, so it has to run inside this
        // callback and not right after the call.
        VipUtils.getInstance().queryFeeConfig { this.loadChargeConfig() }
        VipUtils.getInstance().queryRiskState { this.updateCanModify(it as Int?) }

        // 加载题型
        loadQuestionTypes()
        // Opens the author's home page. userId is null if the detail has not loaded yet.
        binding.iv_header.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            val intent = Intent(activity, PagePersonHome::class.java)
            val userId = question?.author?.onlyId
            intent.putExtra("userId", userId)
            startActivity(intent)
        }

        // 章节练习
        binding.chapterBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            if (!checkAccess()) return@setOnClickListener
            val intent = Intent(activity, ChapterListActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            startActivity(intent)
        }

        // 收藏
        binding.collectTopBtn.setOnClickListener { v: View? -> toggleCollect() }

        // 收藏
        binding.imgCollect.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            toggleCollect()
        }

        if (!TextUtils.isEmpty(labelName)) {
            binding.pageTopview.pageTitle.text = labelName
        } else {
            binding.pageTopview.pageTitle.text = "题组详情"
        }

        binding.pageTopview.pageTitleRight.text = ""
        binding.pageTopview.pageTitleRight.visibility = View.VISIBLE
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // the intrinsic size first. Otherwise the icon would have empty bounds.
        val drawable = ContextCompat.getDrawable(this, R.mipmap.iv_more1)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable, null, null, null)
        binding.pageTopview.btnBack.setOnClickListener { v: View? -> finish() }

        binding.pageTopview.pageTitleRight.setOnClickListener {
            // The popup's cancel entry is offered only while the subject is collected.
            val pop = TopInfoPop(this, ReportChoiceHandler(this))
            pop.setShowCancelButton(question != null && question!!.collectionFlag)
            pop.showPopupWindow()
        }

        //分享
        binding.shareBtn.setOnClickListener { v: View? ->
            val bm = BitmapFactory.decodeResource(resources, R.drawable.wx_share)
            WxPayHelper.getInstance().shareSubject(subjectId, bm)
        }

        //切换科目
        binding.labelCountBtn.setOnClickListener { v: View? -> showLabelDialog() }

        //关注
        binding.attentionBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            toggleAttention()
        }

        //底部弹窗
        binding.collectedMenuBtn.setOnClickListener { v: View? -> showBottomDialog() }

        //底部弹窗
        binding.menuBtn.setOnClickListener { v: View? -> showBottomDialog() }

        // Non-VIP users get a VipAdDialog and the tap ends whatever the dialog returns, because
        // ignoreResult discards it. Only VIP users reach the question-edit list.
        binding.editQuestionBtn.setOnClickListener { //题目编辑
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!vip) {
                val p = VipAdDialog.DialogParams()
                p.scene = 0
                p.title = ""
                p.extra = getString(R.string.gn_open_vip_use)
                p.closeable = true
                p.skipable = false
                p.hint = ""
                VipAdDialog.show(activity, p) { this.ignoreResult(it as Int?) }
                return@setOnClickListener
            }
            val intent = Intent(context, TmBjListActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            startActivity(intent)
        }

        // 模拟考试
        binding.simulateExamBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            if (!checkAccess()) return@setOnClickListener
            if (question != null && question!!.driverFlag == 0) {
                val intent = Intent(activity, SimulateExamActivity::class.java)
                intent.putExtra("subjectId", subjectId)
                startActivityForResult(intent, 7714)
            } else {
                startPractice(2)
            }
        }

        // 题型
        binding.questionTypeBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            if (!checkAccess()) return@setOnClickListener
            // The type popup needs at least one loaded type. If loadQuestionTypes has not
            // succeeded yet, a toast is shown instead.
            if (selectMap.size > 0) {
                val pop = QuestionTypePop(this, selectMap, ItemSelectHandler(this))
                pop.showPopupWindow()
            } else {
                ToastUtil.postShort("没有题型")
            }
        }

        // 开始刷题
        binding.startPracticeBtn.setOnClickListener { v: View? ->
            disableFor3Seconds(binding.startPracticeBtn)
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            if (!checkAccess()) return@setOnClickListener

            // Reading the status from requestVipPractice: 1 or 3 goes straight to
            // startFullPractice. 2 asks requestPracticeList, and only a reported 1 continues to
            // startFullPractice. Any other value ends the flow silently. The dialog inside
            // requestVipPractice can deliver other values through the same callback.
            requestVipPractice(1, 5, { vipStatus ->
                if (vipStatus == 1 || vipStatus == 3) {
                    startFullPractice()
                } else if (vipStatus == 2) {
                    requestPracticeList(1, 5, { paid ->
                        if (paid == 1) {
                            startFullPractice()
                        }
                    })
                }
            })
        }

        // These three practice modes check guest and phone binding but skip checkAccess, unlike
        // chapter, exam, type and count practice.
        binding.specialPracticeBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            startPractice(6)
        }

        binding.contestBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            startPractice(7)
        }

        binding.reviewBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            startPractice(8)
        }

        // 搜索
        binding.searchBtn.setOnClickListener { v: View? ->
            val intent = Intent(activity, SearchTopicAct::class.java)
            intent.putExtra("subjectId", subjectId)
            startActivityWithFlags(intent)
        }

        // 拍照
        binding.cameraBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            requestCameraPermission()
        }

        // An empty listener still marks the layout clickable, so taps on it are taken by the
        // layout and do nothing.
        binding.practiceCountLayout.setOnClickListener { v: View? ->
        }
        // 设置数量
        binding.countBtn.setOnClickListener { v: View? ->
            if (MainActivity.checkGuestLogin(
                    activity
                )
            ) {
                return@setOnClickListener
            }
            if (!checkLogin()) return@setOnClickListener
            if (!checkAccess()) return@setOnClickListener

            if (question != null) {
                // allNum is the upper limit that both the picker and onCountInput enforce.
                showCountPicker(question!!.allNum)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When App_v_code is "1" the deduct cell is collapsed before any data arrives, and
        // updateButtons also skips re-showing it.
        if ("1" == Consant.App_v_code) {
            hideGrid()
        }

        // Order matters: init starts the requests and the listeners, then setupPager attaches the
        // adapter and tab mediator over the tab lists that buildPreviewTabs fills later.
        bindTopClicks()

        init()

        setupPager()

        // 查询会员状态
        VipUtils.getInstance().queryMemberStatus { vipFlag -> updateVipFlagOnResume(vipFlag as Int?) }
    }

    fun bindTopClicks() {
        binding.chapterPracticeBtn.setOnClickListener { v -> onPracticeAllClick(v) }
        binding.buyBtn.setOnClickListener { v -> onBuyClick(v) }
        binding.modifyBtn.setOnClickListener { showModifyPriceDialog() }
        binding.ktTzBtn.setOnClickListener { v -> onKtTzClick(v) }
        binding.hideBtn.setOnClickListener { v -> onPurchaseClick(v) }
    }

    // 刷题结束后重新加载详情
    fun reloadDetailAfterPractice() {
        loadDetail()
    }

    /**
     * The argument is ignored. The flag is always re-read from VipUtils.isMember.
     */
    fun updateVipFlagOnResume(vipFlag: Int?) {
        vip = VipUtils.getInstance().isMember
    }

    /**
     * TabLayoutMediator reruns the configuration lambda when the adapter reports changes. That is
     * how the notifyDataSetChanged call in buildPreviewTabs produces the tabs. The custom tab view
     * is inflated only the first time a tab is configured.
     */
    fun setupPager() {
        pageAdapter = ViewPageAdapter(this, tabFragments)
        binding.viewpage2.adapter = (pageAdapter)
        binding.viewpage2.offscreenPageLimit = (1)
        binding.viewpage2.isUserInputEnabled = (true)

        TabLayoutMediator(binding.tabLayout, binding.viewpage2
            ) { tab, position ->
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tm_tab_layout_item)
                }

                tab.customView!!.findViewById<TextView>(R.id.tab_select)
                    .setText(tabTitles[position].split("-")[0])

                tab.customView!!.findViewById<TextView>(R.id.tabNum)
                    .setText("(" + tabTitles[position].split("-")[1] + ")")

                //标签指示器
                val indicator = tab.customView!!.findViewById<View>(R.id.tabicon)
                // Only the tab at selectedTab gets the highlight color and a visible indicator.
                // After a rebuild the highlight therefore follows selectedTab.
                if (selectedTab == position) {
                    tab.customView!!.findViewById<TextView>(R.id.tab_select)
                        .setTextColor(getColor(R.color._5a8ff7))

                    indicator.visibility = View.VISIBLE
                } else {
                    tab.customView!!.findViewById<TextView>(R.id.tab_select)
                        .setTextColor(getColor(R.color._212121))

                    indicator.visibility = View.GONE
                }
            }.attach()


        // Besides recoloring, selecting a tab moves the pager and reruns updateButtons against the
        // current question.
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //选中颜色
                selectedTab = tab.position
                tab.customView!!.findViewById<TextView>(R.id.tab_select)
                    .setSelected(true)
                tab.customView!!.findViewById<TextView>(R.id.tab_select)
                    .setTextColor(getColor(R.color._5a8ff7))

                binding.viewpage2.setCurrentItem(tab.position)

                //标签指示器
                val indicator = tab.customView!!.findViewById<View>(R.id.tabicon)
                indicator.visibility = View.VISIBLE


                updateButtons()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.tab_select).isSelected = false
                tab.customView!!.findViewById<TextView>(R.id.tab_select)
                    .setTextColor(getColor(R.color._212121))
                //标签指示器
                val indicator = tab.customView!!.findViewById<View>(R.id.tabicon)
                indicator.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Hides the deduct cell and gives it a column spec of start 0 and size 0 so it takes no grid
     * column. updateButtons gives it a weighted spec again when a driverFlag 2 subject needs it.
     */
    fun hideGrid() {
        binding.deductLayout.setVisibility(View.GONE)

        val glp = binding.deductLayout.layoutParams as GridLayout.LayoutParams
        glp.columnSpec = GridLayout.spec(0, 0)
        binding.deductLayout.setLayoutParams(glp)
    }

    // ========== 内部方法 ==========

    fun ignoreResult(result: Int?) {
        //忽略
    }

    // 加载扣费配置
    fun loadChargeConfig() {
        val config = VipUtils.getInstance().vipFeeConfig
        if (config != null) {
            charge0 = config.qTypeCharge0
            time0 = config.qTypeTime0
            charge1 = config.qTypeCharge1
            time1 = config.qTypeTime1
            charge2 = config.qTypeCharge2
            charge3 = config.qTypeCharge3
            modifyPrice = config.modifyUpload
        }
    }

    // 更新修改权限状态
    fun updateCanModify(canModifyFlag: Int?) {
        // Null or any value other than 1 gives false.
        canModify = (canModifyFlag != null && canModifyFlag == 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7714 is the request code that the exam button uses when it launches
        // SimulateExamActivity.
        if (requestCode == 7714 && resultCode == Activity.RESULT_OK) {
            // 启动模拟考试
            startPractice(2)
        }
    }

    /**
     * With a phone number on UserInfo the check passes. Without one, the result is the negation of
     * checkBindPhone, so the tap continues only when that call returns false. The onDone callback
     * opens BindPhoneDialog.
     */
    fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            return !OneKeyLoginUtil.getInstance().checkBindPhone(object : SimpleCallback {
                override fun onDone() {
                    BindPhoneDialog.show(activity)
                }
            })
        }
        return true
    }

    /**
     * Passes for the owner (source 1 and onlyId equal to the current user's), for a bought
     * subject, or for a price of 0. Otherwise it shows the unlock dialog and returns false. A null
     * question fails every clause, because the safe-call comparison with 0 is false.
     */
    fun checkAccess(): Boolean {
        // 本人创建的题组可直接刷题
        val isOwner = (question != null && question!!.questionSubject != null
                && question!!.questionSubject.source == 1 && TextUtils.equals(question!!.questionSubject.onlyId, UserInfo.ins().onlyId))
        if (isOwner || question != null && question!!.buyFlag || question?.questionSubject?.userReward == 0) {
            return true
        }
        showUnlockDialog()
        return false
    }

    /**
     * VIP users and owners allowed to modify go straight to the full practice. Everyone else goes
     * through checkVipExpire, whose result is handled by onRewardResult.
     */
    fun startFullPractice() {
        if (vip || isOwnerModifiable()) {
            startPracticeAll()
        } else {
            VipUtils.getInstance().checkVipExpire(subjectId, 1, 5) { onRewardResult(it as Int?) }
        }
    }

    fun isOwnerModifiable(): Boolean {
        val isCurrentOwner = (question != null && question!!.questionSubject != null && question!!.questionSubject.source == 1
                && TextUtils.equals(question!!.questionSubject.onlyId,
            UserInfo.ins().onlyId))
        return isCurrentOwner && canModify
    }

    /**
     * A result other than 1, including null, starts the practice at once. On 1 a confirm dialog is
     * shown first, with time1 converted from hours to seconds (time1 = 2 gives 7200), and its done
     * callback starts the practice.
     */
    fun onRewardResult(reward: Int?) {
        if (reward == null || reward != 1) {
            startPracticeAll()
        } else {
            VipUtils.showPracticeConfirm(0, activity, VipUtils.getInstance().expireTime, time1 * 3600, {
                this.onAdDone()
            }, null)
        }
    }

    fun onAdDone() {
        startPracticeAll()
    }

    // 加载练习记录
    fun loadAnalysis() {
        // Two independent records fill two sets of views. A missing record leaves its views
        // unchanged, and a failed request changes nothing.
        ApiClient.getInstance().getSubjectRecord(subjectId, object : ResponseCallback {
            override fun isUiThreadCallback(): Boolean {
                return true
            }

            override fun onSuccess(result: String?) {
                val resTzanlalys = JsonUtil.fromJson(result, Res_tzanlalys::class.java)
                if (resTzanlalys != null) {
                    if (resTzanlalys.commonSubjectRecord != null) {
                        // Seconds become milliseconds, and multiplying by a Long makes the product
                        // a Long. 95 gives 95000.
                        val time = resTzanlalys.commonSubjectRecord.useTime * 1000.toLong()
                        binding.useTime.text = DateUtils2.formatMinSecChinese(time)
                        var total =
                            resTzanlalys.commonSubjectRecord.correctTimes +
                                    resTzanlalys.commonSubjectRecord.errorTimes
                        binding.totalCount.setText("" + total)
                        // Rate = correct / total × 100, rounded to one decimal and formatted with
                        // "#.#". Example: 7 correct and 2 errors give 9 and 77.77…, then
                        // round(777.7) = 778, so 77.8 shows as "77.8%". 80.0 shows as "80%". A
                        // total of 0 keeps the rate at 0 and avoids dividing by zero.
                        var percent = 0f
                        if (total > 0) {
                            percent = (resTzanlalys.commonSubjectRecord.correctTimes * 1f / total
                                    * 100)
                        }
                        percent = Math.round(percent * 10) / 10f
                        val format = DecimalFormat("#.#")
                        val rate = format.format(percent.toDouble())
                        binding.correctRate.text = "$rate%"
                        binding.score.text =
                            "" + resTzanlalys.commonSubjectRecord.fraction
                    }
                    if (resTzanlalys.commonSubjectRecord2 != null) {
                        val time = resTzanlalys.commonSubjectRecord2.useTime * 1000.toLong()
                        binding.useTime2.text = DateUtils2.formatMinSecChinese(time)
                        val total =
                            resTzanlalys.commonSubjectRecord2.correctTimes +
                                    resTzanlalys.commonSubjectRecord2.errorTimes
                        binding.totalCount2.setText("" + total)
                        var percent = 0f
                        if (total > 0) {
                            // Same calculation as above, with the factor 100 applied first, which
                            // gives the same rate.
                            percent = 100 * (resTzanlalys.commonSubjectRecord2.correctTimes * 1f / total)
                        }
                        percent = Math.round(percent * 10) / 10f
                        val format = DecimalFormat("#.#")
                        val rate = format.format(percent.toDouble())
                        binding.correctRate2.text = "$rate%"
                        binding.score2.text =
                            "" + resTzanlalys.commonSubjectRecord2.fraction
                    }
                }
            }

            override fun onFail(code: Int, msg: String?) {
            }
        })
    }

    // 加载所有刷题数据
    fun startPracticeAll() {
        if (subjectId < 0) {
            return
        }
        val allPageSize = 20
        ApiClient.getInstance().getAllPractice(
            subjectId, -1,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    val response =
                        JsonUtil.fromJson(result, LianxiBean::class.java)
                    if (null == response) {
                        return
                    }
                    if (response.code == 200) {
                        response.subjectId = subjectId
                        Global.ins().mLianxiData = response
                        Global.ins().mLianxiData.addIndex = 0
                        Global.ins().mLianxiData.addPageNum = allPageSize
                        Global.ins().mLianxiData._qNum = 0
                        Global.ins().mLianxiData._qType = 0
                        val intent: Intent
                        if (Global.ins().mIsPad) {
                            intent = Intent(activity, PadExerciseActivity::class.java)
                            intent.putExtra("praType", 0)
                            startActivity(intent)
                        } else {
                            intent =
                                Intent(activity, ExerciseActivity::class.java)
                            intent.putExtra("praType", 0)
                            startActivity(intent)
                        }
                    } else {
                        ToastUtil.postShort(if (TextUtils.isEmpty(response.resMsg)) "请重试" else response.resMsg)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtil.postShort("请重试")
                }
            })
    }

    /**
     * Forwards the outcome of getLastPracticeList to backListener through SubmitResultCallback.
     * The start-practice flow continues only if that outcome is 1.
     */
    fun requestPracticeList(
        qType: Int, type: Int, backListener: ValueCallback<Int?>
    ) {
        val resultCallback = SubmitResultCallback(backListener)
        ApiClient.getInstance()
            .getLastPracticeList(subjectId, type, qType, resultCallback)
    }

    // 请求上次做题记录
    fun requestVipPractice(
        qType: Int, type: Int, callback: ValueCallback<Int?>
    ) {
        if (subjectId < 0) {
            return
        }
        ApiClient.getInstance().getLastQuestion(
            subjectId, type, qType,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    val response =
                        JsonUtil.fromJson(result, VipMemberShowFinally::class.java)
                    if (null == response) {
                        return
                    }
                    if (response.code == 200) {
                        lastQuestion = response.lastQuestion
                        if (response.lastQuestion > 0) {
                            val dlg =
                                TzLastMsgDialog(
                                    context, R.style.CenterScaleDialogStyle
                                )
                            dlg.ownerActivity = activity
                            dlg.setCallback(callback)
                            val qCount = question?.allNum ?: 0
                            dlg.setMessage(
                                "已刷" + response.lastQuestion + "题目，剩余" + (qCount - response.lastQuestion) + "题。是否从上次记录继续刷题？"
                            )
                            // Checked after the dialog is built but before show(). When the
                            // activity is finishing, nothing is shown and callback is never
                            // called.
                            if (null == activity || activity.isFinishing()) return

                            dlg.show()
                        } else {
                            callback.onResult(1)
                        }
                    } else {
                        callback.onResult(3)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    callback.onResult(3)
                }
            })
    }

    /** 加载同标签科目 */
    fun loadLabelList() {
        if (questionLabelId == -1) {
            return
        }
        ApiClient.getInstance().getLabelSubjects(
            questionLabelId,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    val response =
                        JsonUtil.fromJson(result, KmInfoBean::class.java)
                    if (null == response) {
                        return
                    }
                    if (response.code == 200) {
                        labelList.clear()
                        labelList.addAll(response.questionLabelList ?: emptyList())
                    }
                    updateButtons()
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtil.postShort("请重试")
                }
            })
    }

    // 开始刷题
    fun startPractice(type: Int, count: Int = 0, time: Int = 0) {
        if (subjectId < 0) {
            return
        }
        val pageSize = 20
        ApiClient.getInstance().getCustomPractice(
            subjectId, type, 0, pageSize, count, time,
            StartPracticeCallback(
                type, this,
                Ref.IntRef().apply { element = pageSize }, count, time
            )
        )
    }

    // 按题型刷题
    fun practiceByType(qType: Int, lastQ: Int = 0) {
        val content = selectMap[qType.toString()]
        startPracticeQuestions(qType, content?.qNum ?: 1, lastQ)
    }

    /**
     * Owners of a hidden subject (status "3") get the hide dialog in mode 3, and confirming
     * reloads the detail. Owners of a visible subject go through verifyAndUseTime with the subject
     * name and price, which reloads afterwards. Other users get the unlock dialog if not yet
     * bought, or a toast if already bought.
     */
    fun onBuyClick(view: View) {
        // 本人创建的题组
        if (question?.questionSubject != null && question!!.questionSubject.source == 1 && TextUtils.equals(question!!.questionSubject.onlyId, UserInfo.ins().onlyId) && question!!.questionSubject.status == "3") {
            HideItemHelper.showHideDialog(activity, 3, object : ConfirmListener {
                override fun onConfirm() {
                    loadDetail()
                }

                override fun onCancel() {
                }
            })
            return
        } else if (question?.questionSubject != null && question!!.questionSubject.source == 1 && TextUtils.equals(question!!.questionSubject.onlyId, UserInfo.ins().onlyId)
        ) {
            val userReward = question!!.questionSubject.userReward
            VipUtils.getInstance().verifyAndUseTime(activity, question!!.questionSubject.subjectName, subjectId, userReward, { loadDetail() })
            return
        }
        if (question != null && !question!!.buyFlag) {
            showUnlockDialog()
        } else {
            ToastUtil.postShort("已购买")
        }
    }

    /**
     * Opens the list screen for this subject with its name, which may be null before the detail
     * has loaded.
     */
    fun onKtTzClick(view: View) {
        if (MainActivity.checkGuestLogin(activity)) {
            return
        }
        val intent = Intent(activity, KtTzListActivity::class.java)
        intent.putExtra("subjectName", question?.questionSubject?.subjectName)
        intent.putExtra("subjectId", subjectId)
        startActivity(intent)
    }

    /**
     * Bound to the hide button and effective only for the owner. When otherBuy is set, mode 2 is
     * shown with no listener. When status is "3", confirming mode 4 sends status "0". Otherwise
     * confirming mode 1 sends status "3". Either confirmation reloads the detail after hideItem
     * calls back.
     */
    fun onPurchaseClick(view: View) {
        if (MainActivity.checkGuestLogin(activity)) {
            return
        }
        if (question?.questionSubject != null && question!!.questionSubject.source == 1 &&
            TextUtils.equals(question!!.questionSubject.onlyId, UserInfo.ins().onlyId)
        ) {
            if (question != null && question!!.otherBuy) {
                HideItemHelper.showHideDialog(activity, 2, null)
            } else {
                // 如果已隐藏则取消隐藏
                if (question?.questionSubject?.status == "3") {
                    HideItemHelper.showHideDialog(activity, 4, object : ConfirmListener {
                        override fun onConfirm() {
                            HideItemHelper.hideItem(subjectId, "0") { loadDetail() }
                        }

                        override fun onCancel() {
                        }
                    })
                } else {
                    HideItemHelper.showHideDialog(activity, 1, object : ConfirmListener {
                        override fun onConfirm() {
                            HideItemHelper.hideItem(subjectId, "3") { loadDetail() }
                        }

                        override fun onCancel() {
                        }
                    })
                }
            }
        }
    }

    fun onPracticeAllClick(view: View) {
        if (MainActivity.checkGuestLogin(activity)) {
            return
        }
        startChapterPractice()
    }

    /**
     * Clearing tabTitles is what lets buildPreviewTabs build again, and resetting selectMap keeps
     * the new detail from being paired with the old subject's types.
     */
    fun onLabelSelected(label: KmInfoBean.QuestionLabelListBean?) {
        // Choosing the current subject again is ignored. Otherwise subjectId is replaced before
        // the detail, types, record, preview tabs and label list are reloaded for it.
        if (label != null && label.id != subjectId) {
            subjectId = label.id
            question = null
            selectMap = HashMap()
            tabTitles.clear()
            tabFragments.clear()
            selectedTab = 0
            pageAdapter?.notifyDataSetChanged()
            loadDetail()
            loadAnalysis()
            loadQuestionTypes()
            loadLabelList()
        }
    }

    /**
     * A null map keeps the previous selectMap. buildPreviewTabs is still called on every code 200,
     * so the tabs appear whether the types or the detail arrive last.
     */
    fun loadQuestionTypes() {
        ApiClient.getInstance().getQuestionTypes(subjectId, object : ResponseCallback {
            override fun isUiThreadCallback(): Boolean {
                return true
            }

            override fun onSuccess(result: String?) {
                val response = JsonUtil.fromJson(result, SelectQuestionBean::class.java)
                if (response != null && response.code == 200) {
                    if (response.map != null) {
                        selectMap = response.map
                    }
                    buildPreviewTabs()
                }
            }

            override fun onFail(code: Int, msg: String?) {
                ToastUtil.postShort("请重试")
            }
        })
    }

    fun onLabelSelectedCallback(label: KmInfoBean.QuestionLabelListBean?) {
        onLabelSelected(label)
    }

    /**
     * The text entered in the RenameDialog is sent as the new subject price.
     */
    fun onNoteChanged(value: String?) {
        updateTopicPrice(value)
    }

    /**
     * Empty text counts as 0. Zero, or any count above maxCount, is rejected with a toast. Example
     * with maxCount 50: "30" starts startPractice(1, 30, 0), while "0" or "60" only shows the
     * toast.
     */
    fun onCountInput(maxCount: Int, value: String?) {
        val count = if (!TextUtils.isEmpty(value)) {
            value?.toInt() ?: 0
        } else {
            0
        }
        if (count > maxCount || count == 0) {
            ToastUtil.postShort("请输入正确的数量")
            return
        }
        startPractice(1, count, 0)
    }

    fun onPayResult(payResult: Int?) {
        // Only a result of 1 reloads the detail, which refreshes buyFlag and the buy cell.
        if (payResult != null && payResult == 1) {
            loadDetail()
        }
    }

    /**
     * Only a result of 2 opens the price-entry dialog. 1, null and every other value do nothing.
     */
    fun onCustomizeResult(result: Int?) {
        if (result == null || result != 1) {
            if (result == 2) {
                showQuantityDialog()
            }
        }
    }

    /**
     * Non-VIP users with a nonzero modifyPrice see a prompt whose price digits are colored red.
     * The prefix has 5 characters, so a price of "20" gives l2 = 7 and the span covers 5..7. VIP
     * users, or a price of 0, go straight to the price-entry dialog.
     */
    fun showModifyPriceDialog() {
        if (!vip && modifyPrice != 0) {
            val extra = SpannableStringBuilder("开通会员或")
            val point = "" + modifyPrice
            val l1 = "开通会员或".length
            val l2 = point.length + l1
            extra.append(point)
            extra.setSpan(
                ForegroundColorSpan(context.getColor(R.color._ff2c2c)), l2 - point.length,
                l2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            extra.append("拍拍点修改")

            val p = VipAdDialog.DialogParams()
            p.scene = 3
            p.title = ""
            p.extra = extra
            p.closeable = true
            p.skipable = true
            p.hint = "" + modifyPrice + "拍拍点购买"
            VipAdDialog.show(
                activity, p,
                ValueCallback<Int?> { result: Int? -> this.onCustomizeResult(result) })
        } else {
            showQuantityDialog()
        }
    }

    /**
     * Skips the request when no subject is set or the entered value is empty. On success it
     * reloads the detail and posts "action_change_tzprice" on EventBus for other subscribers.
     */
    fun updateTopicPrice(value: String?) {
        if (subjectId == -1) {
            return
        }
        if (TextUtils.isEmpty(value)) {
            return
        }
        ApiClient.getInstance().updateSubjectPrice(subjectId, value, object : ResponseCallback {
            override fun isUiThreadCallback(): Boolean {
                return true
            }

            override fun onSuccess(result: String?) {
                val respon = JsonUtil.fromJson(result, ResponseResult::class.java)
                if (respon == null) {
                    return
                }
                if (respon.code == 200) {
                    ToastUtil.postShort("修改成功")
                    // 刷新数据
                    loadDetail()
                    EventBus.getDefault().post(AdTaskInfo("action_change_tzprice"))
                } else {
                    ToastUtil.postShort(if (TextUtils.isEmpty(respon.resMsg)) "请重试" else respon.resMsg)
                }
            }

            override fun onFail(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Same storing pattern as startPracticeAll, with praType 9 and page size 20. _qNum and _qType
     * keep whatever values the parsed response carries.
     */
    fun startChapterPractice() {
        if (subjectId < 0) {
            return
        }
        ApiClient.getInstance().getChapterPractice(
            subjectId,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    val response = JsonUtil.fromJson(
                        result, LianxiBean::class.java
                    ) ?: return
                    if (response.code == 200) {
                        response.subjectId = subjectId
                        Global.ins().mLianxiData = response
                        Global.ins().mLianxiData.addIndex = 0
                        Global.ins().mLianxiData.addPageNum = 20
                        val intent: Intent
                        if (Global.ins().mIsPad) {
                            intent = Intent(activity, PadExerciseActivity::class.java)
                            intent.putExtra("praType", 9)
                            startActivity(intent)
                        } else {
                            intent =
                                Intent(activity, ExerciseActivity::class.java)
                            intent.putExtra("praType", 9)
                            startActivity(intent)
                        }
                    } else {
                        ToastUtil.postShort(if (TextUtils.isEmpty(response.resMsg)) "请重试" else response.resMsg)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtil.postShort("请重试")
                }
            })
    }

    /**
     * The loading dialog is dismissed in both the success and the failure callback before anything
     * else happens. On success, response.qNum holds the resume position lastQ, while _qNum and
     * allNum hold the type's question count. The exercise screen opens with praType 3.
     */
    fun startPracticeQuestions(
        qType: Int, qNum: Int, lastQ: Int
    ) {
        if (subjectId < 0) {
            return
        }
        val pageSize = 20
        loadingDialog.updateMessage("加载中...")
        loadingDialog.show()
        ApiClient.getInstance().getTypePractice(
            subjectId, qType, -1, 0, pageSize,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    loadingDialog.dismiss()
                    val response = JsonUtil.fromJson(result, LianxiBean::class.java)
                    if (null == response) return

                    if (response.code == 200) {
                        response.subjectId = subjectId
                        response.qNum = lastQ
                        Global.ins().mLianxiData = response
                        Global.ins().mLianxiData.addIndex = 0
                        Global.ins().mLianxiData.addPageNum = pageSize
                        Global.ins().mLianxiData._qNum = qNum
                        Global.ins().mLianxiData._qType = qType
                        Global.ins().mLianxiData.allNum = qNum

                        val intent: Intent
                        if (Global.ins().mIsPad) {
                            intent = Intent(activity, PadExerciseActivity::class.java)
                            intent.putExtra("praType", 3)
                            startActivity(intent)
                        } else {
                            intent =
                                Intent(activity, ExerciseActivity::class.java)
                            intent.putExtra("praType", 3)
                            startActivity(intent)
                        }
                    } else {
                        ToastUtil.postShort(if (TextUtils.isEmpty(response.resMsg)) "请重试" else response.resMsg)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingDialog.dismiss()
                    ToastUtil.postShort("请重试")
                }
            })
    }

    fun updateAttentionButton() {
        // A null question shows the not-followed state.
        if (question != null && question!!.attentionType) {
            binding.attentionBtn.setBackgroundResource(R.drawable.cor20_stroke1_9e9e9e)
            binding.attentionBtn.setTextColor(getColor2(R.color._9e9e9e))
            binding.attentionBtn.setText("已关注")
        } else {
            binding.attentionBtn.setBackgroundResource(R.drawable.cor20_stroke1_5a8ff7)
            binding.attentionBtn.setTextColor(getColor2(R.color._5a8ff7))
            binding.attentionBtn.setText("关注")
        }
    }

    /**
     * Without camera permission, a dialog explains why, and its callback requests CAMERA with
     * request code 1003. This tap ends there. With permission, the photo screen opens with the
     * subject name, id and driverFlag (0 while no detail has loaded).
     */
    fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val dialog =
                DescDialog(this, R.style.BottomDialogStyle)
            dialog.ownerActivity = this
            dialog.setMessage(getString(R.string.permission_camera_desc))
            dialog.setCallback { result ->
                ActivityCompat.requestPermissions(
                    this@TopicInfoAct,
                    arrayOf(Manifest.permission.CAMERA), 1003
                )
            }
            dialog.show()
            return
        }

        val intent = Intent(this, ActivityTakePhoto::class.java)
        intent.putExtra("subjectName", question?.questionSubject?.subjectName)
        intent.putExtra("subjectId", subjectId)
        intent.putExtra("driverFlag", question?.driverFlag ?: 0)
        startActivityWithFlags(intent)
    }

    /**
     * The current subjectId is passed so the dialog can mark it. A pick goes through
     * onLabelSelectedCallback to onLabelSelected, which ignores the current subject.
     */
    fun showLabelDialog() {
        val dialog = TypeSelectDialog(
            context, R.style.BottomDialogStyle
        )
        dialog.ownerActivity = activity
        dialog.setSelectedId(subjectId)
        dialog.setTypes(labelList)
        dialog.setCallback { t ->
            this.onLabelSelectedCallback(
                t as KmInfoBean.QuestionLabelListBean?
            )
        }
        dialog.show()
    }

    /**
     * The text result goes to onNoteChanged and then to updateTopicPrice.
     */
    fun showQuantityDialog() {
        val dialog = RenameDialog(
            context, R.style.mydialog
        )
        dialog.ownerActivity = activity
        dialog.setCallback { value -> this.onNoteChanged(value as String?) }
        dialog.show()
    }

    fun showBottomDialog() {
        val dialog: ShareDialog = ShareDialog(
            context, R.style.BottomDialogStyle
        )
        dialog.ownerActivity = activity
        dialog.show()
    }

    /**
     * maxCount is given to the dialog and checked again in onCountInput, so a value above it never
     * starts a practice.
     */
    fun showCountPicker(maxCount: Int) {
        val dialog: NumberInputDialog = NumberInputDialog(
            activity, R.style.BottomDialogStyle
        )
        dialog.setOwnerActivity(activity)
        dialog.setMaxCount(maxCount)
        dialog.setCallback { value -> this.onCountInput(maxCount, value as String?) }
        dialog.show()
    }

    /**
     * The price is put on its own line in red, followed by the unlock text. A result of 1 from the
     * buy dialog reloads the detail through onPayResult.
     */
    fun showUnlockDialog() {
        val extra = "\n" + question?.questionSubject?.userReward
        val ext = "拍拍点永久开通题组！\n"

        VipUtils.getInstance().showBuyDialog(
            activity, subjectId, AppUtils.buildColoredText(extra, "#FF2C2C", ext, "#212121")
        ) { result -> this.onPayResult(result as Int?) }
    }

    /**
     * Empty or null extra text falls back to the string resource. Only confirm runs the listener,
     * and cancel does nothing.
     */
    fun showExamTipDialog(
        extra: String?,
        listener: SimpleCallback
    ) {
        val dialog = CommonMsgDialog(activity, R.style.mydialog)
        dialog.ownerActivity = activity
        if (TextUtils.isEmpty(extra)) {
            dialog.setContent(getString(R.string.moni_kaoshi_tips))
        } else {
            dialog.setContent(extra)
        }
        dialog.setTitle("考试须知")
        dialog.setGravity(Gravity.CENTER_VERTICAL)
        dialog.setListener(object : ConfirmListener {
            override fun onConfirm() {
                listener.onDone()
            }

            override fun onCancel() {
            }
        })
        dialog.show()
    }

    fun toggleCollect() {
        if (MainActivity.checkGuestLogin(activity)) {
            return
        }
        // The same request is used to collect and to uncollect. The toast is chosen from
        // collectionFlag before the reload. The reload then flips the collect icon, texts and
        // bottom bar through updateButtons.
        ApiClient.getInstance().collectSubject(
            subjectId,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    val respons =
                        JsonUtil.fromJson(result, ResponseResult::class.java)
                            ?: return
                    if (respons.code == 200) {
                        if (question != null && question!!.collectionFlag) {
                            ToastUtil.postShort("取消收藏成功")
                        } else {
                            ToastUtil.postShort("收藏成功")
                        }
                        EventBus.getDefault().post(AdTaskInfo("action_COLLECT_TZ"))
                        loadDetail()
                    } else {
                        ToastUtil.postShort(
                            if (TextUtils.isEmpty(respons.resMsg)) "请重试" else respons.resMsg
                        )
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                }
            })
    }

    /**
     * Official subjects (source 0) cannot be followed, and the method returns before any request.
     * The author id falls back to an empty string when no detail has loaded.
     */
    fun toggleAttention() {
        if (question != null) {
            val subject = question!!.questionSubject
            if (subject != null && subject.source == 0) {
                return
            }
        }
        val params = RequestParams_a_comm()
        val community = params.body.community
        community.authorId = question?.questionSubject?.onlyId ?: ""
        ApiClient.getInstance().followUser(
            params,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    val response =
                        JsonUtil.fromJson(result, UserAttentionBean::class.java)
                            ?: return
                    if (response.code == 200) {
                        val current = question
                        if (current != null) {
                            // On success the local flag is inverted instead of reloading the
                            // detail, so true becomes false and false becomes true.
                            current.attentionType = question != null && !question!!.attentionType
                        }
                        updateAttentionButton()
                    } else {
                        ToastUtil.postShort(response.resMsg)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                }
            })
    }

    /**
     * An unparseable body or a code other than 200 is ignored silently, and question keeps its old
     * value. On success the view refresh runs in a fixed order: text fields, updateButtons,
     * updateAttentionButton, then buildPreviewTabs.
     */
    fun loadDetail() {
        ApiClient.getInstance().getSubjectDetail(
            subjectId,
            object : ResponseCallback {
                override fun isUiThreadCallback(): Boolean {
                    return true
                }

                override fun onSuccess(result: String?) {
                    val questionBean = JsonUtil.fromJson(
                        result,
                        QuestionBean::class.java
                    ) ?: return

                    if (questionBean.code != 200) {
                        return
                    }
                    question = questionBean
                    binding.subjectName.text = questionBean.questionSubject.subjectName
                    binding.subjectName2.text = questionBean.questionSubject.subjectName

                    if (questionBean.questionSubject != null && !TextUtils.isEmpty(questionBean.questionSubject.updateTime)) {
                        // The date is formatted by AppUtils.formatDate, and then every '-' is
                        // replaced with '/'. Both header variants get the same text.
                        binding.updateTime.text = "更新时间：" + AppUtils.formatDate(
                            questionBean
                                .questionSubject.updateTime
                        ).replace("-", "/")
                        binding.updateTime2.text = "更新时间：" + AppUtils.formatDate(
                            questionBean
                                .questionSubject.updateTime
                        ).replace("-", "/")
                    } else {
                        binding.updateTime.text = "更新时间：--"
                        binding.updateTime2.text = "更新时间：--"
                    }

                    binding.authorName.text = questionBean.author?.userName
                    ImageLoader.loadRounded(questionBean.author?.headImg, binding.iv_header)

                    updateButtons()
                    updateAttentionButton()
                    buildPreviewTabs()
                    // 添加需要延迟执行的代码块
                    binding.root
                        .post {
                            // 从引导入口进入时显示引导
                            if (labelName == "guidepra") {
                                labelName = ""
                                val bitmap = ImageUtils.getViewBitmap(binding.guideContent)
                                val topHeight = binding.shareBtn.getHeight() * 2
                                val bottomHeight = DensityUtils.dp2px(
                                    context, 12f
                                ) + topHeight + binding.infoLayout.getHeight()
                                GuideHelper.showGuide(
                                    activity, 4, GuideHelper.cropBitmap(
                                        bitmap,
                                        topHeight, bottomHeight.toInt()
                                    )
                                ) { finish() }
                            }
                        }

                    // 首次加载后初始化滚动布局
                    if (!dataLoaded) {
                        dataLoaded = true
                        // ViewPager2 hosts its pages in an internal RecyclerView at child index 0,
                        // and that view becomes the scroll container's bottom list. The header's
                        // current height becomes the minimum top height.
                        binding.root.postDelayed({
                            binding.homeSvp.setTopView(binding.llTop)
                            binding.homeSvp.setTopMinH(binding.llTop.height)
                            binding.homeSvp.setBotRecyclerView(
                                (binding.viewpage2.getChildAt(0) as RecyclerView)
                            )
                            binding.homeSvp.refreshHeights()
                        }, 100)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtil.postShort("请重试")
                }
            })
    }

    fun buildPreviewTabs() {
        // Both inputs must be present. Each call site runs this, and only the call that arrives
        // after both are loaded builds the tabs.
        if (question == null || selectMap.keys.size <= 0) {
            return
        }

        // Tabs are built only once per subject. Later loadDetail calls (after collecting, after practice,
        // after a price change) would otherwise append a second set of titles and fragments.
        if (tabTitles.size > 0) return

        // Only preview types with at least one question get a tab. The title joins the type name
        // from Consant.QUESTTYPE with the count from selectMap, which defaults to 1.
        for (entry in question!!.questionPreview.entries) {
            if (entry.value.size != 0) {
                val qNum = selectMap.get(entry.key.toString())?.qNum ?: 1
                tabTitles
                    .add(Consant.QUESTTYPE[entry.key] + "-" + qNum)
                tabFragments.add(
                    FragmentTmPreviewList(
                        entry.key, entry.value
                    )
                )
            }
        }
        // The mediator repopulates the TabLayout from this change. The adapter is null before
        // setupPager runs.
        pageAdapter?.notifyDataSetChanged()
    }

    fun updateButtons() {
        // Re-runs on every detail load, label-list load and tab selection, so each branch sets
        // both the shown and the hidden state explicitly.
        binding.practiceCountLayout.visibility = View.INVISIBLE

        if (question != null) {
            binding.llBottom.visibility = if (question!!.collectionFlag) View.GONE else View.VISIBLE
            binding.collectedMenuBtn.visibility =
                if (question!!.collectionFlag) View.VISIBLE else View.GONE

            binding.progressText.text = question?.qNum.toString() + "/" + question?.allNum

            binding.imgCollect.setImageResource(if (question!!.collectionFlag) R.mipmap.icon_tz_collect2 else R.mipmap.icon_tz_collect1)
            binding.collectTitle.text =
                if (question!!.collectionFlag) "取消收藏" else "添加收藏"
            binding.collectDesc.text = if (question!!.collectionFlag
            ) "取消收藏此题组"
            else "添加题组至首页"

            // For driverFlag 2 the deduct cell is shown with a weighted column, unless App_v_code
            // is "1". Every other flag collapses it through hideGrid.
            if (question != null && question!!.driverFlag == 2) {
                binding.deductTitle.text = "学法减分"
                if ("1" != Consant.App_v_code) {
                    binding.deductLayout.visibility = View.VISIBLE
                    val dlp = binding.deductLayout.layoutParams as GridLayout.LayoutParams
                    dlp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    dlp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
                    dlp.width = 0
                    binding.deductLayout.layoutParams = dlp
                }

                val jifen1 = Global.ins().getGoodsPidCoupon(3)
                binding.couponText.text = "每次搜索" + jifen1 + "个拍拍点"
            } else {
                hideGrid()
            }
            updateChapterButton()
            updateEditButton()
            updateHideButton()
        }

        binding.menuBtn.visibility = View.GONE
        binding.collectedMenuBtn.visibility = View.GONE

        binding.llBottom.hide()
        // Hidden when the label has one subject or none, so there is nothing to switch to.
        binding.labelCountBtn.text = labelList.size.toString() + "个科目"
        binding.labelCountBtn.visibility = if (labelList.size > 1) View.VISIBLE else View.GONE

        // Only source 0 counts as official. A null question or a null questionSubject shows the
        // user layout.
        if (question != null && question!!.questionSubject != null && question!!.questionSubject.source == 0) {
            binding.officialLayout.visibility = View.VISIBLE
            binding.userLayout.visibility = View.GONE
        } else {
            binding.officialLayout.visibility = View.GONE
            binding.userLayout.visibility = View.VISIBLE
        }

        // Reset to visible with a weighted, zero-width column each time. This undoes an earlier
        // collapse for a free subject when the next load is priced. The zero width lets the weight
        // share out the row.
        binding.buyPriceLayout.visibility = View.VISIBLE
        var glp = binding.buyPriceLayout.layoutParams as GridLayout.LayoutParams
        glp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        glp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
        glp.width = 0
        binding.buyPriceLayout.layoutParams = glp

        // 自己创建的题目
        if (question != null && question!!.questionSubject != null && question!!.questionSubject.source == 1 && TextUtils.equals(question!!.questionSubject.onlyId, UserInfo.ins().onlyId)) {
            // 价格为0则显示免费
            if (question != null && question!!.questionSubject.userReward == 0) {
                binding.buyTitle.text = "免费"
                binding.buyTitle.setTextColor(getColor(R.color._ff2c2c))
                binding.buyDesc.text = "出售题组赚积分"
            } else {
                binding.buyTitle.text = "修改价格"
                binding.buyTitle.setTextColor(getColor(R.color._212121))
                binding.buyDesc.text = AppUtils.buildColoredText(
                    "题组售价",
                    "#9E9E9E",
                    "" + question?.questionSubject?.userReward,
                    "#FF2C2C",
                    "拍拍点",
                    "#9E9E9E"
                )
            }

            binding.buyDesc.setTextColor(getColor(R.color._9e9e9e))
            binding.buyIcon.setImageResource(R.mipmap.icon_tzprice_gold)
        } else {
            // 别人创建的题目
            binding.buyIcon.setImageResource(R.mipmap.icon_tz_buyicon)

            if (question != null && question!!.buyFlag) { // 已购买
                binding.buyTitle.text = "题组解锁"
                binding.buyTitle.setTextColor(getColor(R.color._5a8ff7))
                binding.buyDesc.setTextColor(getColor(R.color._9e9e9e))
                binding.buyDesc.text = "当前题组已付费"
            } else if (question?.questionSubject != null && question!!.questionSubject.userReward == 0) {
                binding.buyPriceLayout.visibility = View.GONE
                val glp = binding.buyPriceLayout.layoutParams as GridLayout.LayoutParams
                glp.columnSpec = GridLayout.spec(0, 0)
                binding.buyPriceLayout.layoutParams = glp
            } else {
                // 设置文字
                binding.buyTitle.text = "购买题组"
                binding.buyTitle.setTextColor(getColor(R.color._ea3e33))
                binding.buyDesc.setTextColor(getColor(R.color._9e9e9e))
                binding.buyDesc.text = AppUtils.buildColoredText(
                    "" + question?.questionSubject?.userReward,
                    "#FF2C2C", "拍拍点购买", "#9E9E9E"
                )
            }
        }
    }

    /**
     * Only the owner sees the price-modify cell. Everyone else gets a zero-size column.
     */
    fun updateEditButton() {
        // 本人创建的题组显示题目编辑按钮
        val isOwner = question != null && question!!.questionSubject != null && question!!.questionSubject.source == 1 && TextUtils.equals(question!!.questionSubject.onlyId, UserInfo.ins().onlyId)
        if (isOwner) {
            binding.modifyBtn.visibility = View.VISIBLE
            val glp = binding.modifyBtn.layoutParams as GridLayout.LayoutParams
            glp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            glp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
            glp.width = 0
            binding.modifyBtn.setLayoutParams(glp)
        } else {
            binding.modifyBtn.visibility = View.GONE
            val glp = binding.modifyBtn.layoutParams as GridLayout.LayoutParams
            glp.columnSpec = GridLayout.spec(0, 0)
            binding.modifyBtn.setLayoutParams(glp)
        }
    }

    /**
     * Hidden only when chapterFlag is 0. A null question or null questionSubject keeps the chapter
     * button visible.
     */
    fun updateChapterButton() {
        if (question != null && question!!.questionSubject != null && question!!.questionSubject.chapterFlag == 0) { // 不显示章节练习
            binding.chapterBtn.visibility = View.GONE
            val glp = binding.chapterBtn.layoutParams as GridLayout.LayoutParams
            glp.columnSpec = GridLayout.spec(0, 0)
            binding.chapterBtn.layoutParams = glp
        } else {
            binding.chapterBtn.visibility = View.VISIBLE
            val glp = binding.chapterBtn.layoutParams as GridLayout.LayoutParams
            glp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            glp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
            glp.width = 0
            binding.chapterBtn.layoutParams = glp
        }
    }

    /**
     * The hide cell is shown for the owner only, and its texts are then chosen by
     * updateHiddenButton.
     */
    fun updateHideButton() {
        // 本人创建的题组显示隐藏按钮
        val isOwner = question != null && question!!.questionSubject != null && question!!.questionSubject.source == 1 && TextUtils.equals(question!!.questionSubject.onlyId, UserInfo.ins().onlyId)
        if (isOwner) {
            binding.hideLayout.visibility = View.VISIBLE
            val glp = binding.hideLayout.layoutParams as GridLayout.LayoutParams
            glp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            glp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
            glp.width = 0
            binding.hideLayout.setLayoutParams(glp)

            updateHiddenButton()
        } else {
            binding.hideLayout.visibility = View.GONE
            val glp = binding.hideLayout.layoutParams as GridLayout.LayoutParams
            glp.columnSpec = GridLayout.spec(0, 0)
            binding.hideLayout.setLayoutParams(glp)
        }
    }

    /**
     * otherBuy takes priority and shows the hide wording whatever the status. Otherwise status "3"
     * shows the unhide wording, matching the branches in onPurchaseClick.
     */
    fun updateHiddenButton() {
        if (question != null && question!!.otherBuy) {
            binding.hideTitle.text = "隐藏题组"
            binding.hideTitle.setTextColor(getColor(R.color._212121))
            binding.hideDesc.text = "隐藏资料不做共享"
            binding.hideBtn.setBackgroundResource(R.drawable.cor4_solidf3f3f3)
            binding.hideIcon.setImageResource(R.mipmap.icon_tzd_yincang2)
        } else {
            // 如果已隐藏则取消隐藏
            if (question?.questionSubject?.status == "3") {
                binding.hideTitle.setTextColor(getColor(R.color._ea3e33))
                binding.hideTitle.text = "取消隐藏"
                binding.hideDesc.text = "取消隐藏后题组恢复正常"
                binding.hideIcon.setImageResource(R.mipmap.icon_tzd_yincang1)
            } else {
                binding.hideTitle.text = "隐藏题组"
                binding.hideTitle.setTextColor(getColor(R.color._212121))
                binding.hideDesc.text = "隐藏资料不做共享"
                binding.hideIcon.setImageResource(R.mipmap.icon_tzd_yincang1)
                binding.hideBtn.setBackgroundResource(R.drawable.cor4_solidf4f7fa)
            }
        }
    }

    companion object launcher {
        /**
         * Passes only subjectId, so questionLabelId stays -1, no label list is fetched and the
         * title falls back to the default.
         */
        fun start(context: Activity, subjectId: Int) {
            val intent = Intent(context, TopicInfoAct::class.java)
            intent.putExtra("subjectId", subjectId)
            context.startActivity(intent)
        }

        /**
         * The "lableName" key matches the one init reads. Passing "guidepra" as lableName shows
         * the guide after the first detail load.
         */
        fun startWithLabel(context: Activity, subjectId: Int, questionLabelId: Int, lableName: String) {
            val intent = Intent(context, TopicInfoAct::class.java)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("questionLabelId", questionLabelId)
            intent.putExtra("lableName", lableName)
            context.startActivity(intent)
        }
    }
}
