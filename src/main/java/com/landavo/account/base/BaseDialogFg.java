/*
 * Base for full-screen, binding-backed dialog fragments: the subclass supplies the binding in
 * onCreateView, onStart stretches the dialog window to fill both dimensions, and onViewCreated
 * makes a tap on the root view notify clickListener and then dismiss. Subclasses change this
 * behavior by overriding shouldDismissOnClick and isCancelableEnabled.
 */
package com.landavo.account.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.util.Logger;

import app.callback.ValueCallback;
import app.callback.ConfirmListener;

public abstract class BaseDialogFg<T extends ViewBinding> extends DialogFragment {
    public String tag = "BaseDialog";
    public T binding;  // 让子类实现对应的 ViewBinding
    public ValueCallback stateHolder;
    public ConfirmListener clickListener;

    public abstract T inflateBinding();
    public boolean shouldDismissOnClick() {
        return true;
    }
    public boolean isCancelableEnabled() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decides whether the back key and touches outside the window cancel the dialog. The value
        // is read once, at creation.
        setCancelable(isCancelableEnabled());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Both dimensions match the parent, so the root view covers the whole window and a
                // tap around the content lands on the root.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tag = getClass().getSimpleName();
        Logger.logVerbose(tag, "dialog onCreate >> " + getClass().getSimpleName());
        // 点击空白处关闭dialog
        if (shouldDismissOnClick()) {
            // Clickable child views consume their own taps, so this fires only for taps on the
            // root itself or on children that do not handle clicks.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 检查clickListener是否为null，避免空指针异常
                    if (clickListener != null) {
                        clickListener.onCancel();
                    }
                    dismiss();
                }
            });
        }
    }

}
