/*
 * Drives the profile, account-settings and help screens of the logged-in app and checks each
 * result in three places: the server's user records, the app's UserInfo singleton and the visible
 * text. Each test gets a fresh AppHarness from setUp, stopped again in tearDown. Inside a test, a
 * helper such as meTab or settings logs a user in. Then views are clicked or filled and app.follow
 * lets the app run and returns the activity on top. The server's state is read directly, or seeded
 * before the step that should see it. The first group of tests walks whole tasks; the second group
 * checks that wrong codes or missing verification are refused.
 */
package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PopCheckInfoBinding;
import com.landavo.account.page.AddPidActivity;
import com.landavo.account.page.AppSettingActivity;
import com.landavo.account.page.BindPhoneActivity;
import com.landavo.account.page.BindZfbActivity;
import com.landavo.account.page.DeleteAccountActivity;
import com.landavo.account.page.HelpActivity;
import com.landavo.account.page.HomeTzSearchActivity;
import com.landavo.account.page.JiFenRuleActivity;
import com.landavo.account.page.LogoffConfirmActivity;
import com.landavo.account.page.ModifyKoulingActivity;
import com.landavo.account.page.ModifyPhoneActivity;
import com.landavo.account.page.PageOtherInfos;
import com.landavo.account.page.PagePersonHome;
import com.landavo.account.page.PagePersonInfos;
import com.landavo.account.page.PageSuggest;
import com.landavo.account.page.PageWebviewActivity;
import com.landavo.account.page.PhoneIdLoginActivity;
import com.landavo.account.page.UnBindWxActivity;
import com.landavo.account.page.UnbindZfbActivity;
import com.landavo.account.page.fragment.FragmentD;
import com.landavo.account.page.fragment.FragmentPersonInfoTz;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.dialog.BindPhoneDialog;
import app.dialog.CertificationDialog;
import app.dialog.CheckInfoDialog;
import app.dialog.RenameDialog;
import app.dialog.UpdateVersionDialog;
import standin.ProfileArea;
import standin.StandInServer;
import standin.State;

