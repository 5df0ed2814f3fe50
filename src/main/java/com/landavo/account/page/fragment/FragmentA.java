/*
 * The driving-test home screen: it shows the three subject tabs, the chosen car type, coupon
 * counts and progress bars, and launches practice, mock tests, photo search and text search. Data
 * loads in a fixed order: refreshData first makes sure Global holds a selected car type, fetching
 * the car list and taking its first entry if none is set, then loadPageData fills practiceInfo,
 * couponCount and the goods list in Global, and refreshView redraws from those fields.
 * selectedSubject indexes the Consant subject arrays in every request, and a null car type in
 * Global blocks all loading and launching. Question data reaches ExerciseActivity through
 * Global.ins().mLianxiData, not through the intent.
 */
package com.landavo.account.page.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.account.MainActivity;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.CarSelectBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.DriverGoTestBean;
import com.landavo.account.data.DriverPageBean;
import com.landavo.account.data.GetQuestionBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.databinding.Home1LayoutBinding;
import com.landavo.account.page.ExerciseActivity;
import com.landavo.account.page.MoniKS14Activity;
import com.landavo.account.page.MoniKaoShiActivity;
import com.landavo.account.page.TiWenziSoutiActivity;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.tang.pai.R;

import app.callback.ValueCallback;
import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;

import app.dialog.DescDialog;
import app.dialog.BottomConfirmDialog;
import app.util.BannerActions;
import app.dialog.CenterScaleDialog;
import app.dialog.CommonMsgDialog;

import app.util.AppUtils;
import app.util.AdTaskInfo;
import app.util.ToastUtil;
import app.util.FileCacheUtils;
import app.util.JsonUtil;
import app.util.ApiClient;
import app.util.ActivityNav;
import app.util.Logger;

/**
 * The fields below are shared between the network callbacks and refreshView, and all of these
 * callbacks ask to run on the UI thread.
 */
public class FragmentA extends BaseFragment<Home1LayoutBinding> {

    /**
     * Stays null until the first successful page load, and refreshView skips the counts and
     * progress bars while it is null. It is only ever replaced by a non-null value, so a reply
     * without practice info leaves the previous subject's numbers on screen.
     */
    public DriverPageBean.DriverUserPracticeInfoBean practiceInfo; // 练习信息
    /**
     * Must stay in 0..2, because it indexes Consant.DRIVER_SUBJECT, Consant.DRIVER_SUBJECT_STR and
     * the three tabs.
     */
    public int selectedSubject = 1; // 选中的科目索引，默认 1
    /**
     * Raw coupon amount from the page reply; refreshView divides it by each goods' per-use cost to
     * get a number of uses.
     */
    public int couponCount = 0; // 券包数量

