/*
 * Sets up process-wide state when the app starts and restores a saved login. onCreate stores this
 * object as the static instance and context, then registers a ScreenUtil with the image loader. It
 * then reads the "userinfo_key" setting and parses it as JSON into a user object. Only if that
 * succeeds is the shared UserInfo marked as logged in and filled from that user.
 */
package com.landavo.account;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.UserInfo;

import app.util.AppUtils;
import app.util.JsonUtil;

import app.util.ScreenUtil;

import java.lang.ref.WeakReference;

import app.util.ImageLoader;

public class AccApplication extends Application {

    public String TAG = "AccApplication";

    /**
     * Returns the object stored by onCreate. Called before onCreate, it builds a new
     * AccApplication that the system never set up.
     */
    public static AccApplication getInstance() {
        if (instance == null) {
            instance = new AccApplication();
        }
        return instance;
    }

    public static AccApplication instance;
    public static Context appContext;
    /**
     * The weak reference does not keep the activity alive, so get() can return null after the
     * activity is collected.
     */
    public static WeakReference activityRef;

    /**
     * appContext is set only in onCreate, so calling this earlier dereferences null.
     */
    public static Context getAppContext() {
        return appContext.getApplicationContext();
    }

    public static void setCurrentActivity(final Activity activity) {
        activityRef = new WeakReference(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;

        MultiDex.install(this);

        ImageLoader.getInstance().register(new ScreenUtil());

        // 恢复本地保存的登录用户
        String userinfo = AppUtils.getSetting("userinfo_key");
        // A missing or empty setting skips the restore. A parse that yields null does too, leaving
        // UserInfo untouched.
        if (!TextUtils.isEmpty(userinfo)) {
            Res_userLogin.NleeUser user = JsonUtil.fromJson(userinfo, Res_userLogin.NleeUser.class);
            if (user != null) {
                UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                UserInfo.ins().parseUserBean(user);
            }
        }
    }

}
