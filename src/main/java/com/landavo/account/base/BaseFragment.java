/*
 * Base for binding-backed fragments: onCreateView builds the subclass's binding, registers the
 * fragment with EventBus and creates a loading dialog, and onDestroy unregisters it. It carries
 * the same delayed re-enable helper and status-bar top-margin adjustment as BaseActivity.
 */
package com.landavo.account.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.tang.pai.R;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import app.util.AdTaskInfo;
import app.util.Logger;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Replaced with the subclass name each time the view is created.
     */
    public String tag=BaseFragment.class.getSimpleName();

    public T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public MiniLoadingDialog loadingDialog;

        /**
         * Main-looper handler with no message handling; it is used only to post the delayed
         * re-enable runnables.
         */
        public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    public static void enableView(View v){
        v.setEnabled(true);
        v.setClickable(true);
    }

    /**
     *
     * @param delay 延时毫秒数
     */
    public void disableTemporarily(View v,int delay) {
        // Null views are ignored. Otherwise the view stays disabled and unclickable for delay ms,
        // then is re-enabled on the main thread.
        if (v == null) return;
        v.setEnabled(false);
        v.setClickable(false);
        // 使用Handler延时重新启用
        handler.postDelayed(() -> enableView(v), delay);
    }
    /**
     * Only valid while binding is set and the fragment has a context. It sets page_topview's top
     * margin to the status bar height when the parent is a RelativeLayout or a LinearLayout.
     */
    public void adjustTopViewMargin() {
        View topView = binding.getRoot().findViewById(R.id.page_topview);
        if (topView != null) {
            if (topView.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams) topView.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(getContext()), 0, 0);
            } else if (topView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) topView.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(getContext()), 0, 0);

            }

        }
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no status_bar_height dimension.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public boolean isAttachedAndActive() {
        // False once removal has started, while detached, or whenever getContext returns null.
        return !isRemoving() && !isDetached() && getContext() != null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tag =getClass().getSimpleName();
        // onCreateView can run more than once per instance, for example when a fragment comes back
        // from the back stack, so the binding is replaced each time.
        binding = createBinding(inflater, container);
        Logger.logWarning(tag, "onCreateView >>");
        // The check skips registering again on a repeated view creation, because EventBus throws
        // on a second register. Registration lasts until onDestroy, so subscribers can receive
        // events while no view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            Logger.logWarning(tag, "onCreateView >> EventBus register");
            EventBus.getDefault().register(this);
        }
        loadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        return binding.getRoot();
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, not with onDestroyView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Main-thread subscriber for AdTaskInfo; subclasses override to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdTaskInfo event) {
    }
}
