/*
 * Runs a startup screen that decides, through a chain of asynchronous network callbacks, whether
 * to show a splash ad, an update prompt or a guide pager, then logs the user in and opens
 * MainActivity. onCreate builds the guide pager. Once the privacy prompt has been accepted, now or
 * earlier, a risk check starts loadAdConfig and loadGameBanner. loadAdConfig either shows a splash
 * ad through initSdkWithTimeout and loadSplashAd or goes straight to checkGuideAndLogin; both
 * roads meet there, and it may run checkAppUpdate before showing the guide or calling autoLogin.
 * uiHandler carries the 5-second fallbacks, and the resumed flag lets a splash that ends while the
 * screen is paused continue on the next onResume.
 */
package com.landavo.account.page;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.HomeApkId;
import com.landavo.account.data.Req_vcode;
import com.landavo.account.data.Res_SplashBanner;
import com.landavo.account.data.Res_updateversion;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ItemGuideBinding;
import com.landavo.account.databinding.PageLoadingBinding;
import com.google.gson.Gson;

import kotlin.Unit;
import app.dialog.PrivacyTipsDialog;
import app.dialog.UpdateVersionDialog;
import app.util.AdManager;
import app.util.ApiClient;
import app.util.ApkDownloader;
import app.util.AppUtils;
import app.util.DisplayUtil;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OneKeyLoginUtil;
import app.util.PrefsUtils;
import app.util.SdkInitializer;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public class PageLoadingActivity extends BaseActivity<PageLoadingBinding> {

    /**
     * Image URLs for the guide pager; the adapter reads this list directly, and checkGuideAndLogin
     * shows the guide only when it is non-empty.
     */
    public List<String> guideImages = new ArrayList<>();
    public RecycleOneItemAdapter adapter;
    /**
     * Splash ad slot id taken from kaipingBagId in a code-200 home config reply and passed to
     * showSplashAd; it stays null until such a reply arrives.
     */
    public String splashBagId;
    /**
     * Created in onCreate before any chain starts; loadSplashAd and initSdkWithTimeout post their
     * 5-second fallbacks on it.
     */
    public Handler uiHandler;
    /**
     * True while the activity is in the foreground, but onSplashDone also sets it while paused so
     * that the next onResume continues the chain.
     */
    public boolean resumed = false;

    @Override
    public PageLoadingBinding createBinding() {
        return PageLoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the screen is not marked as loading and this launch only brought an existing task
        // to the front, this instance finishes at once instead of running the startup chain a
        // second time.
        boolean loading = isPageLoading();
        if (!loading) {
            int flags = getIntent().getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
        Logger.logWarning(logTag,"onCreate >>");
        // The handler must exist before showPersonTipsDialog starts any chain that posts timeouts
        // to it.
        uiHandler = new Handler();
        init();
        // 激活ApkDownloader
        ApkDownloader.getInstance().setActivity(this);
        // Empty hook, called after the pager and downloader are set up and before the privacy
        // check.
        onPostInit();
        if(!UserInfo.ins().isReLogin){//如果需要重新登录，则不弹出安全弹窗
            showPersonTipsDialog();
        }
    }

     public void init() {
        // Global.mIsPad ends up true only for a pad that is neither full screen nor has a cutout;
        // for example, a tablet with a display cutout gets false. The value is written inside the
        // checkFullScreen callback, not on this line.
        boolean isPad = AppUtils.isPad();
        boolean hasCutout = DisplayUtil.hasCutout(activity);
         DisplayUtil.checkFullScreen(activity, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isFullScreen) {
                Logger.logWarning(logTag,"init >>"+hasCutout+"/"+isFullScreen);
                Global.ins().mIsPad = isPad&&!isFullScreen&&!hasCutout;
                return null;
            }
        });
        // 初始化适配器
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<?> getItems() {
                // Returns the field itself rather than a snapshot, so the pager shows whatever
                // guideImages holds.
                return guideImages;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemGuideBinding viewBinding = (ItemGuideBinding) holder.binding;
                ImageLoader.loadWithPlaceholder(guideImages.get(position), viewBinding.img);
            }

            @Override
            public ItemGuideBinding createBinding(ViewGroup parent) {
                return ItemGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });

        binding.vpGuide.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby guide images
        // load before they are shown.
        binding.vpGuide.setOffscreenPageLimit(3);
        // Marks the guide as seen by saving "1" under user_guide_key, so checkGuideAndLogin skips
        // it next time, then continues to autoLogin.
        Runnable guideDoneRunnable = () -> {
            AppUtils.saveSetting("user_guide_key","1");
            autoLogin();
        };
        binding.vpGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 只有当滑动到最后一页时才触发
                if (position == guideImages.size() - 1) {
                    // Removing any pending run before posting restarts the 3-second delay each
                    // time the last page is selected again, instead of queuing a second autoLogin.
                    binding.getRoot().removeCallbacks(guideDoneRunnable);
                    binding.getRoot().postDelayed(guideDoneRunnable, 3000);
                }

            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

        });

    }

    public void onPostInit(){

    }

    /**
     * Starts MainActivity without finishing this activity.
     */
    public void toMainActivity(){
        Logger.logWarning(logTag,"toMainActivity >>");
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is true here only if onSplashDone set it while the screen was paused, meaning
        // the splash ended in the background, so the chain continues now. On first launch the
        // field is false: nothing runs and it becomes true.
        if(resumed){
            onSplashDone();
        }
        resumed = true;
        // A pending re-login opens the login page on every resume; onCreate skipped the privacy
        // dialog in that case.
        if(UserInfo.ins().isReLogin){
            openReLoginPage();
        }
    }

    public void openReLoginPage(){
        OneKeyLoginUtil.getInstance().openLoginPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The home config is requested only after the version code request finishes, so
     * Consant.App_v_code is already set (when the server returned it) by then. Only a code-200
     * config reply leads to the splash ad; a null, non-200 or failed reply goes straight to
     * checkGuideAndLogin.
     */
    public final void loadAdConfig() {
        fetchAppVersionCode(new SimpleCallback() {
            @Override
            public void onDone() {
                ApiClient.getInstance().fetchHomeApkId(new ResponseCallback() {
                    @Override
                    public boolean isUiThreadCallback() {
                        return true;
                    }

                    @Override
                    public void onSuccess(String json) {
                        HomeApkId res = JsonUtil.fromJson(json, HomeApkId.class);

                        if (res == null) {
                            checkGuideAndLogin();
                            return;
                        }
                        if (res.code == 200) {
                            // The ad app id is stored globally and the splash slot is kept in
                            // splashBagId, which loadSplashAd reads once the SDK has started or
                            // its 5-second wait has run out.
                            Consant.AdApkId = res.bagId;

                            splashBagId = res.kaipingBagId;
                            // 初始化SDK后加载开屏广告
                            initSdkWithTimeout(new SimpleCallback() {
                                @Override
                                public void onDone() {
                                    loadSplashAd();
                                }
                            });
                        } else {
                            PrefsUtils.putString(activity, "isFirstEnter", "true");
                            checkGuideAndLogin();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        checkGuideAndLogin();

                    }
                });
            }

        });
    }

    /**
     * Runs after the SDK has started or 5 seconds have passed, then asks for the verify flag. When
     * the flag is true, the update check runs first and the guide-or-login step waits for it; when
     * it is false, the same step runs directly.
     */
    public void checkGuideAndLogin() {
        initSdkWithTimeout(new SimpleCallback() {
            @Override
            public void onDone() {
                fetchVerifyFlag(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isMonth) {
                        if (isMonth) {
                            checkAppUpdate(new SimpleCallback() {
                                @Override
                                public void onDone() {
                                    // The guide shows only if there are guide images and
                                    // user_guide_key was never saved; showing it hides rlTop and
                                    // leaves login to the last-page timer. Otherwise autoLogin
                                    // starts now.
                                    String userFirst = AppUtils.getSetting("user_guide_key");
                                    if (guideImages.size()>0
                                            && TextUtils.isEmpty(userFirst)) {
                                        binding.rlGuide.setVisibility(View.VISIBLE);
                                        binding.rlTop.setVisibility(View.GONE);
                                    }else{
                                        // 进入自动登录
                                        autoLogin();
                                    }
                                }
                            });
                        }else{
                            // Same guide-or-login choice as above, without the update check.
                            String userFirst = AppUtils.getSetting("user_guide_key");
                            if (guideImages.size()>0
                                    && TextUtils.isEmpty(userFirst)) {
                                binding.rlGuide.setVisibility(View.VISIBLE);
                                binding.rlTop.setVisibility(View.GONE);
                            }else{
                                // 进入自动登录
                                autoLogin();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Reports true only for a code-200 reply whose data is exactly "1". A null parse, another
     * code, other data or a failed request all report false. The callback may be null.
     */
    public void fetchVerifyFlag(ValueCallback<Boolean> callback) {
        ApiClient.getInstance().requestVcode(90167927, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Req_vcode response = JsonUtil.fromJson(json, Req_vcode.class);
                if (response == null) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    return;
                }
                boolean isMonth = false;
                if (response.code == 200) {
                    if (TextUtils.equals(response.data, "1")) {
                        isMonth = true;
                    }
                }
                if (callback != null) {
                    callback.onResult(isMonth);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Calls onDone in every outcome, so loadAdConfig always proceeds. Consant.App_v_code is
     * overwritten only on a code-200 reply and keeps its old value otherwise.
     */
    public void fetchAppVersionCode(SimpleCallback callback) {
        ApiClient.getInstance().requestVcode(90161, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Req_vcode response = JsonUtil.fromJson(json, Req_vcode.class);
                if (response == null) {
                    if (callback != null) {
                        callback.onDone();
                    }
                    return;
                }
                if (response.code == 200) {
                    Consant.App_v_code = response.data;
                }
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * There are three outcomes. A user already logged in goes straight to MainActivity. Saved
     * credentials try a password login with loginType 3. Anything else, including a rejected or
     * failed password login, falls back to touristLogin.
     */
    public void autoLogin() {
        if(UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC) {
            toMainActivity();
            return;
        }
        if(hasSavedCredentials()){
            String phone = AppUtils.getSetting("user_phone_key");
            String pswd = AppUtils.getSetting("user_pswd_key");
            ApiClient.getInstance().login(phone, pswd, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String json) {
                    // A non-200 reply falls back to tourist login, as onFail does.
                    Res_userLogin response = new Gson().fromJson(json, Res_userLogin.class);
                    if (response.code == 200) {
                        UserInfo.ins().parseUserBean(response.nleeUser);
                        UserInfo.ins().loginType = 3;
                        UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                        Logger.logWarning(logTag,"userLogin info ="+UserInfo.ins().toString());
                        toMainActivity();
                    } else {
                        touristLogin();
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    // 登录失败，doTouristLogin
                    touristLogin();
                }
            });
        }else{//游客登录
            touristLogin();
        }
    }

    /**
     * Credentials count only when the phone is exactly 11 characters and the password is
     * non-empty; a 10-character phone, for example, sends the user to tourist login even with a
     * password saved.
     */
    public boolean hasSavedCredentials() {
        String phone = AppUtils.getSetting("user_phone_key");
        String pswd = AppUtils.getSetting("user_pswd_key");
        return !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(pswd);
    }

    public void touristLogin() {
        ApiClient.getInstance().touristLogin(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Logger.logWarning(logTag,"doTouristLogine >>" + json);
                Res_userLogin response = new Gson().fromJson(json, Res_userLogin.class);
                if (response.code != 200) {
                    return;
                }
                UserInfo.ins().parseUserBean(response.nleeUser);
                // Tourist login proceeds to MainActivity on a 200 reply. Otherwise it only
                // logs, leaving the user on this screen.
                UserInfo.ins().loginType = 1;
                UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                Logger.logWarning(logTag,"doTouristLogine info ="+UserInfo.ins().toString());
                toMainActivity();
            }

            @Override
            public void onFail(int code, String message) {
                // 游客登录失败
                Logger.logWarning(logTag,"doTouristLogine >>" + message);
            }
        });
    }

    /**
     * If the prompt was accepted earlier (person_tips_key is "1"), the risk check runs at once;
     * otherwise the privacy dialog must be confirmed first, and confirming saves the key so the
     * dialog is not shown again. Cancel does nothing, so the startup chain does not start. Either
     * way, loadAdConfig and loadGameBanner start together after checkRisk.
     */
    public void showPersonTipsDialog() {
        String personTips = AppUtils.getSetting("person_tips_key");
        if(!TextUtils.isEmpty(personTips) && personTips.equals("1")){
            SdkInitializer.getInstance().checkRisk(new SimpleCallback() {
                @Override
                public void onDone() {
                    loadAdConfig();
                    loadGameBanner();
                }
            });
        }else {
            PrivacyTipsDialog reasonDialog = new PrivacyTipsDialog(PageLoadingActivity.this, com.tang.pai.R.style.mydialog);
            reasonDialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppUtils.saveSetting("person_tips_key","1");
                    SdkInitializer.getInstance().checkRisk(new SimpleCallback() {
                        @Override
                        public void onDone() {
                            loadAdConfig();
                            loadGameBanner();
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
            reasonDialog.show();
        }
    }

    /**
     * Races the ad against a 5-second timer. If the timer wins, fallbackFired is set and later ad
     * results are ignored; if the ad reports first, the timer is removed. Result 1 goes straight
     * to checkGuideAndLogin, result 2 goes through onSplashDone, and any other value only cancels
     * the timer.
     */
    public final void loadSplashAd() {
        Logger.logWarning(logTag,"loadAndShowSplashAd >>");
        AtomicBoolean fallbackFired = new AtomicBoolean(false);
        Runnable closeRunable = new Runnable() {
            @Override
            public void run() {
                Logger.logWarning(logTag,"handClose AdUtils showSplash >>");
                fallbackFired.set(true);
                checkGuideAndLogin();
            }
        };
        uiHandler.postDelayed(closeRunable, 5000);
        ViewGroup container = binding.flAd;
        AdManager.getInstance().showSplashAd(this, container, splashBagId, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                if (fallbackFired.get()) return;
                int source = value;
                if (closeRunable != null) {
                    Logger.logWarning(logTag,"handClose AdUtils cancel delay");
                    uiHandler.removeCallbacks(closeRunable);
                }
                if (source == 1) {
                    checkGuideAndLogin();
                } else if (source == 2) {
                    onSplashDone();
                }
            }
        });
    }
    // SDK初始化最多等待5秒，超时后也会继续回调
    public void initSdkWithTimeout(SimpleCallback callback) {
        // compareAndSet lets only the first of the timer and the SDK callback call onDone, so the
        // callback runs once. An SDK finish after the timeout still runs initAdSdk but skips the
        // callback.
        AtomicBoolean calledBack = new AtomicBoolean(false);
        Runnable closeRunable = new Runnable() {
            @Override
            public void run() {
                Logger.logWarning(logTag,"initSdkWithTimeOut AdUtils success >>");
                if (calledBack.compareAndSet(false, true)) {
                    callback.onDone();
                }
            }
        };
        uiHandler.postDelayed(closeRunable, 5000);
        SdkInitializer.getInstance().initSdk(activity,new SimpleCallback() {
            @Override
            public void onDone() {
                initAdSdk();
                if(closeRunable!=null){
                    Logger.logWarning(logTag,"initSdkWithTimeOut AdUtils cancel delay");
                    uiHandler.removeCallbacks(closeRunable);
                }
                if (calledBack.compareAndSet(false, true)) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * Requests the ad config with empty handlers and off-UI-thread delivery; this class does not
     * use the reply.
     */
    public void initAdSdk(){
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return false;
            }

            @Override
            public void onSuccess(String json) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        };
        ApiClient.getInstance().fetchAdConfig(callback);
    }
    /**
     * If the screen is in the foreground, the chain continues at once. If it is paused (resumed
     * false), this sets resumed to true so that the next onResume calls back here and continues
     * then.
     */
    public final void onSplashDone() {
        if (resumed) {
            checkGuideAndLogin();
        }else{
            resumed = true;
        }
    }

    /**
     * Shows the game banner in imgAd only for a code-200 reply with a non-null banner list and a
     * non-empty gameBanner URL; any other reply or a failure leaves imgAd unchanged.
     */
    public void loadGameBanner() {
        ApiClient.getInstance().fetchSplashBanner(new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_SplashBanner res = JsonUtil.fromJson(json, Res_SplashBanner.class);
                if (res == null) return;
                if (res.code == 200) {
                    if (res.nleeGameBannerList != null) {
                        Res_SplashBanner.NleeGameBannerListDTO nleeGameBannerListDTO = res.nleeGameBannerList;
                        if (!TextUtils.isEmpty(nleeGameBannerListDTO.gameBanner)) {
                            ImageLoader.loadWithPlaceholder(res.nleeGameBannerList.gameBanner, binding.imgAd);
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

        });
    }

    /**
     * When the installed version code is lower than bag.version (say 5 against 7), the update
     * dialog starts its download and simpleCallback waits until the dialog is dismissed. An equal
     * or higher version, a missing bag, a non-200 code, a null parse or a failed request all call
     * simpleCallback at once.
     */
    public void checkAppUpdate(SimpleCallback simpleCallback) {
        ApiClient.getInstance().checkVersion(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Logger.logWarning(logTag, "onSucess: " + json);
                Res_updateversion res = JsonUtil.fromJson(json, Res_updateversion.class);
                if (res == null) {
                    if (simpleCallback != null) {
                        simpleCallback.onDone();
                    }
                    return;
                }
                if (res.code == 200) {
                    if (res.bag == null) {
                        if (simpleCallback != null) {
                            simpleCallback.onDone();
                        }
                        return;
                    }

                    if (AppUtils.getVersionCode(context) < res.bag.version) {
                        //数字小，显示升级界面
                        UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(context, com.tang.pai.R.style.mydialog);
                        updateVersionDialog.startDownload(res.bag);
                        updateVersionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                if (simpleCallback != null) {
                                    simpleCallback.onDone();
                                }
                            }
                        });
                        updateVersionDialog.show();
                    } else {
                        if (simpleCallback != null) {
                            simpleCallback.onDone();
                        }
                    }
                } else {
                    if (simpleCallback != null) {
                        simpleCallback.onDone();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Logger.logWarning(logTag, "onSucess: " + code + "/" + msg);
                if (simpleCallback != null) {
                    simpleCallback.onDone();
                }
            }
        });
    }
}
