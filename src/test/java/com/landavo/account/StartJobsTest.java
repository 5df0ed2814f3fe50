/*
 * Covers start-up and account flows: the privacy consent and its policy links, the splash's start
 * calls, the update download and install, saved-credential login, password, SMS and registration
 * logins, password reset, guest prompts, logout and how an expired or replaced session is handled.
 * Each test starts a harness with its own server state, seeds it through register or the seed JSON
 * when needed, launches from the launcher, and then drives views or dialogs. Checks cover the top
 * activity, the harness's activity stack, UserInfo, saved settings and the server state. After
 * every launch, agreePrivacy must be called before the app goes past the loading screen.
 */
package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.landavo.account.data.Consant;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.CodeLoginActivity;
import com.landavo.account.page.ModifyPwdActivity;
import com.landavo.account.page.PageLoadingActivity;
import com.landavo.account.page.PageWebviewActivity;
import com.landavo.account.page.PhoneIdLoginActivity;
import com.landavo.account.page.RegisterAccountActivity;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommonMsgDialog;
import app.dialog.PrivacyTipsDialog;
import app.dialog.UpdateVersionDialog;
import app.util.AntiFraudUtils;
import app.util.AppUtils;
import app.util.ApiClient;
import app.callback.ResponseCallback;
import standin.State;

