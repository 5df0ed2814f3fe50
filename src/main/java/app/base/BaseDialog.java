package app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callback.ConfirmListener;
import app.callback.ValueCallback;
import app.util.Logger;

/**
 * Base of the app's view-binding dialogs: onCreate sets the binding from createBinding() as the
 * content and applies isCancelable() / isCanceledOnTouchOutside(). callback gets the dialog's
 * result, confirmListener its confirm / cancel buttons.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    public String tag = getClass().getSimpleName();
    public String logTag = tag;
    public Context context;
    public VB binding;
    public ValueCallback callback;
    public ConfirmListener confirmListener;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public abstract VB createBinding();

    public boolean isCancelable() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logVerbose(tag, "dialog onCreate >> " + tag);
        binding = createBinding();
        setContentView(binding.getRoot());
        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }

    public void setListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Disables the view for delay ms, so a second tap in that time does nothing.
     */
    public void preventDoubleClick(View view, int delay) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), delay);
    }
}
