/*
 * Drives the account tab: it shows the user's name, avatar, coupon and bonus counts, membership
 * state, practice statistics for the current subject set, app version and a menu of entries.
 * onViewCreated first fills the views from cached UserInfo and the fields below, then wires the
 * handlers and fires several ApiClient requests whose UI-thread callbacks store results in those
 * fields and redraw. Shared state is tzData (the current subject-set record), avgScore and the two
 * counts. loadScoreData must have tzData before the score request, so it fetches the latest record
 * first when tzData is null. The same refresh batch runs when the fragment is shown again, on
 * certain EventBus events, and when a screen started with request 7710 returns result 7715.
 */
package com.landavo.account.page.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavo.account.MainActivity;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.AvgScoreBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.IsMemberBean;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.Res_stRecord;
import com.landavo.account.data.Res_updateversion;
import com.landavo.account.data.RiskStateBean;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.Home4LayoutBinding;
import com.landavo.account.pad.page.PadGaozhiPlusActivity;
import com.landavo.account.page.AppSettingActivity;
import com.landavo.account.page.BuyTzListActivity;
import com.landavo.account.page.ClassMyListActivity;
import com.landavo.account.page.HelpActivity;
import com.landavo.account.page.JiFenRecordActivity;
import com.landavo.account.page.KtListActivity;
import com.landavo.account.page.PageMeCollect;
import com.landavo.account.page.PagePersonHome;
import com.landavo.account.page.PagePersonInfos;
import com.landavo.account.page.PageSuggest;
import com.landavo.account.page.PageVipProtocol;
import com.landavo.account.page.PageWebviewActivity;
import com.landavo.account.page.PaiDianRecordActivity;
import com.landavo.account.page.StRecordActivity;
import com.landavo.account.page.TmBjListActivity;
import com.landavo.account.page.TzMeListActivity;
import com.landavo.account.page.TzSwitchActivity;
import com.tang.pai.R;

import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OneKeyLoginUtil;
import app.util.ToastUtil;
import app.util.WxPayHelper;
import app.util.AdTaskInfo;

import app.base.ActivityStack;

import app.callback.SimpleCallback;
import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

import app.dialog.VipOpenDialog;
import app.dialog.WechatShareDialog;
import app.dialog.UpdateVersionDialog;

public class FragmentD extends BaseFragment<Home4LayoutBinding> {
    /**
     * Latest average-score response for tzData's subject. Only a code-200 response replaces it,
     * and resetUserState swaps in a fresh bean. refreshScoreViews reads its commonSubjectRecord
     * and skips the stat views while that is null.
     */
    public AvgScoreBean avgScore;
    /**
     * Current subject-set record. It is set from the first item of the record list or from the
     * switch screen's result. While null, loadSubjectScore sends nothing and the selector label
     * shows its prompt text.
     */
    public TzDataBean tzData;
    /**
     * Counts from the last person-info response that carried a bonus object. Both stay 0 until
     * then and are shown only for non-temporary users.
     */
    public int bonusCount = 0,couponCount=0;



