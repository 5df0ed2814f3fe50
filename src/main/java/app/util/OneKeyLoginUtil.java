package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.landavo.account.AccApplication;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.PhoneIdLoginActivity;

import app.callback.SimpleCallback;
import onekey.OneKeyLoginService;

/**
 * The app's way into login: the one-key login service's page when the service offers it, else the
 * app's own phone / password screen (PhoneIdLoginActivity). Also tells whether an action must wait
 * for a bound phone.
 */
public class OneKeyLoginUtil {

    private static OneKeyLoginUtil instance;

    public static synchronized OneKeyLoginUtil getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginUtil();
        }
        return instance;
    }

    public void openLoginPage() {
        Context context = AccApplication.getAppContext();
        if (OneKeyLoginService.openAuthPage(context)) {
            return;
        }
        Intent intent = new Intent(context, PhoneIdLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true, after running bindPhone (which asks for a phone, e.g. with BindPhoneDialog),
     * when the user has no bound phone yet; false when one is bound.
     */
    public boolean checkBindPhone(SimpleCallback bindPhone) {
        if (!TextUtils.isEmpty(UserInfo.ins().phone)) {
            return false;
        }
        if (bindPhone != null) {
            bindPhone.onDone();
        }
        return true;
    }
}
