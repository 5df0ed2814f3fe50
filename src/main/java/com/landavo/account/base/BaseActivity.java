/*
 * Base for view-binding activities that sets each screen up the same way in onCreate: orientation
 * from getOrientation, a transparent light status bar, a loading dialog, an entry on the
 * ActivityStack, EventBus registration, and then the subclass's binding as the content view.
 * onDestroy removes the stack entry and the EventBus registration, so these two lifecycle methods
 * must stay paired. getResources and onConfigurationChanged together keep the font scale at its
 * default. A shared main-thread handler backs the helpers that disable a view and re-enable it
 * after a delay.
 */
package com.landavo.account.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.AccApplication;
import com.landavo.account.data.Consant;
import com.landavo.account.page.PageLoadingActivity;
import com.tang.pai.R;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import app.util.AdTaskInfo;
import app.util.Logger;
import app.util.StatusBarUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.base.ActivityStack;

import helper.ActivityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public Context context;

    /**
     * Static, so every activity shares it: each onCreate overwrites it with the newest activity's
     * class name, and log lines from older activities then carry that name too.
     */
    public static String logTag = BaseActivity.class.getSimpleName();

    public Activity activity;
    public MiniLoadingDialog loadingDialog;
    public abstract T createBinding();
    public static void enableView(View v){
        v.setEnabled(true);
        v.setClickable(true);
    }

    /**
     * Bound to the main looper and adds no message handling of its own, so it only serves to post
     * the delayed re-enable runnables onto the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // When the system font scale is not 1, the configuration is replaced with defaults. That
        // sets fontScale back to 1, so text sized in sp ignores the user's font-size setting.
        if (resources.getConfiguration().fontScale != 1) {
            //非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     *
     * @param delay 延时毫秒数
     */
    public void disableTemporarily(View v,int delay) {
        // Null views are ignored. Otherwise the view is re-enabled on the main thread after delay
        // ms. If this is called again before that runs, the earlier runnable still fires first and
        // re-enables the view early.
        if (v == null) return;
        v.setEnabled(false);
        v.setClickable(false);
        // 使用Handler延时重新启用
        handler.postDelayed(() -> enableView(v), delay);
    }

    public static void reenableView(View v){
        v.setEnabled(true);
        v.setClickable(true);
    }
    /**
     * Same as disableTemporarily with a fixed 3000 ms delay.
     */
    public void disableFor3Seconds(View v) {
        if (v == null) return;
        v.setEnabled(false);
        v.setClickable(false);
        // 使用Handler延时重新启用
        handler.postDelayed(() -> reenableView(v), 3000);
    }

    public T binding;

    /**
     * Subclasses override this to choose another orientation; onCreate applies it before any
     * content is set.
     */
    public int getOrientation(){
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag = getClass().getSimpleName();
        setRequestedOrientation(getOrientation());
        ActivityHelper.init(this);

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightMode(this);
        Logger.logVerbose(logTag, "onCreate >>"+getClass().getSimpleName());
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this);
        // Pushed here and removed in onDestroy; the early finish paths below still leave the entry
        // in place until onDestroy runs.
        ActivityStack.getInstance().push(this);
        activity = this;
        context=this;
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when it registers an object that has no @Subscribe methods. The
            // empty onEvent below keeps registration valid for subclasses that declare none, and
            // the isRegistered check avoids the exception from registering twice.
            EventBus.getDefault().register(this);
        }

        // 初始化 ViewBinding
        binding = createBinding();
        // A null binding from the subclass finishes the activity before setContentView, so the
        // screen never gets content.
        if (binding == null) {
            finish();
            return;
        }
        setContentView(binding.getRoot());
        AccApplication.setCurrentActivity(this);

        // Finishes unless Consant.App_v_code equals "0", "1" or "false"; by this point the
        // activity is already fully set up.
        if (!TextUtils.equals(Consant.App_v_code, "0") && !TextUtils.equals(Consant.App_v_code, "1") && !TextUtils.equals(Consant.App_v_code, "false")) {
            Logger.logDebug(logTag, "err config");
            finish();
        }
    }

    // 处理权限请求结果
    public final void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public boolean isPageLoading(){
        if (this instanceof PageLoadingActivity)
        {
            return true;
        }
        return false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logWarning(logTag, "onDestroy >>"+getClass().getSimpleName());
        ActivityStack.getInstance().remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logWarning(logTag, "onNewIntent >>"+getClass().getSimpleName());
    }

    /**
     * Main-thread subscriber for AdTaskInfo; subclasses override to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdTaskInfo event) {
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when no such
     * resource id is found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Needs binding to be set, so call it after onCreate. It writes the status bar height as the
     * top margin of the page_topview view and sets its other margins to 0. Only RelativeLayout and
     * LinearLayout parents are handled; any other parent, or a layout without that id, leaves the
     * view unchanged.
     */
    public void adjustTopViewMargin() {
        View topView = binding.getRoot().findViewById(R.id.page_topview);
        if (topView != null) {
            if (topView.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams) topView.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(this), 0, 0);
            } else if (topView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) topView.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(this), 0, 0);

            }

        }
    }
}