    /**
     * Sets the fixed footer texts and every click handler. Handlers that call
     * MainActivity.checkGuestLogin stop when it returns true. Help, suggestions, VIP protocol, privacy,
     * user agreement, customer service and buying a subject set are reachable without that check.
     */
    public void setupClickListeners() {
        binding.tvBeian.setText("皖ICP备2025085312号-5A");
        binding.tvAppLink.setText("site.example");
        binding.tvAppName.setText(AppUtils.getAppLabel(getContext()));
        binding.llNewVersion.setOnClickListener(this::onCheckUpdateClick);
        binding.llMyClass.setOnClickListener(this::onClassListClick);
        binding.llKtMe.setOnClickListener(this::onKtClick);
        binding.ivHead.setOnClickListener(this::onPersonInfoClick);
        binding.layoutEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkGuestLogin returning true ends the click here; the other guarded handlers
                // stop the same way.
                if(MainActivity.checkGuestLogin(getActivity())){
                    return;
                }
                ActivityNav.start(getContext(),PagePersonInfos.class);
            }
        });
        binding.layoutMyTz.setOnClickListener(this::onTzMeClick);
        binding.llVipProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(getContext(), PageVipProtocol.class);
            }
        });
        binding.layoutPersonHome.setOnClickListener(this::onPersonHomeClick);
        binding.llStRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.checkGuestLogin(getActivity())){
                    return;
                }
                ActivityNav.start(getContext(), StRecordActivity.class);
            }
        });

        binding.llSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(getContext(),PageSuggest.class);
            }
        });
        binding.llBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.checkGuestLogin(getActivity())){
                    return;
                }
                // Pads open a different notes screen than phones.
                if(Global.ins().mIsPad){
                    ActivityNav.start(getContext(), PadGaozhiPlusActivity.class);
                }else{
                    ActivityNav.start(getContext(), TmBjListActivity.class);
                }
            }
        });
        binding.tvVipAction.setOnClickListener(this::onVipClick);
        binding.tvCarSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.checkGuestLogin(getActivity())){
                    return;
                }
                // With no subject set yet, an EventBus event is posted instead of opening the
                // switch screen.
                if(tzData==null){
                    EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
                }else{
                    Intent intent = new Intent(getContext(), TzSwitchActivity.class);
                    // Request code 7710 is matched in onActivityResult, which takes the chosen set
                    // only when the result code is 7715.
                    startActivityForResult(intent,7710);
                }

            }
        });
        binding.llPaidianRecord.setOnClickListener(this::onPaiDianRecordClick);
        binding.llJiFen.setOnClickListener(this::onJiFenRecordClick);
        binding.layoutShare.setOnClickListener(this::onDialogClick);
        binding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(getContext(), HelpActivity.class);
            }
        });
        binding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a temporary user this row acts as a login entry, so nothing is cleared
                // before the login page opens.
                if (UserInfo.ins().isTemporarily) {
                    OneKeyLoginUtil.getInstance().openLoginPage();
                } else {
                    UserInfo.ins().logOut();
                    // The saved phone and password settings are overwritten with empty strings.
                    // The activity stack is then cleared before the login page opens.
                    AppUtils.saveSetting("user_phone_key", "");
                    AppUtils.saveSetting("user_pswd_key", "");
                    ActivityStack.getInstance().clearAll();
                    OneKeyLoginUtil.getInstance().openLoginPage();
                }
            }
        });
        binding.llproto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PageWebviewActivity.class);
                // Title and URL travel in a Bundle under the "data" extra rather than as top-level
                // extras. The user-agreement handler below does the same.
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://site.example/yinsi2.html");
                intent.putExtra("data", bundle);
                getActivity().startActivity(intent);
            }
        });
        binding.llcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxPayHelper.getInstance().openCustomerService();
            }
        });
        binding.llUserProto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://site.example/yonghu2.html");
                intent.putExtra("data", bundle);
                getActivity().startActivity(intent);
            }
        });
        binding.llSetting.setOnClickListener(this::onSettingsClick);
        binding.llCollect.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(MainActivity.checkGuestLogin(getActivity())){
                            return;
                        }

                        Intent intent = new Intent(getActivity(), PageMeCollect.class);
                        startActivity(intent);
                    }
                }
        );

        binding.llBuyTz.setOnClickListener(this::onBuyTzClick);
    }

    /**
     * Shows the share dialog with the host activity set as its owner; onDialogClick calls it only
     * after the guest check.
     */
    private void showCenterDialog() {
        final Dialog mCenterDialog = new WechatShareDialog(getContext(), R.style.CenterScaleDialogStyle);
        mCenterDialog.setOwnerActivity(getActivity());
        mCenterDialog.show();
    }

    /**
     * Name and avatar come from UserInfo and the counts from the fields, so loadPersonInfo calls
     * this after storing fresh values. Temporary users get both counts hidden.
     */
    public final void updateProfileViews() {
        binding.tvUsrName.setText(UserInfo.ins().userName);
        ImageLoader.loadRounded(UserInfo.ins().headImg, binding.ivHead);
        if (!UserInfo.ins().isTemporarily) {
            binding.tvPpt.setText(couponCount + "");
            binding.tvPpt.setVisibility(View.VISIBLE);


            // The bonus count goes through AppUtils.setCountText with a 12dp size converted to
            // pixels, unlike the coupon count, which is set as plain text.
            AppUtils.setCountText(bonusCount, binding.tvJifen, DensityUtils.dp2px(getActivity(), 12.0F));
                binding.tvJifen.setVisibility(View.VISIBLE);
        } else {
            binding.tvPpt.setVisibility(View.GONE);
            binding.tvJifen.setVisibility(View.GONE);
        }
        // The counts' row holds their labels, which show and hide with them.
        ((View) binding.tvJifen.getParent()).setVisibility(binding.tvJifen.getVisibility());
    }

    /**
     * On a code-200 response the VIP button label and expiry line follow isMember. A null parse,
     * another code or a failure leaves the views as they were.
     */
    public void loadMemberState() {
        ApiClient.getInstance().queryMember(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String obj) {
                IsMemberBean tmp = JsonUtil.fromJson(obj, IsMemberBean.class);
                if (tmp == null) {
                    return;
                }
                if (tmp.code == 200) {
                    if (tmp.isMember) {
                        binding.tvVipAction.setText("续费会员");
                        // vipEndTime is formatted by AppUtils.formatDateTime and appended to the
                        // fixed prefix.
                        binding.tvVipTime.setText("有效期至"+ AppUtils.formatDateTime(tmp.vipEndTime));
                        binding.tvVipTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvVipAction.setText("开通会员");
                        binding.tvVipTime.setText("开通会员立即享多种特权");
                        // For non-members the hint text is set but its view is hidden.
                        binding.tvVipTime.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * Used on logout: the name is re-read from UserInfo, the avatar goes back to the default
     * image, and the counts and their row are hidden. avgScore becomes a fresh bean before the
     * redraw, so the stat views change only if that bean has a commonSubjectRecord.
     */
    public final void resetUserState() {
        binding.tvUsrName.setText(UserInfo.ins().userName);
        binding.ivHead.setImageResource(R.mipmap.icon_default_img);
        binding.tvPpt.setVisibility(View.GONE);
        binding.tvJifen.setVisibility(View.GONE);
        ((View) binding.tvJifen.getParent()).setVisibility(View.GONE);
        avgScore = new AvgScoreBean();
        refreshScoreViews();
    }

    // 加载学科成绩！
    public void loadSubjectScore() {

        // Without a subject set no request is sent; loadScoreData fetches the set first in that
        // case.
        if (tzData == null) {
            return;
        }
        ApiClient.getInstance().getSubjectAvgScore(tzData.subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                AvgScoreBean ret = JsonUtil.fromJson(response, AvgScoreBean.class);
                if (ret == null) {
                    return;
                }
                if (ret.code == 200) {
                    // Only a code-200 response replaces avgScore, and the redraw also refreshes
                    // the selector label and logout row.
                    avgScore = ret;
                    refreshScoreViews();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Redraws the selector label from tzData, the four stat views from
     * avgScore.commonSubjectRecord, and the login/logout row from UserInfo.isTemporarily. It makes
     * no requests, so it shows whatever the fields hold at call time.
     */
    public void refreshScoreViews() {
        if (tzData != null) {
            binding.tvCarSelect.setText(tzData.subjectName);
        } else {
            binding.tvCarSelect.setText("点击去练习");
        }

        if (avgScore != null) {
            TzDataBean record = avgScore.commonSubjectRecord;
            if (record != null) {
                // Total answered is correct plus wrong answers and feeds both the count and the
                // rate.
                int totalTjm = record.correctTimes + record.errorTimes;

                setStatText(binding.tvAnswerCount, "共答题", Color.parseColor("#212121")
                        , 12, totalTjm + "", Color.parseColor("#212121"), 18, Typeface.BOLD);
                float zhengquelv = 0;
                // A total of 0 keeps the rate at 0 and avoids dividing by zero.
                if (totalTjm > 0) {
                    // Multiplying by 1f makes the division floating-point; integer division would
                    // give 0 for any partial score. Example: 45 correct and 15 wrong give 45 / 60
                    // * 100 = 75.0, shown as "75%" after Math.round.
                    zhengquelv = avgScore.commonSubjectRecord.correctTimes * 1f / totalTjm * 100;
                }
                setStatText(binding.tvAnswerRate, "正确率", Color.parseColor("#212121")
                        , 12, Math.round(zhengquelv) + "%", Color.parseColor("#EA3E33"), 18, Typeface.NORMAL);

                int averageScore = 0;
                if (record.useTime > 0) {
                    // Integer division truncates: a fraction total of 275 over 3 exams gives 91.
                    // The useTime > 0 guard prevents an ArithmeticException when no exam was
                    // taken.
                    averageScore = avgScore.commonSubjectRecord.fraction / record.useTime;
                }
                setStatText(binding.tvAverageScore, "平均分", Color.parseColor("#212121")
                        , 12, averageScore + "", Color.parseColor("#212121"), 18, Typeface.BOLD);
                // useTime doubles as the exam count, shown with a unit suffix.
                setStatText(binding.tvTotalExam, "累计考", Color.parseColor("#212121")
                        , 12, avgScore.commonSubjectRecord.useTime + "次", Color.parseColor("#3478F6"), 18, Typeface.NORMAL);

            }
        }

        // Temporary users see a login icon and label on the same row whose click opens the login
        // page.
        binding.imgLogout.setImageResource(UserInfo.ins().isTemporarily? R.mipmap.icon_fragmentd_login : R.mipmap.fragment_d_logout);
        binding.tvLogout.setText(UserInfo.ins().isTemporarily?"点击登录":"退出登录");
    }

    /**
     * Builds "title content" with one space between them and styles each part separately. Example:
     * a 3-character title and content "120" give 7 characters, with title spans over 0–3, the
     * space at 3–4 and content spans over 4–7. A null view does nothing, and a null title or
     * content leaves the view's text untouched.
     */
    public void setStatText(TextView tv, String title, int titleColor, int titleSize, String content, int contentColor, int contentSize, int typefaceType) {
        if (tv == null) {
            return;
        }
        if (title != null && content != null) {
            SpannableString ss = new SpannableString(title + " " + content);
            ss.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The true flag makes the sizes dp values, so 12 and 18 scale with screen density.
            ss.setSpan(new AbsoluteSizeSpan(titleSize, true), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A 1f horizontal scale leaves the separator space at its normal width.
            ss.setSpan(new ScaleXSpan(1f), title.length(), title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(contentColor), title.length() + 1, title.length() + 1 + content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(contentSize, true), title.length() + 1, title.length() + 1 + content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // typefaceType is a Typeface style constant such as Typeface.BOLD or Typeface.NORMAL.
            ss.setSpan(new StyleSpan(typefaceType), title.length() + 1, title.length() + 1 + content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(ss);
        }
    }

    private void onTzMeClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        ActivityNav.start(getActivity(), TzMeListActivity.class);
    }

    private void onPersonInfoClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        Intent intent = new Intent(getActivity(), PagePersonInfos.class);
        startActivity(intent);
    }

    private void onSettingsClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        Intent intent = new Intent(getActivity(), AppSettingActivity.class);
        startActivity(intent);
    }
    private void onClassListClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        ActivityNav.start(getContext(),ClassMyListActivity.class);
    }
    private void onPersonHomeClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }

        ActivityNav.start(getContext(),PagePersonHome.class);
    }

    /**
     * The menu entry runs a manual check, which shows a dialog or a toast instead of updating the
     * version row.
     */
    private void onCheckUpdateClick(View view) {
        checkAppVersion(false);
    }

    /**
     * Buying a subject set needs no login, so no guest check is made.
     */
    private void onBuyTzClick(View view) {
        ActivityNav.start(getContext(),BuyTzListActivity.class);
    }

    private void onPaiDianRecordClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }

        Intent intent = new Intent(getActivity(), PaiDianRecordActivity.class);
            startActivity(intent);
    }
    private void onJiFenRecordClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        // Started with the same request code as the subject switch. onActivityResult reacts only
        // if this screen also returns result 7715 with a "tzData" extra.
        startActivityForResult(new Intent(getActivity(), JiFenRecordActivity.class), 7710);
    }
    private void onDialogClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        showCenterDialog();
    }


    private void onVipClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        // Opens the VIP dialog at tab index 1.
        VipOpenDialog.launchAtTab(getActivity(), 1);
    }

    private void onKtClick(View view) {
        if(MainActivity.checkGuestLogin(getActivity())){
            return;
        }
        ActivityNav.start(getContext(),KtListActivity.class);
    }

    /**
     * Changes no views. A non-200 code shows the response message, or a fixed fallback when it is
     * empty, and a failure toasts the error message.
     */
    public void loadRiskState() {
        ApiClient.getInstance().getRiskState(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                RiskStateBean ret = JsonUtil.fromJson(response, RiskStateBean.class);
                if (ret == null) {
                    return;
                }
                if (ret.code != 200) {
                    ToastUtil.postShort(TextUtils.isEmpty(ret.resMsg) ? "请重试" : ret.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * Asks for the record list with arguments 0 and 1 and keeps the first record as tzData. The
     * callback runs after any response that parses, even a non-200 code or an empty list. In that
     * case tzData may still be null, and loadSubjectScore then returns at once. A null parse or a
     * failure never calls it.
     */
    public void loadStRecord(SimpleCallback simpleCallback) {
        ApiClient.getInstance().getRecordList(0, 1, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                Res_stRecord ret = JsonUtil.fromJson(response, Res_stRecord.class);
                if (ret == null) {
                    return;
                }
                if (ret.code == 200) {
                    if (ret.commonSubjectRecordList != null && ret.commonSubjectRecordList.size() > 0) {
                        tzData = ret.commonSubjectRecordList.get(0);
                    }


                }

                if (simpleCallback != null) {
                    simpleCallback.onDone();
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * isAutoCheck true is the silent startup check: it shows the installed version name, hides the
     * badge, and later shows the badge and new-version text if the server is ahead. False is the
     * menu check: it opens the update dialog or toasts that the app is current.
     */
    public void checkAppVersion(boolean isAutoCheck) {
        if (isAutoCheck) {
            binding.tvAppVersion.setText("V" + AppUtils.getVersionName(getContext()));
            binding.imgNewVersion.setVisibility(View.GONE);
        }


        ApiClient.getInstance().checkVersion(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                Logger.logWarning(tag, "onSucess: " + response);

                Res_updateversion ret = JsonUtil.fromJson(response, Res_updateversion.class);
                if (ret == null) {
                    return;
                }
                // A code-200 response without bag is ignored in both modes.
                if (ret.code == 200 && ret.bag != null) {

                    // The installed version code is compared with bag.version; only a strictly
                    // greater server value counts as an update.
                    if (AppUtils.getVersionCode(getContext()) < ret.bag.version) {
                        if (isAutoCheck) {
                            binding.imgNewVersion.setVisibility(View.VISIBLE);

                            binding.tvAppVersion.setText("有新版本");

                        } else {
                            UpdateVersionDialog dialog = new UpdateVersionDialog(getContext(), R.style.mydialog);
                            // The download starts from bag before the dialog is shown.
                            dialog.startDownload(ret.bag);
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        if (!isAutoCheck) {
                            ToastUtil.postShort("当前已是最新版本");
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures are only logged, so the menu check gives the user no feedback when the
                // request fails.
                Logger.logWarning(tag, "onSucess: " + code + "/" + msg);
            }
        });
    }

    @Override
    public Home4LayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the inflated layout to the container to the fragment
        // framework.
        return Home4LayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: cached profile data is drawn and handlers are set before the requests go
        // out. refreshScoreViews runs with the current fields, and each response redraws its part
        // when it arrives.
        super.onViewCreated(view, savedInstanceState);

        adjustTopViewMargin();


        updateProfileViews();

        setupClickListeners();


        refreshScoreViews();
        loadPersonInfo();
        loadScoreData();
        loadMemberState();
        loadRiskState();

        checkAppVersion(true);

    }

    /**
     * Chains the two requests when no subject set is known; otherwise it asks for the score of the
     * current set directly.
     */
    public void loadScoreData() {
        if (tzData == null) {
            loadStRecord(new SimpleCallback() {
                @Override
                public void onDone() {
                    loadSubjectScore();
                }
            });
        } else {
            loadSubjectScore();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again repeats the network refresh. It skips the immediate
        // refreshScoreViews, so the score views change only when the score request succeeds.
        if (!hidden) {
            loadPersonInfo();
            loadScoreData();
            loadMemberState();
            loadRiskState();
        }
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        Logger.logWarning(tag,"onEvent >>"+event.getSource());
        // Sources not listed here are ignored after the base class handles the event.
        switch (event.getSource()){
            case "action_login_succes" :
            case "action_change_paipaidian" :
            case "action_wx_pay_success" :
                loadPersonInfo();
                loadScoreData();
                loadMemberState();
                loadRiskState();
                // This redraw uses the fields as they are now, before any of the requests above
                // have answered.
                refreshScoreViews();
                break;
            case "refreshUI":
                loadPersonInfo();
                break;
            case "action_account_logout":
                //要刷新UI！
                resetUserState();
                loadPersonInfo();
                loadMemberState();
                loadScoreData();
                loadRiskState();
                refreshScoreViews();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 7715 for request 7710 is handled. Without an Intent, tzData stays as it was
        // but the score is still reloaded.
        if (requestCode == 7710 && resultCode == 7715) {
            if (data != null) {
                tzData = (TzDataBean) data.getSerializableExtra("tzData");
            }



            loadScoreData();
        }
    }

    /**
     * On code 200 the counts change only when nleeBonus is present. Avatar and name are copied
     * into UserInfo and saved when the user object is present. updateProfileViews runs on every
     * code-200 response, even when neither object came back.
     */
    private void loadPersonInfo() {
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                PersonInfoBean ret = JsonUtil.fromJson(response, PersonInfoBean.class);
                if (ret == null) {
                    return;
                }
                if (ret.getCode() == 200) {
                    if(ret.nleeBonus!=null) {
                        bonusCount = ret.nleeBonus.getSpecies();
                        couponCount = ret.getAllCoupon();
                    }
                    if (ret.getNleeUser() != null) {
                        UserInfo.ins().headImg = ret.getNleeUser().getHeadImg();
                        UserInfo.ins().userName = ret.getNleeUser().getUserName();
                        UserInfo.ins().saveInfo();
                    }
                    updateProfileViews();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