/**
 * The start's jobs, each from the launcher or its first screen, through the app's own
 * classes and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Shared credentials; each test registers them itself when it needs the account.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "secret1";

    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Null when the latest dialog has already been dismissed, so a non-null result means one is on
     * screen now.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** How many screens of that class stand. */
    private long alive(Class<? extends Activity> type) {
        // Stack entries are read through get(); an entry that yields null does not count, since
        // isInstance(null) is false.
        return app.stack.stream().filter(c -> type.isInstance(c.get())).count();
    }

    private MainActivity main() {
        // The message names the actual top activity when the assertion fails.
        assertTrue("on " + app.top(), app.top() instanceof MainActivity);
        return (MainActivity) app.top();
    }

    @Test
    public void firstLaunchAsksConsentWhosePolicyLinksOpenAndWhoseAgreeGoesOn() {
        app.launch();
        assertTrue(app.top() instanceof PageLoadingActivity);
        // On a first launch the consent dialog shows over the loading screen before anything else
        // starts.
        PrivacyTipsDialog consent = (PrivacyTipsDialog) dialog();
        assertNotNull(consent);

        TextView content = consent.findViewById(R.id.personinfo_dia_tvcontent);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The second of the two links opens the privacy policy page, whose title arrives in the
        // intent's data bundle.
        links[1].onClick(content);
        Activity web = app.follow();
        assertTrue(web instanceof PageWebviewActivity);
        assertEquals("隐私政策", web.getIntent().getBundleExtra("data").getString("title"));
        app.back();

        app.agreePrivacy();
        // Agreeing stores the consent flag, so a later launch does not ask again, and the app
        // moves on to MainActivity above the loading screen.
        assertEquals("1", AppUtils.getSetting("person_tips_key"));
        assertTrue(app.stack.get(1).get() instanceof MainActivity);
    }

    @Test
    public void splashRunsTheSdksAndTheStartCallsThenOpensMain() {
        app.launch();
        app.agreePrivacy();
        // the risk SDK's device id, sent with every request; the start calls' answers kept
        assertFalse(AntiFraudUtils.smId.isEmpty());
        // The seeded home-app id must reach Consant after the start calls answer.
        JsonObject homeApk = app.server.state.seed.getAsJsonObject("app").getAsJsonObject("homeApk");
        assertEquals(homeApk.get("bagId").getAsString(), Consant.AdApkId);
        assertEquals("0", Consant.App_v_code);
        // the splash ad was shown and closed: MainActivity runs over the loading screen
        assertTrue(app.stack.get(0).get() instanceof PageLoadingActivity);
        assertTrue(app.stack.get(1).get() instanceof MainActivity);
        assertTrue(UserInfo.ins().isTemporarily);
    }

    @Test
    public void updateFlagShowsTheUpdateWhoseDownloadComesFromTheServerAndIsInstalled() {
        JsonObject settings = app.server.state.seed.getAsJsonObject("app");
        // Seeds the flag and version that make the start calls offer an update, plus the file the
        // download fetches.
        settings.getAsJsonObject("vcode").addProperty("90167927", "1");
        settings.getAsJsonObject("update").addProperty("version", 2);
        byte[] apk = "stand-in apk".getBytes();
        app.server.putFile("/files/update.apk", apk);

        app.launch();
        app.agreePrivacy();
        UpdateVersionDialog update = (UpdateVersionDialog) dialog();
        assertNotNull(update);
        assertTrue(app.top() instanceof PageLoadingActivity);

        app.click(R.id.btn_down);
        // The download runs off the main thread; waitFor polls until the install intent leaves the
        // app.
        app.waitFor(() -> !app.outside.isEmpty());
        Intent install = app.outside.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer through the app's file provider authority.
        assertEquals("com.tang.pai.provider", install.getData().getAuthority());
        assertEquals(Consant.DOWNLOAD_STATE.COMPLETE, update.downloadState);

        update.dismiss();
        // Dismissing the update lets the start go on to MainActivity.
        app.follow();
        assertTrue(app.stack.get(1).get() instanceof MainActivity);
    }

    @Test
    public void savedPhoneAndPasswordLogInAtStart() {
        app.register(PHONE, PASSWORD);
        AppUtils.saveSetting("user_phone_key", PHONE);
        AppUtils.saveSetting("user_pswd_key", PASSWORD);
        app.launch();
        app.agreePrivacy();
        main();
        assertFalse(UserInfo.ins().isTemporarily);
        assertEquals(PHONE, UserInfo.ins().phone);
        // A saved phone and password log in at start without any login page, and the login type is
        // recorded as 3.
        assertEquals(3, UserInfo.ins().loginType);
    }

    @Test
    public void guestLogsInWithPhoneAndPasswordOnTheLoginPageAndWechatIsUnavailable() {
        app.launch();
        app.agreePrivacy();
        assertTrue(app.top() instanceof PhoneIdLoginActivity);

        // WeChat login is refused until the agreement box is checked, and then refused again
        // because the app is not installed.
        app.click(R.id.ll_wx);
        assertEquals("请先阅读和同意用户协议和隐私政策", AppHarness.lastToast());
        ((android.widget.CompoundButton) app.view(R.id.cb_gouxuan)).setChecked(true);
        app.click(R.id.ll_wx);
        assertEquals("请先安装微信", AppHarness.lastToast());

        app.register(PHONE, PASSWORD);
        app.logIn(PHONE, "wrong");
        assertEquals("账号或密码错误", AppHarness.lastToast());
        app.logIn(PHONE, PASSWORD);
        main();
        // Logging in must leave one MainActivity, not stack a second over the first.
        assertEquals(1, alive(MainActivity.class));
        assertFalse(UserInfo.ins().isTemporarily);
        assertEquals(PHONE, AppUtils.getSetting("user_phone_key"));
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        app.launch();
        app.agreePrivacy();
        CodeLoginActivity page = (CodeLoginActivity) app.click(R.id.phonecode_login);
        page.binding.edtPhone.setText(PHONE);
        page.binding.btnMsgcode.performClick();
        app.follow();
        // The server keeps the code it sent for the phone, which the test types in as a user
        // would.
        String code = app.server.state.smsCode(PHONE);
        assertNotNull(code);
        page.binding.etCode.setText(code);
        page.binding.cbGouxuan.setChecked(true);
        page.binding.btnLogin.performClick();
        app.follow();
        main();
        // A successful SMS login also closes the password login page below it.
        assertEquals(0, alive(PhoneIdLoginActivity.class));
        assertEquals(PHONE, UserInfo.ins().phone);
        assertFalse(UserInfo.ins().isTemporarily);
    }

    @Test
    public void registerWithAnInvitationCodeLogsTheNewAccountIn() {
        State.User inviter = app.register("13900000009", PASSWORD);
        app.launch();
        app.agreePrivacy();
        RegisterAccountActivity page = (RegisterAccountActivity) app.click(R.id.tv_register);
        String account = page.binding.tvId.getText().toString();
        // Registering offers a generated 11-character account id, which becomes the new user's
        // phone.
        assertEquals(11, account.length());
        page.binding.edtPwd.setText(PASSWORD);
        page.binding.edtPwdConfirm.setText(PASSWORD);
        page.binding.edtCommand.setText(inviter.invitationCode);
        page.binding.cbProto.setChecked(true);
        page.binding.btnRegister.performClick();
        app.follow();

        State.User user = app.server.state.userByPhone(account);
        assertNotNull(user);
        // The invitation code typed in is stored on the new user as who invited them.
        assertEquals(inviter.invitationCode, user.invitedBy);
        main();
        assertEquals(account, UserInfo.ins().phone);
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        app.register(PHONE, PASSWORD);
        app.launch();
        app.agreePrivacy();
        ModifyPwdActivity page = (ModifyPwdActivity) app.click(R.id.tv_forget_pswd);
        page.binding.edtPhone.setText(PHONE);
        page.binding.btnMsgCode.performClick();
        app.follow();
        page.binding.edtCode.setText(app.server.state.smsCode(PHONE));
        page.binding.edtPwd.setText("newpass1");
        page.binding.edtPwdConfirm.setText("newpass1");
        page.binding.btnConfirm.performClick();
        app.follow();

        // The reset reaches the server, and the app returns to the password login page where the
        // new password works.
        assertEquals("newpass1", app.server.state.userByPhone(PHONE).password);
        assertTrue(app.top() instanceof PhoneIdLoginActivity);
        app.logIn(PHONE, "newpass1");
        main();
    }

    @Test
    public void guestTappingAGuardedActionIsAskedToLogIn() {
        app.launch();
        app.agreePrivacy();
        // Backing out of the login page that opens for a guest leaves the guest on MainActivity.
        app.back();
        main();
        app.click(R.id.home_tab4);
        app.click(R.id.layout_edit_info);
        CommonMsgDialog ask = (CommonMsgDialog) dialog();
        assertNotNull(ask);
        assertTrue(app.top() instanceof MainActivity);
        // The guarded action only asks; confirming is what opens the login page.
        ask.listener.onConfirm();
        assertTrue(app.follow() instanceof PhoneIdLoginActivity);
    }

    @Test
    public void loggingOutFromTheMeTabEndsTheSessionAndOpensLogin() {
        app.launchLoggedIn(PHONE, PASSWORD);
        main();
        app.click(R.id.home_tab4);
        app.click(R.id.ll_logout);
        assertTrue(UserInfo.ins().isTemporarily);
        // Logging out clears the saved password, so the next start cannot log in on its own.
        assertEquals("", AppUtils.getSetting("user_pswd_key"));
        assertTrue(app.top() instanceof PhoneIdLoginActivity);
        assertEquals(1, alive(PhoneIdLoginActivity.class));
    }

    @Test
    public void expiredOrReplacedSessionLogsTheAppOut() {
        app.launchLoggedIn(PHONE, PASSWORD);
        // 7777: the account logged in on another device
        app.server.state.openSession(app.server.state.userByPhone(PHONE));
        // Set by either callback method, so it stays false only if the response never reaches the
        // callback.
        boolean[] reached = {false};
        ApiClient.getInstance().bindPhone(PHONE, "000000", callback(reached));
        app.follow();
        // A replaced session turns the app into a guest and shows a re-login dialog instead of
        // passing the response on.
        assertFalse(reached[0]);
        assertTrue(UserInfo.ins().isTemporarily);
        CommonMsgDialog relogin = (CommonMsgDialog) dialog();
        assertNotNull(relogin);
        relogin.listener.onConfirm();
        assertTrue(app.follow() instanceof PhoneIdLoginActivity);

        // 100: the session expired
        app.logIn(PHONE, PASSWORD);
        app.server.state.expireSession(UserInfo.ins().sessionId);
        ApiClient.getInstance().bindPhone(PHONE, "000000", callback(reached));
        Activity top = app.follow();
        assertFalse(reached[0]);
        // An expired session clears the session id and goes straight to the login page.
        assertEquals("", UserInfo.ins().sessionId);
        assertTrue(top instanceof PhoneIdLoginActivity);
    }

    private static ResponseCallback callback(boolean[] reached) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                reached[0] = true;
            }

            @Override
            public void onFail(int code, String msg) {
                reached[0] = true;
            }

            @Override
            public boolean isUiThreadCallback() {
                // Asks for delivery on the UI thread, so follow() runs it along with the app's own
                // reaction.
                return true;
            }
        };
    }
}