/**
 * The profile, account and settings jobs, each from the logged-in app through its own
 * screens and the stand-in server; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Default account: settings registers it, and every meTab or launchLoggedIn call in this class
     * logs in with it.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "secret1";
    /**
     * Identity number entered on the verification form, and copied into the user record when
     * settings asks for a verified account.
     */
    private static final String ID_CARD = "11010519491231002X";

    /**
     * Replaced before every test, so no server state or activity stack carries over between tests.
     */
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
     * Looks the user up by the phone number the app currently holds, not by a fixed number, so
     * after a phone change it finds the user under the new number.
     */
    private State.User me() {
        return app.server.state.userByPhone(UserInfo.ins().phone);
    }

    /** Logs in and opens the "me" tab. */
    private FragmentD meTab(String phone) {
        // The cast assumes the logged-in launch lands on MainActivity; any other activity makes it
        // throw.
        MainActivity main = (MainActivity) app.launchLoggedIn(phone, PASSWORD);
        app.click(R.id.home_tab4);
        // Read after the tab click, so the fragment returned is the one that tab shows.
        return main.fragmentD;
    }

    /** Taps v, then follows the app; returns the top activity. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A tap(View v) {
        // Unlike PracticeSupport.tap, this one does not check that the view is visible.
        v.performClick();
        // The cast is unchecked here; a wrong expected type only fails with a ClassCastException
        // where the caller assigns the result.
        return (A) app.follow();
    }

    /** The row of an adapter position, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Always makes and binds a new holder, even when a laid-out row exists, and never checks
        // bounds; a position past the adapter's end fails inside the adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(vh, position);
        return vh.itemView;
    }

    private static Dialog dialog() {
        // Returns null when nothing is showing, so callers that cast the result get null, and an
        // instanceof check on it is false.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private String sms(String phone) {
        // Reads the code the server last stored for this phone; a code-sending tap must come
        // first, or the assertion fails with the number in its message.
        String code = app.server.state.smsCode(phone);
        assertNotNull("no SMS code for " + phone, code);
        return code;
    }

    /** A picture file, as the picker hands back. */
    private LocalMedia picture(String name, byte[] bytes) throws Exception {
        // Written into the app's cache directory so the app can read the file back from the path
        // alone, which is the only field set on the LocalMedia.
        File f = new File(app.app.getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        return m;
    }

    /**
     * A user whose account is verified (real name) and bound to Alipay or WeChat, logged in, on the
     * account settings (the "me" tab's settings row opens them; the tab itself stays unopened, as its
     * reload on logout would keep a deleted account's app busy until its activities are destroyed).
     */
    private AppSettingActivity settings(boolean verified, String zhifubao, String wxId) {
        // Fields are set on the server's record before login, so the logged-in app starts with
        // this verification and binding state. An empty zhifubao or wxId means not bound, and the
        // matching display name is cleared with it.
        State.User u = app.register(PHONE, PASSWORD);
        u.realNameFlag = verified;
        u.realName = verified ? "张三" : "";
        u.idCard = verified ? ID_CARD : "";
        u.zhifubao = zhifubao;
        u.zfbName = zhifubao.isEmpty() ? "" : "张三";
        u.wxId = wxId;
        u.wxName = wxId.isEmpty() ? "" : "微信用户";
        app.launchLoggedIn(PHONE, PASSWORD);
        // Opened directly with launch; the javadoc gives why the "me" tab is not used.
        return app.launch(AppSettingActivity.class);
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void anotherUsersHomeShowsBanksFollowsAndDetails() {
        State.User other = app.register("13800000002", "secret2");
        JsonObject bank = new JsonObject();
        bank.addProperty("id", 9101);
        bank.addProperty("subjectName", "他的题组");
        bank.addProperty("onlyId", other.onlyId);
        // Seeds exactly one bank owned by the other user, so that user's home page must list one
        // bank.
        app.server.state.seed.getAsJsonArray("banks").add(bank);
        app.launchLoggedIn(PHONE, PASSWORD);

        PagePersonHome home = (PagePersonHome) app.launch(
                new Intent(app.app, PagePersonHome.class).putExtra("userId", other.onlyId));
        assertEquals(other.userName, home.binding.tvUsrName.getText().toString());
        // The first fragment on the home page is the one holding the bank list.
        List<?> banks = ((FragmentPersonInfoTz) home.fragments.get(0)).topicList;
        assertEquals(1, banks.size());
        assertEquals("+关注", home.binding.tvEdt.getText().toString());
        // Following turns "+关注" into "已关注" and raises the followed count shown on the page to 1.
        tap(home.binding.tvEdt);
        assertEquals("已关注", home.binding.tvEdt.getText().toString());
        assertEquals("被关注：1", home.binding.tvBeiGz.getText().toString());

        // The details page must show the other user's invitation code as the ID.
        PageOtherInfos details = tap(home.binding.tvPerInfos);
        assertEquals(other.userName, details.binding.tvNickName.getText().toString());
        assertEquals(other.invitationCode, details.binding.tvId.getText().toString());
    }

    @Test
    public void nicknameThroughRenameDialogAndAvatarThroughPickerAndStorage() throws Exception {
        PagePersonInfos page = tap(meTab(PHONE).binding.layoutEditInfo);
        page.binding.llMyNick.performClick();
        RenameDialog rename = (RenameDialog) dialog();
        rename.binding.edtInput.setText("新昵称");
        tap(rename.binding.tvSure);
        // Both the server record and the page's nickname must change after one confirm.
        assertEquals("新昵称", me().userName);
        assertEquals("新昵称", page.binding.tvNickName.getText().toString());

        // Granted first, so the test can expect the avatar click to start the picker for a result.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        page.binding.llMyhead.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        // The same request code is used by the feedback test, which hands pictures straight to
        // onActivityResult.
        assertEquals(188, picker.requestCode);
        // Also takes the picker launch off the application's record of started activities.
        shadowOf(app.app).getNextStartedActivity();
        // Arbitrary bytes; the test only checks that the server stores them unchanged under a name
        // ending in .png.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("head.png", png));
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The upload runs asynchronously, so the test waits for the server record to change
        // instead of reading it at once.
        app.waitFor(() -> !me().headImg.isEmpty());
        String baseUrl = app.server.url() + "/standin/";
        assertTrue(me().headImg.startsWith(baseUrl));
        assertTrue(me().headImg.endsWith(".png"));
        // Removing the server's base URL leaves the path that server.file takes, and the stored
        // bytes must match those picked.
        assertEquals(new String(png), new String(app.server.file(me().headImg.substring(app.server.url().length()))));
        // The app's local copy is updated after the server, so it is awaited separately.
        app.waitFor(() -> me().headImg.equals(UserInfo.ins().headImg));
    }

    @Test
    public void realNameVerificationThroughBothDialogs() {
        PagePersonInfos page = tap(meTab(PHONE).binding.layoutEditInfo);
        assertEquals("未实名", page.binding.tvReal.getText().toString());
        page.binding.llRealname.performClick();
        // The first dialog only leads on; tapping its button opens the CertificationDialog that
        // holds the form.
        tap(((PopCheckInfoBinding) ((CheckInfoDialog) dialog()).binding).tvCheckInfo);
        CertificationDialog form = (CertificationDialog) dialog();
        form.binding.edtName.setText("张三");
        form.binding.edtCard.setText(ID_CARD);
        tap(form.binding.tvConfirm);
        assertTrue(me().realNameFlag);
        assertEquals(ID_CARD, me().idCard);
        assertEquals("已实名", page.binding.tvReal.getText().toString());
    }

    @Test
    public void referrerIdBoundWithAnSmsCode() {
        State.User referrer = app.register("13800000002", "secret2");
        PagePersonInfos page = tap(meTab(PHONE).binding.layoutEditInfo);
        AddPidActivity add = tap(page.binding.llParentId);
        // The code is sent before filling in the fields, so the server holds a code for PHONE when
        // sms reads it.
        tap(add.binding.btnMsgCode);
        add.binding.edtPid.setText(referrer.invitationCode);
        add.binding.etCode.setText(sms(PHONE));
        tap(add.binding.btnConfirm);
        assertEquals(referrer.invitationCode, me().invitedBy);
        // A successful bind closes the page with result code 7710.
        assertTrue(add.isFinishing());
        assertEquals(7710, shadowOf(add).getResultCode());
    }

    @Test
    public void guestBindsAPhoneFromTheDialogAndThePageStarts() {
        // Started without logging in: agreeing to the privacy terms and backing out leaves a
        // guest, whose info page offers phone binding.
        app.launch();
        app.agreePrivacy();
        app.back();
        PagePersonInfos page = app.launch(PagePersonInfos.class);
        assertEquals("点击绑定手机号", page.binding.tvPhone.getText().toString());
        page.binding.llPhone.performClick();
        BindPhoneDialog bind = (BindPhoneDialog) dialog();
        bind.binding.edtPhone.setText("13800000003");
        tap(bind.binding.btnMsgcode);
        bind.binding.etCode.setText(sms("13800000003"));
        tap(bind.binding.btnConfirm);
        // The last toast is the failure message if the dialog is still open.
        assertFalse(AppHarness.lastToast(), bind.isShowing());
        assertEquals("13800000003", UserInfo.ins().phone);
        assertNotNull(app.server.state.userByPhone("13800000003"));
        // After binding, the page masks the middle four digits: 13800000003 shows as 138****0003.
        assertEquals("138****0003", page.binding.tvPhone.getText().toString());

        BindPhoneActivity screen = app.launch(BindPhoneActivity.class);
        // The bind-phone screen must open on top.
        assertSame(screen, app.top());
    }

    @Test
    public void phoneChangedWithACodeToEachNumber() {
        AppSettingActivity settings = settings(false, "", "");
        ModifyPhoneActivity change = tap(settings.binding.llBindPhone);
        assertEquals("换绑手机", change.binding.pageTopview.pageTitle.getText().toString());
        assertEquals(PHONE, change.binding.tvBindPhone.getText().toString());
        // One code per number: the old number's code is sent first and the new number's code
        // second, each read back with sms.
        tap(change.binding.btnOldMsgcode);
        change.binding.edtOldCode.setText(sms(PHONE));
        change.binding.edtNewPhone.setText("13800000004");
        tap(change.binding.btnNewMsgcode);
        change.binding.edtNewCode.setText(sms("13800000004"));
        tap(change.binding.btnConfirm);
        assertEquals("13800000004", UserInfo.ins().phone);
        // The same user moves to the new number, so the old number no longer finds any record.
        assertNull(app.server.state.userByPhone(PHONE));
        assertNotNull(app.server.state.userByPhone("13800000004"));
        // Success must finish and destroy the page, not just hide it.
        assertTrue(change.isDestroyed());
    }

    @Test
    public void wechatUnbindingTakesAnSmsCodeAndBindingNeedsWechat() {
        AppSettingActivity settings = settings(false, "", "wx-1");
        assertEquals("微信昵称：微信用户", settings.binding.tvWx.getText().toString());
        UnBindWxActivity unbind = tap(settings.binding.llBindWx);
        tap(unbind.binding.btnMsgcode);
        unbind.binding.edtCode.setText(sms(PHONE));
        tap(unbind.binding.btnConfirm);
        assertEquals("", me().wxId);
        assertEquals("", UserInfo.ins().wxId);
        assertEquals("绑定微信号", settings.binding.tvWx.getText().toString());
        // Binding starts WeChat; none is installed in the test environment, so only the toast
        // appears.
        tap(settings.binding.llBindWx);
        assertEquals("请先安装微信", AppHarness.lastToast());
    }

    @Test
    public void alipayBoundThenUnbound() {
        // Verified, because Alipay binding requires real-name verification, as
        // alipayBindingWaitsForRealName shows.
        AppSettingActivity settings = settings(true, "", "");
        BindZfbActivity bind = tap(settings.binding.llBindZfb);
        bind.binding.edtName.setText("张三");
        bind.binding.edtZfb.setText("zs@alipay.example");
        bind.binding.edtPhone.setText(PHONE);
        tap(bind.binding.btnMsgCode);
        bind.binding.edtCode.setText(sms(PHONE));
        tap(bind.binding.tvBind);
        assertEquals("zs@alipay.example", me().zhifubao);
        assertEquals("修改支付宝", settings.binding.tvZfb.getText().toString());
        // The unbind row appears only once an Alipay account is bound.
        assertEquals(View.VISIBLE, settings.binding.llUnbindZfb.getVisibility());

        UnbindZfbActivity unbind = tap(settings.binding.llUnbindZfb);
        unbind.binding.edtBindPhone.setText(PHONE);
        tap(unbind.binding.btnMsgcode);
        unbind.binding.edtCode.setText(sms(PHONE));
        tap(unbind.binding.btnConfirm);
        assertEquals("", me().zhifubao);
        assertEquals("绑定支付宝", settings.binding.tvZfb.getText().toString());
    }

    @Test
    public void deletingTheAccountLogsOut() {
        AppSettingActivity settings = settings(false, "", "");
        // Read before deletion, because afterwards the check goes to the server's users map keyed
        // by onlyId.
        String onlyId = me().onlyId;
        settings.binding.llDeleteAccount.performClick();
        LogoffConfirmActivity confirm = (LogoffConfirmActivity) app.follow();
        tap(confirm.binding.tvConfirm);
        // Confirming with the box unticked is refused and keeps the page open.
        assertEquals("请先阅读和勾选确认框", AppHarness.lastToast());
        confirm.binding.cbGouxuan.setChecked(true);
        tap(confirm.binding.tvConfirm);
        DeleteAccountActivity delete = (DeleteAccountActivity) app.follow();

        tap(delete.binding.btnMsgcode);
        delete.binding.edtCode.setText(sms(PHONE));
        tap(delete.binding.btnConfirm);
        assertNull(app.server.state.users.get(onlyId));
        // After deletion the app holds a temporary user with an empty onlyId and shows the login
        // screen.
        assertTrue(UserInfo.ins().isTemporarily);
        assertEquals("", UserInfo.ins().onlyId);
        assertTrue(app.top() instanceof PhoneIdLoginActivity);
        app.logIn(PHONE, PASSWORD);
        // The deleted account can no longer log in with its old password.
        assertEquals("账号或密码错误", AppHarness.lastToast());
    }

    @Test
    public void helpCentreListsTheQuestionsWhosePagesOpen() {
        HelpActivity help = tap(meTab(PHONE).binding.llHelp);
        assertEquals(7, help.items.size());
        // Row 1 opens the web page for help file 1, and the server must serve that file.
        PageWebviewActivity page = tap(row(help.binding.recyclerView, 1));
        assertEquals(app.server.url() + "/files/help/1.html", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertNotNull(app.server.file("/files/help/1.html"));
        app.back();
        tap(help.binding.imgContact);
        assertEquals("请先安装微信", AppHarness.lastToast());
        assertTrue(tap(help.binding.llSearchTz) instanceof HomeTzSearchActivity);
    }

    @Test
    public void customerServiceNeedsWechat() {
        tap(meTab(PHONE).binding.llcontact);
        assertEquals("请先安装微信", AppHarness.lastToast());
    }

    @Test
    public void feedbackWithTwoPictures() throws Exception {
        PageSuggest page = tap(meTab(PHONE).binding.llSuggest);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("a.jpg", new byte[]{1, 2}));
        picked.add(picture("b.jpg", new byte[]{3, 4}));
        // Calls onActivityResult with the picker's request code directly, so no picker is started.
        page.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The counter shows the pictures chosen out of the four allowed.
        assertEquals("2/4", page.binding.picText.getText().toString());
        page.binding.inputEdit.setText("题目有错");
        page.binding.contactEdit.setText("qq123");
        // performClick without follow, because the uploads and the submission finish
        // asynchronously and are awaited below.
        page.binding.confirmText.performClick();
        List<JsonObject> feedback = ProfileArea.of(app.server.state).feedback;
        app.waitFor(() -> !feedback.isEmpty());
        JsonObject sent = feedback.get(0);
        // The server receives the description and the contact joined by a hyphen.
        assertEquals("题目有错-qq123", sent.get("content").getAsString());
        // imgList is one comma-separated string, and each address in it must point to a file the
        // server received.
        String[] urls = sent.get("imgList").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            app.waitFor(() -> app.server.file(url.substring(app.server.url().length())) != null);
        }
        app.waitFor(page::isDestroyed);
    }

    @Test
    public void updateCheckedByHand() {
        FragmentD me = meTab(PHONE);
        tap(me.binding.llNewVersion);
        assertEquals("当前已是最新版本", AppHarness.lastToast());
        // Raises the version the server reports to 99; after that, the same tap shows the update
        // dialog instead of the up-to-date toast.
        app.server.state.seed.getAsJsonObject("app").getAsJsonObject("update").addProperty("version", 99);
        tap(me.binding.llNewVersion);
        assertTrue(dialog() instanceof UpdateVersionDialog);
    }

    @Test
    public void policyAgreementAndRulesPagesOpenOnTheirAddresses() {
        FragmentD me = meTab(PHONE);
        PageWebviewActivity privacy = tap(me.binding.llproto);
        assertEquals("隐私政策", privacy.binding.topViewBinding.pageTitle.getText().toString());
        // Both policy pages load fixed addresses, not addresses from the server.
        assertEquals("https://site.example/yinsi2.html", shadowOf(privacy.binding.webView).getLastLoadedUrl());
        app.back();
        PageWebviewActivity agreement = tap(me.binding.llUserProto);
        assertEquals("https://site.example/yonghu2.html", shadowOf(agreement.binding.webView).getLastLoadedUrl());
        app.back();
        JiFenRuleActivity rules = app.launch(JiFenRuleActivity.class);
        assertEquals("规则", rules.binding.pageTopview.pageTitle.getText().toString());
    }

    @Test
    public void passphraseSetWithAnSmsCode() {
        app.launchLoggedIn(PHONE, PASSWORD);
        ModifyKoulingActivity page = app.launch(ModifyKoulingActivity.class);
        assertEquals("修改口令", page.binding.titleBar.pageTitle.getText().toString());
        tap(page.binding.btnSendCode);
        page.binding.etMsgCode.setText(sms(PHONE));
        page.binding.etNewKouling.setText("8642");
        page.binding.etConfirmKouling.setText("8642");
        tap(page.binding.btnSubmit);
        // The passphrase is stored on the server record once the SMS code matches and both entries
        // agree.
        assertEquals("8642", me().zfmCode);
        assertTrue(page.isDestroyed());
    }

    @Test
    public void passphrasePageLeftBeforeTheCodeIsAnswered() throws Exception {
        app.launchLoggedIn(PHONE, PASSWORD);
        ModifyKoulingActivity page = app.launch(ModifyKoulingActivity.class);
        CountDownLatch answer = new CountDownLatch(1);
        // Replaces the code-sending handler with one that blocks until the latch opens, so the
        // answer cannot arrive before the page is destroyed.
        app.server.open("/user/sendSmsCode", c -> {
            answer.await();
            return StandInServer.ok("发送成功");
        });
        page.binding.btnSendCode.performClick();
        // Runs pause, stop and destroy on the top activity while the request is still waiting.
        app.stack.get(app.stack.size() - 1).pause().stop().destroy();
        answer.countDown();
        app.follow();
        // The test only passes if the answer, arriving after destruction, is handled without an
        // exception and still shows its toast.
        assertEquals("发送成功", AppHarness.lastToast());
    }

    // ---- rules --------------------------------------------------------------------------------

    @Test
    public void phoneChangeRefusedWithoutTheOldNumbersCode() {
        AppSettingActivity settings = settings(false, "", "");
        ModifyPhoneActivity change = tap(settings.binding.llBindPhone);
        tap(change.binding.btnOldMsgcode);
        // Always enters a wrong code: if the real code is 000000 it enters 111111, otherwise
        // 000000.
        change.binding.edtOldCode.setText("000000".equals(sms(PHONE)) ? "111111" : "000000");
        change.binding.edtNewPhone.setText("13800000004");
        tap(change.binding.btnNewMsgcode);
        String newCode = sms("13800000004");
        change.binding.edtNewCode.setText(newCode);
        tap(change.binding.btnConfirm);
        assertEquals("原手机验证码错误", AppHarness.lastToast());
        assertEquals(PHONE, UserInfo.ins().phone);
        assertEquals(PHONE, me().phone);
        // The refused change leaves the new number's code unused on the server.
        assertEquals(newCode, app.server.state.smsCode("13800000004"));
        // A refusal keeps the page open for another try.
        assertFalse(change.isFinishing());
    }

    @Test
    public void alipayBindingWaitsForRealName() {
        AppSettingActivity settings = settings(false, "", "");
        tap(settings.binding.llBindZfb);
        // Without verification, the settings row opens the verification dialog in place and starts
        // no activity.
        assertTrue(dialog() instanceof CertificationDialog);
        assertTrue(app.top() instanceof AppSettingActivity);
        dialog().dismiss();

        // Opened directly, past the check on the settings screen, to show the binding is refused
        // there too.
        BindZfbActivity bind = app.launch(BindZfbActivity.class);
        bind.binding.edtName.setText("张三");
        bind.binding.edtZfb.setText("zs@alipay.example");
        bind.binding.edtPhone.setText(PHONE);
        tap(bind.binding.btnMsgCode);
        bind.binding.edtCode.setText(sms(PHONE));
        tap(bind.binding.tvBind);
        assertEquals("请先完成实名认证", AppHarness.lastToast());
        assertEquals("", me().zhifubao);
        // Neither the server nor the app records the Alipay account after the refusal.
        assertEquals("", UserInfo.ins().zhifubao);
    }

    @Test
    public void accountKeptAndLoggedInWhenTheDeletionCodeIsWrong() {
        settings(false, "", "");
        DeleteAccountActivity delete = app.launch(DeleteAccountActivity.class);
        tap(delete.binding.btnMsgcode);
        // The same trick: the entered code is whichever of 000000 and 111111 differs from the real
        // one.
        delete.binding.edtCode.setText("000000".equals(sms(PHONE)) ? "111111" : "000000");
        tap(delete.binding.btnConfirm);
        assertEquals("验证码错误", AppHarness.lastToast());
        assertNotNull(me());
        assertFalse(UserInfo.ins().isTemporarily);
        // A wrong code keeps the account, the login and the deletion page.
        assertTrue(app.top() instanceof DeleteAccountActivity);
    }
}
