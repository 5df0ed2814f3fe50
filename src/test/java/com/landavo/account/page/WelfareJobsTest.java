/*
 * Tests for the welfare centre, the FragmentC inside WelfareActivity, driven through its views
 * against the server's points ledger in PointsArea. Each test starts a fresh AppHarness and logs
 * in a fixed user. Most first dismiss the daily sign-in dialog that opening the page brings. The
 * static logIn and dialog helpers are also used by other test classes to reach MainActivity and
 * find shown dialogs. Time is moved in three ways: the ledger's clock is shifted, the harness
 * clock is advanced, or the main looper is stepped one task at a time.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.landavo.account.AppHarness;
import com.landavo.account.MainActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.fragment.FragmentC;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.dialog.CertificationDialog;
import app.dialog.ExchangeVipDialog;
import app.dialog.GoldRewardDialog;
import app.dialog.PointsDialog;
import app.dialog.PrivacyTipsDialog;
import app.dialog.SignSucDialog;
import app.dialog.WechatShareDialog;
import standin.PointsArea;
import standin.State;

/**
 * The welfare centre (FragmentC in WelfareActivity): sign-in, reward videos, the answer task,
 * invitations, exchanging points, and the 拍点 ledger, on the stand-in server's points ledger.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobsTest {
    private static final String PHONE = "13800000001";

    private AppHarness app;
    private State.User user;
    private PointsArea points;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        user = logIn(app, PHONE);
        points = PointsArea.of(app.server.state);
    }

    /** From a fresh app, a registered user logged in through the login page, on MainActivity. */
    static State.User logIn(AppHarness app, String phone) {
        return logIn(app, app.register(phone, "secret1"));
    }

    /**
     * The order is required: the privacy dialog must be agreed before the login page appears. The
     * final wait ends only when the user is no longer a temporary one.
     */
    static State.User logIn(AppHarness app, State.User user) {
        app.launch();
        app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyTipsDialog
                && ShadowDialog.getLatestDialog().isShowing());
        app.agreePrivacy();
        app.waitFor(() -> app.top() instanceof PhoneIdLoginActivity);
        app.logIn(user.phone, user.password);
        app.waitFor(() -> app.top() instanceof MainActivity && !UserInfo.ins().isTemporarily);
        return user;
    }

    /**
     * Seven sign-in tasks are the sign that the page's data has arrived.
     */
    private FragmentC openWelfare() {
        WelfareActivity welfare = app.launch(WelfareActivity.class);
        app.waitFor(() -> welfare.contentFragment.signTasks.size() == 7);
        return welfare.contentFragment;
    }

    /** The dialog of that type, once it shows. */
    @SuppressWarnings("unchecked")
    static <D extends Dialog> D dialog(AppHarness app, Class<D> type) {
        app.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (D) ShadowDialog.getLatestDialog();
    }

    private <D extends Dialog> D dialog(Class<D> type) {
        return dialog(app, type);
    }

    /**
     * Advances the app's clock at most 40 × 500 ms = 20 s, stopping early once the condition
     * holds, then fails if it still does not.
     */
    private void advanceUntil(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            app.advance(500);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * performClick only queues the app's work; follow runs it before the test checks.
     */
    private void click(View v) {
        v.performClick();
        app.follow();
    }

    @Test
    public void welfarePageSignsInAndItsAdAddsTheDaysSecondReward() {
        FragmentC page = openWelfare();
        // Opening the page signs in, credits SIGN_COUPON and shows this dialog.
        SignSucDialog signed = dialog(SignSucDialog.class);
        assertEquals(PointsArea.SIGN_COUPON, points.account(user).coupon);
        assertEquals("已连续签到1天", page.binding.tvSignLxDays.getText().toString());

        // Confirming the dialog plays the ad that pays the day's second reward, SIGN_AD_COUPON.
        click(signed.binding.sureLayout);
        app.waitFor(() -> page.binding.tvSigned.getVisibility() == View.VISIBLE);

        assertEquals(PointsArea.SIGN_COUPON + PointsArea.SIGN_AD_COUPON, points.account(user).coupon);
        assertEquals(View.GONE, page.binding.tvAdSign.getVisibility());
    }

    @Test
    public void signInCountsOnceADay() {
        openWelfare();
        SignSucDialog first = dialog(SignSucDialog.class);
        click(first.binding.cancelButton);
        app.back();

        openWelfare();
        // Reopening on the same day shows no new dialog, so the latest is still the first, and the
        // balance is unchanged.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals(PointsArea.SIGN_COUPON, points.account(user).coupon);
        app.back();

        // Moving the ledger's clock one day ahead makes the next opening a new day's sign-in and
        // extends the streak to 2.
        points.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1));
        FragmentC nextDay = openWelfare();
        assertNotSame(first, dialog(SignSucDialog.class));
        assertEquals(2 * PointsArea.SIGN_COUPON, points.account(user).coupon);
        app.waitFor(() -> nextDay.binding.tvSignLxDays.getText().toString().equals("已连续签到2天"));
    }

    @Test
    public void rewardVideoEarnsPoints() {
        FragmentC page = openWelfare();
        click(dialog(SignSucDialog.class).binding.cancelButton);
        // Taken after the sign-in reward, so only the video's AD_COUPON is measured.
        int before = points.account(user).coupon;

        click(page.binding.tvFreePaipaidian);
        GoldRewardDialog reward = dialog(GoldRewardDialog.class);
        assertEquals("拍拍点+" + PointsArea.AD_COUPON, reward.binding.tvJifen.getText().toString());
        click(reward.binding.tvConfirm);

        // The reward restarts the page's cooldown.
        app.waitFor(() -> page.binding.tvFreePaipaidian.getText().toString().endsWith("s"));
        assertEquals(before + PointsArea.AD_COUPON, points.account(user).coupon);
    }

    @Test
    public void answerTaskAsksForTheRealNameThenPaysAFullAd() {
        FragmentC page = openWelfare();
        click(dialog(SignSucDialog.class).binding.cancelButton);
        // ANSWER_STEP right answers fill the first chance, so the task has something to claim.
        for (int i = 0; i < PointsArea.ANSWER_STEP; i++) {
            points.answered(user, true);
        }

        click(page.binding.tvEarnJifen);
        CertificationDialog realName = dialog(CertificationDialog.class);
        realName.binding.edtName.setText("张三");
        realName.binding.edtCard.setText("11010519491231002X");
        // Called without follow, so the loop below controls how far the app runs.
        realName.binding.tvConfirm.performClick();
        // Runs the app task by task up to the video, which must last 30 seconds to pay: the page
        // times it on the wall clock from the ad's answer.
        Activity welfare = app.top();
        // Wall-clock limit of 20 s for the ad view to appear.
        long end = System.currentTimeMillis() + 20_000;
        while (!adShowing(welfare)) {
            assertTrue("no ad", System.currentTimeMillis() < end);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // Shifting the page's start time back 30 s while the ad is up makes its elapsed-time check
        // treat the video as watched in full.
        page.lastAdShowTime -= 30_000;

        PointsDialog reward = dialog(PointsDialog.class);
        assertTrue(user.realNameFlag);
        // The reward is paid in species, not coupons.
        assertEquals(PointsArea.ANSWER_AD_SPECIES + "积分", reward.binding.tvJifen.getText().toString());
        click(reward.binding.tvConfirm);
        app.waitFor(() -> !reward.isShowing());
        assertEquals(PointsArea.ANSWER_AD_SPECIES, points.account(user).species);
        // The chance is used: its slot is done and the next one starts. The answer gift's step is
        // counted apart and can still be claimed.
        app.waitFor(() -> task(page, 1).status == 1 && page.binding.tvZsBtn.getText().toString().equals("领取"));
        // Slot 0 drops to status 0 once its chance is used, and slot 1 becomes the claimable one.
        assertEquals(0, task(page, 0).status);
        // One chance of ANSWER_DAY_STEPS is used.
        assertEquals("剩" + (PointsArea.ANSWER_DAY_STEPS - 1) + "次机会", page.binding.tvLeftnum.getText().toString());
    }

    /**
     * The task list holds AdTaskItem entries; the cast reads their status, count and goal.
     */
    private static FragmentC.AdTaskItem task(FragmentC page, int i) {
        return (FragmentC.AdTaskItem) page.taskItems.get(i);
    }

    @Test
    public void answerTaskCountsTheRightAnswersOfTheCurrentChance() {
        // One right answer, recorded before the page loads, is below ANSWER_STEP, so nothing can
        // be claimed yet.
        points.answered(user, true);
        FragmentC page = openWelfare();
        app.waitFor(() -> page.taskItems.size() == PointsArea.ANSWER_DAY_STEPS);
        // Slot 0 is the chance in progress, 1 of ANSWER_STEP; slot 1 shows status 2, not yet
        // reached.
        assertEquals(1, task(page, 0).status);
        assertEquals(1, task(page, 0).count);
        assertEquals(PointsArea.ANSWER_STEP, task(page, 0).goal);
        assertEquals(2, task(page, 1).status);
        assertEquals("答对" + PointsArea.ANSWER_STEP + "题可开启一次机会，领取后重新累计。",
                page.binding.tvDaduinum.getText().toString());
        app.waitFor(() -> page.couponSteps.size() == PointsArea.ANSWER_DAY_STEPS);
        // With nothing to claim, the button offers practice instead of claiming.
        assertEquals("刷题", page.binding.tvZsBtn.getText().toString());
    }

    /**
     * Looks only at the direct children of the content view for a TextView whose text starts with
     * the ad label; nested views are not searched.
     */
    private static boolean adShowing(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView
                    && ((TextView) content.getChildAt(i)).getText().toString().startsWith("广告")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void answerTaskWithNothingToClaimSendsTheUserToPractise() {
        FragmentC page = openWelfare();
        click(dialog(SignSucDialog.class).binding.cancelButton);
        click(page.binding.tvEarnJifen);
        // MainActivity's home under the welfare page starts the practice of its bank.
        app.waitFor(() -> app.top() instanceof ExerciseActivity);
        JsonObject first = app.server.state.seed.getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals(3268, first.get("subjectId").getAsInt());
        // The practice list starts with the first seeded question, which belongs to subject 3268.
        assertEquals(first.get("id").getAsInt(), Global.ins().mLianxiData.commonQuestionBankList.get(0).id);
    }

    @Test
    public void inviteDialogShowsTheCodeAndAQrOfTheLinkThatCopies() throws Exception {
        FragmentC page = openWelfare();
        click(dialog(SignSucDialog.class).binding.cancelButton);

        click(page.binding.tvInvite);
        WechatShareDialog share = dialog(WechatShareDialog.class);
        // The share link ends with the user's invitation code once the dialog has loaded it.
        app.waitFor(() -> share.shareUrl.endsWith(user.invitationCode));
        assertEquals("邀请码：" + user.invitationCode, share.binding.qrCodeText.getText().toString());
        // The QR code the dialog draws, the app's logo in its middle, reads back as the link.
        Bitmap qr = CodeUtils.createImage(share.shareUrl, 800, 800,
                BitmapFactory.decodeResource(app.app.getResources(), com.tang.pai.R.mipmap.ic_launcher));
        // One int per pixel of the 800 × 800 image, 640,000 in all, as RGBLuminanceSource needs.
        int[] pixels = new int[800 * 800];
        qr.getPixels(pixels, 0, 800, 0, 0, 800, 800);
        // ZXing must read the link back even with the logo covering the code's centre.
        assertEquals(share.shareUrl, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(800, 800, pixels)))).getText());

        click(share.binding.shareLinkText);
        ClipboardManager clipboard = (ClipboardManager) app.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void exchangeDialogShowsTheBalanceAndTheChosenAmountChangesNothing() {
        FragmentC page = openWelfare();
        click(dialog(SignSucDialog.class).binding.cancelButton);

        click(page.binding.imgPpt2Vip);
        ExchangeVipDialog exchange = dialog(ExchangeVipDialog.class);
        app.waitFor(() -> exchange.binding.tvCurPpt.getText().toString().equals(String.valueOf(PointsArea.SIGN_COUPON)));
        // Enters 1 on the dialog's keypad and confirms.
        click(exchange.binding.keyboard.tvOne);
        click(exchange.binding.keyboard.tvSure);

        assertFalse(exchange.isShowing());
        // Confirming closes the dialog but moves no points and grants no membership.
        assertEquals(PointsArea.SIGN_COUPON, points.account(user).coupon);
        assertFalse(points.isMember(user));
    }

    @Test
    public void ledgerPageListsTheEntriesAndItsRefreshLayoutPagesThem() {
        // One entry of 7 gives one record and a total of 7.
        points.addCoupon(user, 7, "测试入账");
        PaiDianRecordActivity ledger = app.launch(PaiDianRecordActivity.class);
        app.waitFor(() -> ledger.records.size() == 1);
        assertEquals("7", ledger.binding.tvPptZs.getText().toString());

        // The refresh layout's own gestures reach the page: load-more asks for the next page,
        // refresh for the first again (each once the layout's animation has run).
        RefreshLayout layout = ledger.binding.rechargeDetailsSmart;
        // autoLoadMore returns true when the layout starts loading; the page then asks for page
        // index 1.
        assertTrue(layout.autoLoadMore());
        // Waiting for RefreshState.None lets the load animation finish before a refresh is
        // started.
        advanceUntil(() -> ledger.pageIndex == 1 && layout.getState() == RefreshState.None);
        assertTrue(layout.autoRefresh());
        advanceUntil(() -> ledger.pageIndex == 0);
        // Refreshing reloads page 0, which holds the single entry again.
        app.waitFor(() -> ledger.records.size() == 1);
    }
}
