/*
 * Shows toasts one at a time from any thread. Callers off the main thread go through the post
 * methods, which hop onto the main looper through a shared handler. The display methods cancel the
 * toast stored in currentToast before showing a new one, so there is never more than one toast
 * left open.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.landavo.account.AccApplication;

import app.widget.CustomToast;

/**
 * @ClassName: ToastUtil
 * @Description: Toast提示的工具类
 */

public abstract class ToastUtil {

    /**
     * 主线程handler
     */
    public static final Handler handler;
    /**
     * 主线程 Looper
     */
    public static final Looper mainLooper;

    static {
        // The handler is bound to the main looper once, so posted work always runs on the UI
        // thread.
        mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper);
    }

    /**
     * Holds the toast now on screen so the next one can cancel it first; volatile makes the latest
     * value visible to every thread.
     */
    public static volatile CustomToast currentToast = null;

    /**
     * 显示一个短的Toast
     *
     * @param msg msg
     */
    public static void showShort(String msg) {
        displayShort(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     *
     * @param msg   msg
     * @param delay 传给CustomToast的参数
     */
    public static void showWithDuration(String msg, int delay) {
        displayWithDuration(msg, delay);
    }

    /**
     * 显示一个短的Toast，可在任何线程调用
     */
    public static void show(String msg) {
        postShort(msg);
    }

    /**
     * 同 show(msg)；Toast 总是用 Application 的 context 创建
     */
    public static void show(Context context, String msg) {
        // The context argument is not used; the toast is built with the application context.
        postShort(msg);
    }

    /**
     * 在主线程显示一个短的Toast
     *
     * @param msg msg
     */
    public static void postShort(String msg) {
        // Compares the current thread with the main looper's thread to decide between showing now
        // and posting.
        if (Thread.currentThread() == mainLooper.getThread()) {
            displayShort(msg, Toast.LENGTH_SHORT);
        } else {
            // The posted lambda runs showShort on the main thread, which shows the toast directly.
            handler.post(() -> ToastUtil.showShort(msg));
        }
    }

    /**
     * 在主线程显示Toast
     *
     * @param msg   msg
     * @param delay 传给CustomToast的参数
     */
    public static void postWithDuration(String msg, int delay) {
        if (Thread.currentThread() == mainLooper.getThread()) {
            displayWithDuration(msg, delay);
        } else {
            handler.post(() -> ToastUtil.showWithDuration(msg, delay));
        }
    }

    /**
     * 取消当前的Toast后显示新的Toast
     *
     * @param msg   msg
     * @param delay 传给CustomToast的参数
     */
    public static void displayWithDuration(String msg, int delay) {

        // Cancelling first means rapid calls replace the visible toast instead of queuing behind
        // it.
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }

        currentToast = new CustomToast(AccApplication.getAppContext(), msg, delay);
        currentToast.show();
    }

    /**
     * The delay argument is not passed on; the CustomToast is built with only the message.
     */
    public static void displayShort(String msg, int delay) {

        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }

        currentToast = new CustomToast(AccApplication.getAppContext(), msg);
        currentToast.show();
    }
}
