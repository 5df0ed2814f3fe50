/*
 * Screen for uploading question banks through AI edit, human edit or a template, with price
 * labels, a fee notice, a banner and an optional first-run guide. onCreate wires the views and
 * then starts four independent requests. The upload-info response stores the three prices and then
 * triggers the quota request in AiConfigCallback, which stores the daily free limit and the usage.
 * Each priced import tap first asks tryStartEdit whether the price exceeds the coupon balance from
 * loadPersonInfo; if it does, a VIP ad dialog opens instead of the upload dialog. A file picked
 * with request code 7713 is passed to the last dialog opened by showBottomDialog.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.HomeBannerAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.JfConfigBean;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.data.TzUploadBanner;
import com.landavo.account.data.UploadInfoBean;
import com.landavo.account.databinding.TzUploadPageBinding;
import com.landavo.account.questionbank.UpRecodeAct;
import com.tang.pai.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.util.ApiClient;
import app.util.ActivityNav;
import app.util.AppUtils;
import app.util.BannerActions;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OneKeyLoginUtil;
import app.util.UriPathUtils;
import app.util.WxPayHelper;
import app.util.AdTaskInfo;

import java.util.ArrayList;
import java.util.List;

import app.callback.ValueCallback;
import app.callback.SimpleCallback;
import app.callback.ResponseCallback;

import app.dialog.VipAdDialog;
import app.dialog.BindPhoneDialog;
import app.dialog.UploadDialog;

public class TzUploadActivity extends BaseActivity<TzUploadPageBinding> {
    /**
     * Set by showBottomDialog, and onActivityResult hands the picked file to it.
     * createBottomDialog never assigns it.
     */
    public UploadDialog dialog;
    public HomeBannerAdapter bannerAdapter;
    /**
     * This is the same list instance the banner adapter is built on in init. applyBannerList
     * refills it in place rather than replacing it, so the adapter sees the new items.
     */
    public List bannerList = new ArrayList();
    /**
     * Filled by loadRule and empty until that response arrives; the intro tap sends whatever value
     * is current.
     */
    public String ruleUrl = "";
    /**
     * Prices from the upload-info response: aiMoney for AI edit, money for human edit,
     * templateMoney for templates. A value of 0 shows the free label and makes the matching check
     * return false.
     */
    public int aiMoney = 0;
    public int money = 0;
    public int templateMoney = 0;
    /**
     * Filled by AiConfigCallback. While both usedCount and limitTime are still 0, usedCount >=
     * limitTime already holds, so the AI check falls through to the price test.
     */
    public int uploadSize = 0;
    public int limitTime = 0;
    public int usedCount = 0;
    /**
     * Read from the launch intent; -1 means no guide. AiConfigCallback sets it back to -1 before
     * showing the guide.
     */
    public int guideType = -1;
    /**
     * Filled by loadPersonInfo and 0 until then, so until that response arrives any nonzero price
     * exceeds it and the matching check returns true.
     */
    public int totalCoupon = 0;

    // Accessors for the callback classes, which cannot reach the protected base fields directly.
    public static Activity activityForUpload(TzUploadActivity owner) {
        return owner.activity;
    }

    public static Activity activityForCrop(TzUploadActivity owner) {
        return owner.activity;
    }

    /**
     * Each of the five binding accessors returns the same binding object.
     */
    public static ViewBinding uploadBinding(TzUploadActivity owner) {
        return owner.binding;
    }

    public static ViewBinding freeAiBinding(TzUploadActivity owner) {
        return owner.binding;
    }

    public static ViewBinding aiMoneyBinding(TzUploadActivity owner) {
        return owner.binding;
    }

    public static ViewBinding templateBinding(TzUploadActivity owner) {
        return owner.binding;
    }

    public static ViewBinding rootBinding(TzUploadActivity owner) {
        return owner.binding;
    }

    /**
     * On code 200 with a non-null nleeBonus, it shows the coupon total in tvPpt and keeps it as
     * totalCoupon for the price checks. Failures and other codes leave the balance at its last
     * value.
     */
    private void loadPersonInfo() {
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                PersonInfoBean personInfoBean = (PersonInfoBean) JsonUtil.fromJson(str, PersonInfoBean.class);
                if (personInfoBean == null) {
                    return;
                }
                if (personInfoBean.getCode() == 200 && personInfoBean.nleeBonus != null) {
                    int allCoupon = personInfoBean.getAllCoupon();
                    ((TzUploadPageBinding) TzUploadActivity.this.binding).tvPpt.setText("" + allCoupon);
                    TzUploadActivity.this.totalCoupon = allCoupon;
                }
            }

            @Override
            public void onFail(int i, String str) {
            }
        });
    }

    /**
     * Static because it uses no activity state: it only opens customer service through
     * WxPayHelper.
     */
    private static void onServiceClick(View view) {
        WxPayHelper.getInstance().openCustomerService();
    }

    /**
     * Guests are stopped by checkGuestLogin. Everyone else gets the list screen with the extra
     * "from" set to 1.
     */
    private void onMeListClick(View view) {
        if (MainActivity.checkGuestLogin(this.activity)) {
            return;
        }
        Intent intent = new Intent(this.activity, TzMeListActivity.class);
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    private void onRecordClick(View view) {
        if (MainActivity.checkGuestLogin(this.activity)) {
            return;
        }
        ActivityNav.start(this.activity, PaiDianRecordActivity.class);
    }

    /**
     * True makes tryStartEdit show the ad dialog and skip the upload. It is true only when the
     * free uses are spent, aiMoney is nonzero and aiMoney is above totalCoupon. For example, used
     * 3, limit 3, aiMoney 5 and 2 coupons gives true, while used 1 with limit 3 gives false
     * whatever the price.
     */
    public boolean isAiEditAvailable() {
        int count = this.usedCount;
        int limit = this.limitTime;
        if (count >= limit) {
            if (this.aiMoney == 0) {
                return false;
            }
            return this.aiMoney > this.totalCoupon;
        }
        return false;
    }

    /**
     * Same price test for templates, with no free quota. For example, templateMoney 8 against 10
     * coupons gives false, and 12 against 10 gives true.
     */
    public boolean isTemplateAvailable() {
        if (this.templateMoney == 0) {
            return false;
        }
        return this.templateMoney > this.totalCoupon;
    }

    /**
     * For example, money 20 with 15 coupons gives true, and money 0 always gives false.
     */
    public boolean isHumanEditAvailable() {
        if (this.money == 0) {
            return false;
        }
        return this.money > this.totalCoupon;
    }

    /**
     * On code 200 it replaces ruleUrl with the upload rule address. Failures keep the previous
     * value.
     */
    public void loadRule() {
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                RuleInfoBean ruleInfoBean = JsonUtil.fromJson(str, RuleInfoBean.class);
                if (ruleInfoBean == null) {
                    return;
                }
                if (ruleInfoBean.code == 200) {
                    TzUploadActivity.this.ruleUrl = ruleInfoBean.uploadRule;
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public TzUploadPageBinding createBinding() {
        return TzUploadPageBinding.inflate(getLayoutInflater());
    }

    /**
     * Called from the upload-info response, so aiMoney is already set when AiConfigCallback picks
     * the AI label. It is called again by onEvent.
     */
    public void loadQuota() {
        ApiClient.getInstance().fetchAiConfig(new AiConfigCallback(this));
    }

    /**
     * Null or empty input keeps the current banners and skips the points request. Otherwise the
     * banners are applied only after the points config answers with code 200, so a failed request
     * leaves the old banners in place.
     */
    public void applyBannerList(final List bannerList) {
        if (bannerList == null || bannerList.size() == 0) {
            return;
        }
        ApiClient.getInstance().getJfConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                JfConfigBean jfConfigBean = JsonUtil.fromJson(str, JfConfigBean.class);
                if (jfConfigBean == null) {
                    return;
                }
                if (jfConfigBean.code == 200) {
                    List<TzUploadBanner.BannerListBean> list = bannerList;
                    for (TzUploadBanner.BannerListBean bannerListBean : list) {
                        // Only banners with status 7 get allCount and allSum from the points
                        // config; the rest keep their own values.
                        if (bannerListBean.status == 7) {
                            bannerListBean.allCount = jfConfigBean.allCount;
                            bannerListBean.allSum = jfConfigBean.allSum;
                        }
                    }
                    // clear plus addAll keep the list the adapter was built on, then setDatas and
                    // start redraw the banner and restart its loop.
                    TzUploadActivity.this.bannerList.clear();
                    TzUploadActivity.this.bannerList.addAll(bannerList);
                    TzUploadActivity.this.binding.banner.setDatas(TzUploadActivity.this.bannerList);
                    if (TzUploadActivity.this.bannerList.size() > 0) {
                        // The banner's background is removed once there is at least one item to
                        // show.
                        TzUploadActivity.this.binding.banner.setBackground(null);
                    }
                    TzUploadActivity.this.binding.banner.start();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Builds the fee notice from limitTime, aiMoney and money, writing "-" for any value that is 0
     * or less. The first call from onCreate therefore shows dashes; with limitTime 3 and aiMoney 0
     * the first two slots read 3 and "-". On special models every "AI" in both notices is replaced
     * and the AI title text changes.
     */
    public void updateNoticeText() {
        String feeNotice = "◦收费标准：AI编辑每日免费编辑" + (this.limitTime > 0 ? Integer.valueOf(this.limitTime) : "-") + "次，单次" + (this.aiMoney > 0 ? Integer.valueOf(this.aiMoney) : "-") + "个拍拍点。人工编辑收取" + (this.money > 0 ? Integer.valueOf(this.money) : "-") + "个拍拍点，若文件处理不了，不收取任何费用，让您的消费更有保障。";
        String timeNotice = "◦处理时间：AI编辑时间5-10分钟。人工编辑在工作日24 小时内完成，请您留意编辑结果。违规处理：若编辑的文档包含违规违法内容，我们将根据其严重性采取封号处理措施，维护良好的服务环境。";
        boolean isSpecialModel = AppUtils.isSpecialModel();
        if (isSpecialModel) {
            feeNotice = feeNotice.replaceAll("AI", "系统");
            timeNotice = "◦处理时间：AI编辑时间5-10分钟。人工编辑在工作日24 小时内完成，请您留意编辑结果。违规处理：若编辑的文档包含违规违法内容，我们将根据其严重性采取封号处理措施，维护良好的服务环境。".replaceAll("AI", "系统");
        }
        this.binding.tvBot3.setText(feeNotice);
        this.binding.tvBot4.setText(timeNotice);
        if (AppUtils.isSpecialModel()) {
            this.binding.tvAiTitle.setText("智能编辑");
        }
    }

    /**
     * Mode 0 is AI edit, 1 is human edit and 2 is template; any other mode returns false. When the
     * chosen check is true, a VIP ad dialog opens with scene i + 9 (9, 10 or 11) and the method
     * returns true, so the caller skips the upload dialog. The ad dialog's result is ignored.
     */
    public boolean tryStartEdit(int i) {
        boolean z;
        if (i == 0) {
            z = isAiEditAvailable();
        } else if (i == 1) {
            z = isHumanEditAvailable();
        } else if (i == 2) {
            z = isTemplateAvailable();
        } else {
            z = false;
        }
        if (z) {
            VipAdDialog.DialogParams dialogParams = new VipAdDialog.DialogParams();
            dialogParams.scene = i + 9;
            VipAdDialog.show(this.activity, dialogParams, new ValueCallback() {
                @Override
                public void onResult(Object obj) {
                    handleResult((Integer) obj);
                }

                public void handleResult(Integer num) {
                }
            });
        }
        return z;
    }

    /**
     * Stops for guests. It also stops when checkBindPhone returns true; the callback passed in
     * shows the bind-phone dialog. Otherwise it opens a new dialog and stores it in dialog, so a
     * later file result goes to the most recent one.
     */
    public void showBottomDialog(int questionType) {
        if (MainActivity.checkGuestLogin(this.activity)) {
            return;
        }
        if (OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
            @Override
            public void onDone() {
                BindPhoneDialog.show(TzUploadActivity.this.activity);
            }
        })) {
            return;
        }
        UploadDialog uploadDialog = new UploadDialog(this.context, R.style.BottomDialogStyle);
        this.dialog = uploadDialog;
        uploadDialog.setQuestionType(questionType);
        this.dialog.setOwnerActivity(this.activity);
        this.dialog.show();
    }

    /**
     * Builds but does not show a type-4 dialog for the guide chain. Because it is not stored in
     * dialog, file results never reach it.
     */
    public UploadDialog createBottomDialog() {
        UploadDialog uploadDialog = new UploadDialog(this.context, R.style.BottomDialogStyle);
        uploadDialog.setQuestionType(4);
        uploadDialog.setOwnerActivity(this.activity);
        return uploadDialog;
    }

    /**
     * Must run before the loaders, because applyBannerList relies on the adapter and banner
     * configured here.
     */
    public void init() {
        this.binding.pageTopview.pageTitle.setText("自建题库");
        this.binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        this.binding.pageTopview.pageTitleRight.setText("");
        Drawable drawable = getDrawable(R.mipmap.tzupload_kefu);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dpToPx(this.context, 4.0f));
        this.binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable, null, null, null);
        this.binding.pageTopview.pageTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TzUploadActivity.onServiceClick(view);
            }
        });
        this.binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TzUploadActivity.this.finish();
            }
        });
        this.binding.tvMyUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TzUploadActivity.this.onMeListClick(view);
            }
        });
        this.binding.llPpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TzUploadActivity.this.onRecordClick(view);
            }
        });
        this.binding.tvUpRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.checkGuestLogin(TzUploadActivity.this.activity)) {
                    return;
                }
                ActivityNav.start(TzUploadActivity.this.activity, UpRecodeAct.class);
            }
        });
        // The import rows map an edit mode to a question type: AI 0 opens type 3, human 1 opens
        // type 2, and template 2 opens type 1. The llMobanImport row opens type 1 with no price
        // check.
        this.binding.llAiImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TzUploadActivity.this.tryStartEdit(0)) {
                    return;
                }
                TzUploadActivity.this.showBottomDialog(3);
            }
        });
        this.binding.llRgImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TzUploadActivity.this.tryStartEdit(1)) {
                    return;
                }
                TzUploadActivity.this.showBottomDialog(2);
            }
        });
        this.binding.llMbImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TzUploadActivity.this.tryStartEdit(2)) {
                    return;
                }
                TzUploadActivity.this.showBottomDialog(1);
            }
        });
        this.binding.llMobanImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TzUploadActivity.this.showBottomDialog(1);
            }
        });
        // Opens the rule page with ruleUrl, which is still empty if loadRule has not answered.
        this.binding.tvIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TzUploadActivity.this.activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "规则说明");
                bundle.putString("url", TzUploadActivity.this.ruleUrl);
                intent.putExtra("data", bundle);
                TzUploadActivity.this.startActivity(intent);
            }
        });
        this.bannerAdapter = new HomeBannerAdapter(this.context, this.bannerList);
        this.binding.banner.setAdapter(this.bannerAdapter);
        this.binding.banner.isAutoLoop(true);
        this.binding.banner.setOrientation(Banner.HORIZONTAL);
        this.binding.banner.setIndicator(new CircleIndicator(this.context));
        this.bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object obj, int position) {
                // position indexes bannerList, the same list the adapter displays.
                TzUploadBanner.BannerListBean bannerListBean = (TzUploadBanner.BannerListBean) TzUploadActivity.this.bannerList.get(position);
                Logger.logWarning(BaseActivity.logTag, "banner click >>" + position);
                BannerActions.getInstance().onBannerClick(TzUploadActivity.this.activity, bannerListBean);
            }
        });
        this.binding.banner.start();
    }

    /**
     * On code 200 it sets the human and template price labels (the free text when 0), stores all
     * three prices, then requests the quota and refreshes the notice. The quota request starts
     * here rather than in onCreate so that aiMoney is set before AiConfigCallback chooses the AI
     * label.
     */
    public void loadUploadInfo() {
        ApiClient.getInstance().getUploadInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                UploadInfoBean uploadInfoBean = (UploadInfoBean) JsonUtil.fromJson(str, UploadInfoBean.class);
                if (uploadInfoBean == null) {
                    return;
                }
                if (uploadInfoBean.code == 200) {
                    if (uploadInfoBean.money == 0) {
                        ((TzUploadPageBinding) TzUploadActivity.this.binding).tvRgPrice.setText(AppUtils.buildSizedColoredText(new String[]{"免费"}, new int[]{14}, new int[]{Color.parseColor("#FF2C2C")}));
                    } else {
                        ((TzUploadPageBinding) TzUploadActivity.this.binding).tvRgPrice.setText(AppUtils.buildColoredText(new String[]{uploadInfoBean.money + "", "#FF2C2C", "拍点/次", "#212121"}));
                    }
                    TzUploadActivity.this.templateMoney = uploadInfoBean.templateMoney;
                    if (TzUploadActivity.this.templateMoney == 0) {
                        ((TzUploadPageBinding) TzUploadActivity.this.binding).tvMbDtPrice.setText(AppUtils.buildSizedColoredText(new String[]{"免费"}, new int[]{14}, new int[]{Color.parseColor("#FF2C2C")}));
                    } else {
                        ((TzUploadPageBinding) TzUploadActivity.this.binding).tvMbDtPrice.setText(AppUtils.buildColoredText(new String[]{uploadInfoBean.templateMoney + "", "#FF2C2C", "拍点/次", "#212121"}));
                    }
                    TzUploadActivity.this.aiMoney = uploadInfoBean.aiMoney;
                    TzUploadActivity.this.money = uploadInfoBean.money;
                    TzUploadActivity.this.loadQuota();
                    TzUploadActivity.this.updateNoticeText();
                }
            }

            @Override
            public void onFail(int i, String str) {
            }
        });
    }

    /**
     * On code 200 it passes nleeGameBannerList to applyBannerList, which waits for the points
     * config before showing anything.
     */
    public void loadBannerConfig() {
        ApiClient.getInstance().getBannerList(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String str) {
                TzUploadBanner tzUploadBanner = JsonUtil.fromJson(str, TzUploadBanner.class);
                if (tzUploadBanner == null) {
                    return;
                }
                if (tzUploadBanner.code == 200) {
                    TzUploadActivity.this.applyBannerList(tzUploadBanner.nleeGameBannerList);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.logWarning(BaseActivity.logTag, "onActivityResult >>" + resultCode + "/" + requestCode);
        // Only request code 7713 with a non-null intent is handled. The content URI is turned into
        // a file path and uploaded through the last dialog from showBottomDialog; if no such
        // dialog exists, the result is dropped.
        if (requestCode == 7713 && intent != null) {
            String filePath = UriPathUtils.getFilePath(this.context, intent.getData());
            Logger.logWarning(BaseActivity.logTag, "onActivityResult filePath >>" + filePath);
            UploadDialog uploadDialog = this.dialog;
            if (uploadDialog != null) {
                uploadDialog.setFilePathAndUpload(filePath);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustTopViewMargin();
        if (getIntent() != null) {
            // guideType is read before the loaders start, so AiConfigCallback sees it when the
            // quota arrives.
            this.guideType = getIntent().getIntExtra("guideType", -1);
        }
        init();
        updateNoticeText();
        // These four requests run independently; only the quota request waits, on the upload info.
        loadUploadInfo();
        loadRule();
        loadBannerConfig();
        loadPersonInfo();
    }

    @Override
    public void onEvent(AdTaskInfo adTaskInfo) {
        super.onEvent(adTaskInfo);
        String source = adTaskInfo.getSource();
        // Only the ad-task source action_UP_TZ fetches the quota again. If an earlier quota
        // response already ran, guideType is -1 and the guide does not repeat.
        if (source.equals("action_UP_TZ")) {
            loadQuota();
        }
    }
}
