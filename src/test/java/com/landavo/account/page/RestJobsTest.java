/*
 * Drives screens and fragments of the app through Robolectric against the harness's local server,
 * checking both what they show and what the server records. setUp starts a fresh AppHarness and
 * signs in a newly registered user, and tearDown stops it, so data a test seeds or changes does
 * not reach the next test. The helpers share one pattern: act on a view, then call app.follow(),
 * whose returned activity is what the action led to. item() gives a RecyclerView a fixed-size
 * layout pass so its row holders exist before one is read.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landavo.account.AppHarness;
import com.landavo.account.data.Global;
import com.landavo.account.data.TmBean;
import com.landavo.account.page.dialog.DialogNoticeMore;
import com.landavo.account.page.fragment.FragmentA;
import com.landavo.account.page.fragment.FragmentANew;
import com.landavo.account.page.fragment.FragmentListTz;
import com.landavo.account.page.fragment.FragmentNoticeList;
import com.landavo.account.topicinfo.ExerciseReportAct;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.landavo.account.topicinfo.report.ReportAct;
import com.landavo.account.widget.VerticalBarChart;
import com.tang.pai.R;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callback.ResponseCallback;
import app.util.AdTaskInfo;
import app.dialog.BottomConfirmDialog;
import app.util.ApiClient;

/**
 * The rest of the tree: the notices, the bank report, the question error
 * form, the practice report chart and the two older home tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class RestJobsTest {
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        // Every test runs as this signed-in user, through the same sign-in steps CommunityTest
        // uses.
        CommunityTest.signIn(app, app.register("13800001701", "secret1"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Activity tap(View v) {
        // Fails the test at once if the view is disabled, so a step the user could not take is
        // never simulated.
        assertTrue(v.isEnabled());
        v.performClick();
        return app.follow();
    }

    private static View item(RecyclerView list, int pos) {
        // Measures at exactly 1080 px wide and at most 20000 px tall, then lays out at the
        // measured height, so every row that fits is bound. Without this pass,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Shows the fragment in a plain activity, as a test hosts a fragment. */
    private <F extends Fragment> F host(F fragment) {
        // A bare FragmentActivity, set up through its lifecycle, hosts the fragment. commitNow
        // adds the fragment synchronously, so its views exist before follow() runs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        app.follow();
        return fragment;
    }

    /** The notices page lists what its query finds; the more sheets differ for one row and all. */
    @Test
    public void noticesListTheQueryAndOfferTheirActions() {
        JsonObject bank = new JsonObject();
        bank.addProperty("id", 3901);
        bank.addProperty("subjectName", "2012年通知题组");
        bank.addProperty("label", "科目一");
        // The bank is added to the seeded banks before the page opens. That way the first query
        // finds exactly this one row, and the empty view llNo stays hidden.
        app.server.state.seed.getAsJsonArray("banks").add(bank);
        NoticeListActivity notices = app.launch(NoticeListActivity.class);
        FragmentNoticeList all = (FragmentNoticeList) notices.fragments.get(0);
        app.waitFor(() -> all.items.size() == 1);
        assertEquals("2012年通知题组", ((TmBean) all.items.get(0)).subjectName);
        assertEquals(View.GONE, all.binding.llNo.getVisibility());

        // The more icon on a row opens the sheet for that single notice. The test then finds the
        // sheet by its fragment tag "11".
        tap(item(all.binding.recyclerView, 0).findViewById(R.id.imgMore));
        DialogNoticeMore one = (DialogNoticeMore) notices.getSupportFragmentManager().findFragmentByTag("11");
        assertEquals("删除消息", one.binding.tvDel.getText().toString());
        assertEquals(View.VISIBLE, one.binding.llTop.getVisibility());
        one.dismiss();
        app.follow();

        // On tab 3, the title-bar button opens the sheet with mType 3, which deletes all messages
        // and hides the top option.
        notices.binding.tabLayout.getTabAt(3).select();
        app.follow();
        tap(notices.binding.topview.pageTitleRight);
        DialogNoticeMore system = (DialogNoticeMore) notices.getSupportFragmentManager().findFragmentByTag("11");
        assertEquals(3, system.mType);
        assertEquals("删除全部消息", system.binding.tvDel.getText().toString());
        assertEquals(View.GONE, system.binding.llTop.getVisibility());
    }

    /** The bank's menu opens the report screen, whose chosen reason the server records. */
    @Test
    public void bankMenuReportsAReason() {
        // The bank screen is opened for seeded subject 3268. Its title-bar button shows a popup
        // whose option0 opens ReportAct.
        TopicInfoAct bank = (TopicInfoAct) app.launch(new Intent(app.app, TopicInfoAct.class).putExtra("subjectId", 3268));
        tap(bank.binding.pageTopview.pageTitleRight);
        PopupWindow menu = shadowOf(app.app).getLatestPopupWindow();
        assertNotNull(menu);
        ReportAct report = (ReportAct) tap(menu.getContentView().findViewById(R.id.option0));

        // The reasons load asynchronously; waiting for all six rows keeps item() from finding no
        // holder at position 1.
        app.waitFor(() -> report.binding.xrv.getAdapter().getItemCount() == 6);
        tap(item(report.binding.xrv, 1));
        tap(report.binding.submit);
        assertEquals("举报成功！", AppHarness.lastToast());
        // A successful submit finishes the report screen, leaving the bank screen on top.
        assertTrue(report.isFinishing() || report.isDestroyed());
        assertTrue(app.top() instanceof TopicInfoAct);
    }

    /** The question error form toggles its reasons and confirms the report. */
    @Test
    public void errorFormTogglesReasonsAndConfirms() {
        TmErrReportActivity form = app.launch(TmErrReportActivity.class);
        tap(item(form.binding.recyclerView, 1));
        tap(item(form.binding.recyclerView, 3));
        // Row 3 is tapped twice so that it toggles back off while row 1 stays on; this checks
        // toggling rather than plain selection.
        tap(item(form.binding.recyclerView, 3));
        assertTrue(form.reasons.get(1).selected);
        assertFalse(form.reasons.get(3).selected);
        tap(form.binding.tvSubmit);
        assertEquals("上报成功", AppHarness.lastToast());
    }

    /** The practice report shows its chart and its striped month list. */
    @Test
    public void practiceReportShowsChartAndStripedRows() {
        ExerciseReportAct report = app.launch(ExerciseReportAct.class);
        assertEquals("练习记录", report.binding.pageTopview.pageTitle.getText().toString());
        assertEquals(4, report.binding.monthXrv.getAdapter().getItemCount());
        View odd = item(report.binding.monthXrv, 1).findViewById(R.id.layout1);
        View even = item(report.binding.monthXrv, 2).findViewById(R.id.layout1);
        // Position 1 takes colour ebf2ff and position 2 takes white, so the row background
        // alternates with the parity of the position.
        assertEquals(report.getColor(R.color.ebf2ff), ((ColorDrawable) odd.getBackground()).getColor());
        assertEquals(report.getColor(R.color.white), ((ColorDrawable) even.getBackground()).getColor());
        // The chart keeps its bars and its maximum in private fields, which field() reads by
        // reflection. The maximum equals bar 1's value of 20.
        List<?> bars = (List<?>) field(report.binding.barchat, "data");
        assertEquals(7, bars.size());
        assertEquals(20, ((VerticalBarChart.BarData) bars.get(1)).getValue());
        assertEquals(20, field(report.binding.barchat, "maxValue"));
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's own class and not its superclasses, so
            // the field must be declared on the concrete class. A missing field is rethrown as an
            // AssertionError that fails the test.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The driving-test home takes the first car type, lets one pick another, and practises. */
    @Test
    public void drivingHomePicksCarTypeAndPractises() {
        // Clearing the chosen car type makes FragmentA take the first type it loads, which the C1
        // assertion checks.
        Global.ins().mSelectCarType = null;
        FragmentA home = host(new FragmentA());
        app.waitFor(() -> home.practiceInfo != null);
        assertEquals("小车(C1)", home.binding.tvCarType.getText().toString());
        assertEquals("科目一题库", home.binding.tvSubjectTitle.getText().toString());
        assertEquals("题库数量：10", home.binding.tvQuestionCount.getText().toString());

        tap(home.binding.tvCarType);
        BottomConfirmDialog types = (BottomConfirmDialog) ShadowDialog.getLatestDialog();
        // The dialog loads its car types after it is shown; waiting for all four ensures row 1
        // exists before it is tapped.
        app.waitFor(() -> types.carTypes.size() == 4);
        tap(item(types.binding.recyclerView, 1));
        tap(types.binding.confirmText);
        assertEquals("货车(A2)", home.binding.tvCarType.getText().toString());

        tap(home.binding.tabSubject2);
        // Waiting for allNum 3, not just for a non-null value, avoids reading the subject-one info
        // that is still held.
        app.waitFor(() -> home.practiceInfo != null && home.practiceInfo.allNum == 3);
        Activity practice = tap(home.binding.btnOrderPractice);
        assertTrue(practice instanceof ExerciseActivity);
        // Ordered practice leaves subject two's three questions in Global's shared practice data.
        assertEquals(3, Global.ins().mLianxiData.commonQuestionBankList.size());
    }

    /** The older home counts the user's answers and lists the two bank tabs. */
    @Test
    public void olderHomeCountsAnswersAndListsTabs() {
        // Four answers to bank 3268, one of them wrong, should give the single stats entry allNum
        // 4 and errorNum 1.
        answer(100001, true);
        answer(100002, false);
        answer(100003, true);
        answer(100004, true);
        FragmentANew home = host(new FragmentANew());
        app.waitFor(() -> home.practiceStats.size() == 1 && home.practiceStats.get(0).allNum == 4);
        assertEquals(1, home.practiceStats.get(0).errorNum);
        assertEquals(2, home.fragments.size());
        // The two tabs carry tabType 0 and 2, not 0 and 1.
        assertEquals(0, ((FragmentListTz) home.fragments.get(0)).tabType);
        assertEquals(2, ((FragmentListTz) home.fragments.get(1)).tabType);
        assertEquals("收藏题组", ((TextView) home.binding.tabLayout.getTabAt(0).getCustomView()
                .findViewById(R.id.tab_select)).getText().toString());

        // The welfare page's answer task sends the user to practise the bank in order.
        EventBus.getDefault().post(new AdTaskInfo("action_to_exercise"));
        // follow() is polled inside the wait, so the wait ends once the posted event has led to
        // the exercise screen.
        app.waitFor(() -> app.follow() instanceof ExerciseActivity);
        // The first practice question is the first one answered, 100001.
        assertEquals(100001, Global.ins().mLianxiData.commonQuestionBankList.get(0).id);
    }

    private void answer(int questionId, boolean right) {
        // submitAnswer is asynchronous. The one-element array lets the callback set a flag that
        // the lambda can read. Waiting on the flag records the answers one at a time, in order,
        // before the home fragment loads. onFail leaves the flag unset, so a failed submit never
        // lets the wait succeed.
        boolean[] done = {false};
        ApiClient.getInstance().submitAnswer(3268, questionId, 0, right, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                done[0] = true;
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public boolean isUiThreadCallback() {
                // Requests delivery on the UI thread, the thread the Robolectric test itself runs
                // on.
                return true;
            }
        });
        app.waitFor(() -> done[0]);
    }
}