    @Override
    public Home1LayoutBinding createBinding(@NonNull LayoutInflater inflater,@Nullable ViewGroup container) {
        return Home1LayoutBinding.inflate(inflater,container,false);
    }


    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // initView must run before refreshView so the tab labels exist before they are
        // highlighted. refreshData is asynchronous, so the first refreshView draws whatever state
        // is cached and the reply redraws later.
        super.onViewCreated(view, savedInstanceState);
        // 初始化显示
        initView();
        // 绑定事件
        bindClickListeners();
        // 刷新UI
        refreshView();
        // 加载最新数据
            refreshData();
    }

    @Override
    public void onEvent(AdTaskInfo action) {
        super.onEvent(action);
        // Login, end of practice, point changes, payment success and return from a mock test all
        // change the server-side numbers, so they trigger a refetch. "action_to_exercise" starts
        // sequential practice, the same path as the order-practice button.
        switch (action.getSource()) {
            case "action_login_succes":
            case "action_practice_end": // 练习结束
            case "action_change_paipaidian": // 拍拍点变化
            case "action_wx_pay_success": // 微信支付成功
            case "action_monikaoshi_end": // 模拟考试结束回来
                refreshData();
                break;
            case "action_to_exercise": // 去练习
                loadQuestions("0");
                break;
            default:
                break;
        }
    }

    /**
     * 监听这个fragment 的显示变化
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not run onViewCreated again, so data is refetched
        // each time the fragment becomes visible.
        if (!hidden) {
            // 刷新数据
            refreshData();
        }
    }

    /**
     * 初始化显示：科目标签的文字
     */
    public void initView() {
        binding.tabSubject0.setText(Consant.DRIVER_SUBJECT_STR[0]);
        binding.tabSubject1.setText(Consant.DRIVER_SUBJECT_STR[1]);
        binding.tabSubject2.setText(Consant.DRIVER_SUBJECT_STR[2]);
    }

    /**
     * 抖动 view，左右摆动 duration 毫秒
     */
    public void shakeView(View view, int duration) {
        // Keyframes are pixel offsets along X. The last one is 0, so the view ends back where it
        // started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, 10, -10, 10, -10, 5, -5, 0);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 绑定所有点击事件
     */
    public void bindClickListeners() {
        // 拍照搜题按钮
        binding.btnPhotoSearch.setOnClickListener(v -> {
            // Every listener starts with this guest check. When checkGuestLogin returns true the
            // click does nothing else.
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            openCamera();
        });

        // 模拟考试按钮
        binding.btnMockTest.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            startMockTest();
        });

        // 文字搜题按钮
        binding.btnTextSearch.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            Intent intent = new Intent(getActivity(),TiWenziSoutiActivity.class);
            startActivity(intent);
        });

        // 弹出居中对话框
        binding.btnShowCenterDialog.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            showCenterDialog();
        });

        // 汽车类型底部弹出 Dialog
        binding.tvCarType.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            showConfirmDialog();
        });

        // 科目按钮
        binding.tabSubject0.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            // The tab highlight changes at once. The counts still show the previous subject until
            // the refetch for the new subject answers.
            selectedSubject = 0;
            refreshView();
            refreshData();
        });

        binding.tabSubject1.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            selectedSubject = 1;
            refreshView();
            refreshData();
        });

        binding.tabSubject2.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            selectedSubject = 2;
            refreshView();
            refreshData();
        });

        // 练习按钮（类型 0）
        binding.btnOrderPractice.setOnClickListener(this::onPracticeClick);

        // 练习按钮（类型 1）
        binding.btnPraType1.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            // The shake is applied to the order-practice button, not to the button that was
            // tapped, and it runs while the request is in flight.
            shakeView(binding.btnOrderPractice, 1000);
            loadQuestions("1");
         });

        // 练习按钮（类型 2）
        binding.btnPraType2.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            shakeView(binding.btnOrderPractice, 1000);
            loadQuestions("2");
         });
        // 练习按钮（类型 3）
        binding.btnPraType3.setOnClickListener(v -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            shakeView(binding.btnOrderPractice, 1000);
            loadQuestions("3");
         });

        // 设置分享按钮点击事件
        binding.btnShare.setOnClickListener(view -> {
            if (MainActivity.checkGuestLogin(getActivity())){
                return;
            }
            BannerActions.getInstance().showCenterDialog(getActivity());
        });
    }


    /**
     * 刷新界面
     */
    public void refreshView() {
        // 券包次数
        int pidPre = Global.ins().getGoodsPidCoupon(0);
        // A per-use cost of 0 is shown as free, which also avoids dividing by zero. Otherwise
        // integer division gives whole uses: couponCount 25 with cost 10 shows "2次".
        if (pidPre == 0) {
            binding.tvFirstCouponTimes.setText("免费");
        } else {
            int couponCountPre = couponCount / pidPre;
            binding.tvFirstCouponTimes.setText(couponCountPre + "次");
        }

        // 券包次数
        int pid = Global.ins().getGoodsPidCoupon(1);
        // Same rule for the second goods entry, with its own cost.
        if (pid == 0) {
            binding.tvSecondCouponTimes.setText("免费");
        } else {
            int couponCount2 = couponCount / pid;
            binding.tvSecondCouponTimes.setText(couponCount2 + "次");
        }

        // 车型
        if(Global.ins().mSelectCarType != null){
            // Label format is name followed by type in parentheses.
            String result = Global.ins().mSelectCarType.name + "(" + Global.ins().mSelectCarType.type + ")";
            binding.tvCarType.setText(result);
            // 根据车型 id 获取对应的图片资源
            String identifier = "car_type_" + Global.ins().mSelectCarType.id;
            // The drawable is looked up by the name "car_type_" plus the car id. Both -1 and 0
            // count as not found, and then both images keep their previous picture.
            int resId = AppUtils.getDrawableId(getContext(), identifier);
            if (resId != -1 && resId != 0) {
                binding.ivCarTypeIcon.setImageResource(resId);
                binding.ivCarTypeImage.setImageResource(resId);
            }
        }

        // 根据选中的科目显示 UI
        binding.tabSubject0.setShowLine(selectedSubject == 0);
        // The selected tab gets the highlight colour and an underline; the other two are reset to
        // the default colour.
        binding.tabSubject0.setTextColor(getContext().getColor(selectedSubject == 0 ? R.color._3478f6 : R.color._212121));
        binding.tabSubject1.setShowLine(selectedSubject == 1);
        binding.tabSubject1.setTextColor(getContext().getColor(selectedSubject == 1 ? R.color._3478f6 : R.color._212121));
        binding.tabSubject2.setShowLine(selectedSubject == 2);
        binding.tabSubject2.setTextColor(getContext().getColor(selectedSubject == 2 ? R.color._3478f6  : R.color._212121));

        // 文字UI
        binding.tvSubjectTitle.setText(Consant.DRIVER_SUBJECT_STR[this.selectedSubject] + "题库");
        // 数字UI
        if (this.practiceInfo != null) {
            DriverPageBean.DriverUserPracticeInfoBean item = practiceInfo;
            // 题库数量
            binding.tvQuestionCount.setText("题库数量：" + item.allNum);

            // 设置顺序练习文字
            SpannableStringBuilder builder = AppUtils
                    .buildColoredText(new String[]{"顺序练习（", "#212121", item.qNum + "", "#FF2C2C", "/" + item.allNum + "）", "#212121"});
            binding.tvOrderPractice.setText(builder);
            // 模拟考试文字
            builder = AppUtils.buildColoredText(new String[]{"模拟考试（", "#212121", item.lastScore + "", "#FF2C2C", "）", "#212121"});
            binding.tvMockTest.setText(builder);

            // 设置顺序练习进度条
            int qNum = practiceInfo.qNum; // 已练数量
            int allNum = practiceInfo.allNum; // 总数量
            // With allNum 0 the bar keeps its old value. Example: qNum 37 of allNum 150 gives
            // 24.66, truncated to 24.
            if (allNum > 0) {
                // 计算百分比（0-100）
                int percentage = (int) ((qNum * 1.0 / allNum) * 100);
                binding.pbOrderPractice.setProgress(percentage);
            }
            // 设置模拟考试进度条
            int score = practiceInfo.lastScore;
            // 考试100分
            double maxScore = 100.0;
            // The score is scaled against a fixed 100-point maximum, so 85 points gives 85. A
            // score above 100 would pass 100 unchanged.
            int percentage = (int) ((score / maxScore) * 100);
            binding.pbMockTest.setProgress(percentage);
        }
    }

    /**
     * 开始拍照搜题
     */
    public void openCamera() {
        // Without camera permission an explanation dialog is shown first. Its callback requests
        // the permission with code 1003 whatever value it receives. The camera page opens only
        // when permission is already granted.
        if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            DescDialog dialog = new DescDialog(getContext(),R.style.BottomDialogStyle);
            dialog.setOwnerActivity(getActivity());
            dialog.setMessage(getString(R.string.permission_camera_desc));
            dialog.setCallback(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer confirmed) {
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},1003);
                }
            });
            dialog.show();
        }else {
            ActivityNav.start(getContext(), ActivityTakePhoto.class);
        }
    }



    /**
     * 开始练习
     */
    private void onPracticeClick(View v) {
        if (MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        // 按钮抖动效果
        shakeView(binding.btnOrderPractice, 1000);
        loadQuestions("0");
    }

    /**
     * 显示底部对话框
     */
    public final void showConfirmDialog() {
        BottomConfirmDialog bottomDialog = new BottomConfirmDialog(getContext(),R.style.BottomDialogStyle);
        bottomDialog.setOwnerActivity(getActivity());
        bottomDialog.setCallback(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean confirmed) {
                // Only a confirmed choice triggers a refetch; the dialog is expected to have
                // updated the selected car type by then.
                if (confirmed){
                    refreshData();
                }
            }
        });
        bottomDialog.show();
    }

    /**
     * 显示居中对话框
     */
    public final void showCenterDialog() {
        Dialog scaleOut = new CenterScaleDialog(getContext(),R.style.CenterScaleDialogStyle);
        scaleOut.setOwnerActivity(getActivity());
        scaleOut.show();
    }

    public void showTipDialog(String text, SimpleCallback callback){
        CommonMsgDialog dialog = new CommonMsgDialog(getActivity(),R.style.mydialog);
        dialog.setOwnerActivity(getActivity());
        // Null or empty text falls back to the default exam-notice string resource.
        if (TextUtils.isEmpty(text)) {
            dialog.setContent(getString(R.string.moni_kaoshi_tips));
        } else {
            dialog.setContent(text);
        }
        dialog.setTitle("考试须知");
        dialog.setContentTextSize(16);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // The callback may be null. Cancelling only closes the dialog and runs nothing.
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    public void refreshData() {
        // 未选车型时先加载车型列表
        if (Global.ins().mSelectCarType == null) {
            loadCarTypes(new SimpleCallback() {
                @Override
                public void onDone() {
                    loadPageData();
                }
            });
        } else {
            loadPageData();
        }
    }

    /**
     * 加载题库并进入练习，优先使用本地缓存
     * @param lianxiBean 练习数据
     */
    public void startPractice(LianxiBean lianxiBean) {
        // Returns without any message when no car type is selected. The loading dialog is shown
        // only after this check, so it is never left open by this early exit.
        if (Global.ins().mSelectCarType == null) return;
        loadingDialog.updateMessage("加载中。。。");
        loadingDialog.show();
        String carType = Global.ins().mSelectCarType.type;
        String subject = Consant.DRIVER_SUBJECT[selectedSubject];
        // Cache file name is subject index, car id, then "0" for order practice: subject 1 with
        // car id 5 gives "150.txt".
        final String fileUrlCache = "" + selectedSubject + Global.ins().mSelectCarType.id + "0.txt";
        // 读取配置文件信息
        String cache = FileCacheUtils.read(getContext(), "configtxt", fileUrlCache);
        // A cache hit needs code 200 and a non-empty question list. An unparsable or empty cache
        // falls through to the network request below.
        if(!TextUtils.isEmpty(cache)){
            GetQuestionBean bean = JsonUtil.fromJson(cache, GetQuestionBean.class);
            if (bean != null && (bean.code == 200) && bean.allQuestion != null && bean.allQuestion.size() > 0) {
                loadingDialog.dismiss();
                // The practice list from loadQuestions is completed with the full question bank
                // and published in Global before the activity starts. Only the subject index
                // travels in the intent.
                lianxiBean.driverQuestionBankList = bean.allQuestion;
                Global.ins().mLianxiData = lianxiBean;
                Intent intent = new Intent(getActivity(), ExerciseActivity.class);
                intent.putExtra("kmIdx", selectedSubject);
                startActivity(intent);
                return;
            }
        }
        // Fetched with practice type "0", the same type that the cache file name encodes.
        ApiClient.getInstance().getQuestionBank(carType, subject, "0", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // Dismissed before parsing so the loading dialog closes on every reply, including
                // one that fails to parse.
                loadingDialog.dismiss();
                GetQuestionBean bean = JsonUtil.fromJson(json, GetQuestionBean.class);
                if (bean == null){
                    return;
                }
                if (bean.code == 200) {
                    if (bean.allQuestion != null && bean.allQuestion.size() != 0) {
                        // 保存题库配置
                        boolean isSave = FileCacheUtils.write(getContext(), "configtxt", fileUrlCache, json);
                        Logger.logDebug(tag, "drivergetquestionbank save cache >>" + isSave);
                        // 练习配置
                        lianxiBean.driverQuestionBankList = bean.allQuestion;
                        Global.ins().mLianxiData = lianxiBean;

                        Intent intent = new Intent(getActivity(), ExerciseActivity.class);
                        intent.putExtra("kmIdx", selectedSubject);
                        startActivity(intent);
                    } else {
                        ToastUtil.show("暂无题目");
                    }
                } else {
                    ToastUtil.show(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public boolean isUiThreadCallback() {
                // Asks for the callbacks on the UI thread, which the dialog, toast and
                // startActivity calls in them rely on.
                return true;
            }

            @Override
            public void onFail(int error, String msg) {
                // Failure closes the loading dialog and shows the message passed in.
                loadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 按练习类型加载题目
     * @param parType 练习类型，"0" 时走 startPractice
     */
    public void loadQuestions(String parType) {
        // Returns silently when no car type is selected, just as the other loaders do.
        if (Global.ins().mSelectCarType == null) {
            return;
        }

        String carType = Global.ins().mSelectCarType.type;
        String subject = Consant.DRIVER_SUBJECT[selectedSubject];
        ApiClient.getInstance().getPracticeList(carType, subject, parType, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                LianxiBean bean = JsonUtil.fromJson(json, LianxiBean.class);
                if (bean == null){
                    return;
                }
                if (bean.code == 200) {
                    // Type "0" goes on to startPractice, which adds the full question bank. Other
                    // types use the list in this reply directly. parType must be a decimal integer
                    // string because it is parsed for the "praType" extra.
                    if(TextUtils.equals(parType,"0")){
                        startPractice(bean);
                    }else{
                        if (null != bean.driverQuestionBankList && bean.driverQuestionBankList.size() != 0){
                            Global.ins().mLianxiData = bean;
                            Intent intent = new Intent(getActivity(), ExerciseActivity.class);
                            intent.putExtra("kmIdx", selectedSubject);
                            intent.putExtra("praType", Integer.parseInt(parType));
                            startActivity(intent);
                        } else {
                            ToastUtil.show("暂无题目");
                        }
                    }
                } else {
                    String msg = TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg;
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFail(int error, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * Fetches the exam setup, stores it in Global, then opens subject 0's exam screen or the
     * shared screen for the other subjects. A failed request shows nothing.
     */
    public void startMockTest() {
        if (Global.ins().mSelectCarType == null) return;

        String carType = Global.ins().mSelectCarType.type;
        String subject = Consant.DRIVER_SUBJECT[selectedSubject];

        ApiClient.getInstance().goTest(carType, subject, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                DriverGoTestBean bean = JsonUtil.fromJson(json, DriverGoTestBean.class);
                if (bean == null){
                    return;
                }
                if (bean.code == 200) {
                    Global.ins().mDriverGoTestData = bean;
                    // When the reply carries a test config, the exam starts only after the notice
                    // dialog is confirmed, and its info text becomes the notice. Without a config
                    // the exam starts at once.
                    if (bean.driverTestConfig != null) {
                        showTipDialog(bean.driverTestConfig.info, new SimpleCallback() {
                            @Override
                            public void onDone() {
                                // 开始模拟考试
                                if (selectedSubject == 0) {
                                    Intent intent = new Intent(getActivity(), MoniKaoShiActivity.class);
                                    intent.putExtra("kmIdx", selectedSubject);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), MoniKS14Activity.class);
                                    intent.putExtra("kmIdx", selectedSubject);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // 开始模拟考试
                        if (selectedSubject == 0) {
                            Intent intent = new Intent(getActivity(), MoniKaoShiActivity.class);
                            intent.putExtra("kmIdx", selectedSubject);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), MoniKS14Activity.class);
                            intent.putExtra("kmIdx", selectedSubject);
                            startActivity(intent);
                        }
                    }
                } else {
                    String msg = TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg;
                    ToastUtil.show(msg);
                }

            }

            @Override
            public void onFail(int error, String msg) {

            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }

    /**
     * Fills the selected car type only if it is still null, since another path may have set it
     * while the request was running. The callback runs only on code 200. refreshView runs on any
     * parsed reply. A parse failure or network error runs neither.
     */
    public void loadCarTypes(SimpleCallback fun) {
        ApiClient.getInstance().getCarTypeList(new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                CarSelectBean bean = JsonUtil.fromJson(json, CarSelectBean.class);
                if (bean == null){
                    return;
                }
                if (bean.code == 200) {
                    if (bean.carTypeList != null && bean.carTypeList.size() > 0) {
                        if (Global.ins().mSelectCarType == null) {
                            Global.ins().mSelectCarType = bean.carTypeList.get(0);
                        }
                    }
                    if (fun != null) {
                        fun.onDone();
                    }
                }
                // 刷新
                refreshView();
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int error, String msg) {
            }
        });
    }

    /**
     * Each field is overwritten only when the reply contains it, so missing parts keep their
     * earlier values. refreshView also runs on a non-200 reply, redrawing the existing state.
     */
    public void loadPageData() {
        if (Global.ins().mSelectCarType == null) {
            return;
        }

        String carType = Global.ins().mSelectCarType.type;
        String subject = Consant.DRIVER_SUBJECT[selectedSubject];

        ApiClient.getInstance().getDriverPage(carType, subject, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                DriverPageBean bean = JsonUtil.fromJson(json, DriverPageBean.class);
                if (bean == null){
                    return;
                }
                if (bean.code == 200) {
                    if (bean.paipaiGoodsList != null) {
                        Global.ins().mPaipaiGoodsList = bean.paipaiGoodsList;
                    }

                    if (bean.nleeBonus != null) {
                        // This becomes the numerator for both coupon-count labels in refreshView.
                        couponCount = bean.nleeBonus.coupon;
                    }

                    if (bean.driverUserPracticeInfo != null) {
                        practiceInfo = bean.driverUserPracticeInfo;
                    }
                }
                refreshView();
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int error, String msg) {

            }
        });
    }

}
