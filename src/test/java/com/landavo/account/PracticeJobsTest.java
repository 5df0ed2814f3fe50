/*
 * Walks the practice screen of bank 科目一 for a logged-in user: answering in order and resuming,
 * scratch-paper notes, the AI explanation, error reports and saving a question's picture.
 * PracticeRulesTest imports the static helpers page, choose, goTo and becomeMember. page reads the
 * current question's row from the ViewPager2's inner RecyclerView, and choose taps an option in
 * that row. goTo jumps without animation and lets the app settle. becomeMember has the server
 * state mark an order paid and then checks the membership query.
 */
package com.landavo.account;

import static com.landavo.account.PracticeSupport.call;
import static com.landavo.account.PracticeSupport.dialog;
import static com.landavo.account.PracticeSupport.row;
import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ItemActivityPracticeBinding;
import com.landavo.account.databinding.ItemAiExplainBinding;
import com.landavo.account.page.ExerciseActivity;
import com.landavo.account.page.TmBjListActivity;
import com.landavo.account.topicinfo.TopicInfoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.AnswerCardDialog;
import app.dialog.OnePicDialog;
import app.dialog.TzLastMsgDialog;
import app.util.ApiClient;

/** A bank in order with its resume position, notes, AI explanation, error report, picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PracticeJobsTest {

    private AppHarness app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        main = (MainActivity) app.launchLoggedIn("13800000020", "secret1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The question page showing. */
    static ItemActivityPracticeBinding page(AppHarness app, ExerciseActivity practice) {
        // ViewPager2's first child is its RecyclerView, and its row at currentPos is the question
        // shown.
        RecyclerView pages = (RecyclerView) practice.binding.viewpage2.getChildAt(0);
        return ItemActivityPracticeBinding.bind(row(app, pages, practice.currentPos));
    }

    /** Taps option i of the question showing. */
    static void choose(AppHarness app, ExerciseActivity practice, int i) {
        // Option i is the i-th child of contentLayout. For a multiple choice the tap only selects;
        // sureDaanText confirms, as PracticeRulesTest shows.
        tap(app, page(app, practice).contentLayout.getChildAt(i));
    }

    static void goTo(AppHarness app, ExerciseActivity practice, int index) {
        // false skips the smooth scroll; follow() then lets the page change finish so currentPos
        // and the row are current.
        practice.binding.viewpage2.setCurrentItem(index, false);
        app.follow();
    }

    /** Membership bought with cash: an order that the test itself marks paid. */
    static void becomeMember(AppHarness app) {
        // createOrder(1, 1) returns the order id. The payment is done by marking the order paid in
        // the server state, after which queryMember must report isMember.
        long order = call(app, cb -> ApiClient.getInstance().createOrder(1, 1, cb)).get("orderId").getAsLong();
        app.server.state.markPaid(order);
        assertTrue(call(app, cb -> ApiClient.getInstance().queryMember(cb)).get("isMember").getAsBoolean());
    }

    @Test
    public void practisingInOrderCountsAnswersAndResumesWhereItStopped() {
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.startPracticeBtn);
        ExerciseActivity practice = (ExerciseActivity) app.top();
        assertEquals(0, practice.praType);
        // Option 0 on question 0, whose right answer is B, is wrong. Option 0 on question 1, a
        // judgement with answer A, is right, which gives one of each tally.
        choose(app, practice, 0);
        goTo(app, practice, 1);
        choose(app, practice, 0);
        assertEquals("1", practice.binding.tvRightNumMode.getText().toString());
        assertEquals("1", practice.binding.tvErrNumMode.getText().toString());
        tap(app, practice.binding.llDatiProgress);
        dialog(AnswerCardDialog.class).dismiss();
        app.follow();
        // Leaving returns to the bank page, whose progress updates later. The clock moves 200 ms,
        // then the test waits for 1/10.
        PracticeSupport.leave(app);
        app.advance(200);
        app.waitFor(() -> "1/10".equals(bank.binding.progressText.getText().toString()));

        tap(app, bank.binding.startPracticeBtn);
        TzLastMsgDialog resume = dialog(TzLastMsgDialog.class);
        // The prompt counts 1 question done and 9 left of 10.
        assertEquals("已刷1题目，剩余9题。是否从上次记录继续刷题？", resume.binding.diagCommonMsgContent.getText().toString());
        // tvCancel continues from the saved position 1 instead of starting again.
        tap(app, resume.binding.tvCancel);
        practice = (ExerciseActivity) app.top();
        assertEquals(1, practice.currentPos);
        TmBean first = practice.allQuestionList.get(0);
        // The first question comes back marked as answered and wrong, as it was chosen before.
        assertTrue(first.mIsAnswer && !first.mIsRight);
    }

    @Test
    public void scratchPaperIsDrawnListedViewedAndDeleted() {
        // Notes need membership; a non-member gets a VipAdDialog instead, as PracticeRulesTest
        // checks.
        becomeMember(app);
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.startPracticeBtn);
        ExerciseActivity practice = (ExerciseActivity) app.top();
        tap(app, practice.binding.imgNote);
        View pad = practice.shareDialog.binding.ceView;
        long t = SystemClock.uptimeMillis();
        // One stroke gives the pad something to save: down at (20, 20), a move to (80, 90) 10 ms
        // later, and up at that point 20 ms after the start.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 90, 0));
        tap(app, practice.shareDialog.binding.tvSave);
        // Saving answers later, so the test waits for the 添加成功 toast.
        app.waitFor(() -> "添加成功".equals(AppHarness.lastToast()));
        PracticeSupport.leave(app);
        app.back();

        app.click(com.tang.pai.R.id.home_tab1);
        tap(app, main.fragmentA.vb.llBj);
        TmBjListActivity notes = (TmBjListActivity) app.top();
        assertEquals(1, notes.questions.size());
        // The note is filed under question 100001, the first of the bank, read from the field
        // bankId.
        assertEquals(100001, notes.questions.get(0).bankId);
        // Each note row holds its own RecyclerView of sheets; tapping the first sheet opens it in
        // a OnePicDialog.
        RecyclerView sheets = row(app, notes.binding.recyclerView, 0).findViewById(com.tang.pai.R.id.recyclerView);
        tap(app, row(app, sheets, 0));
        dialog(OnePicDialog.class).dismiss();
        app.follow();
        // imgDel on the row removes the note, and the list empties.
        tap(app, row(app, notes.binding.recyclerView, 0).findViewById(com.tang.pai.R.id.imgDel));
        assertEquals(0, notes.questions.size());
    }

    @Test
    public void aMemberGetsTheAiExplanationOfAnAnsweredQuestion() {
        becomeMember(app);
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.startPracticeBtn);
        ExerciseActivity practice = (ExerciseActivity) app.top();
        // Option 1 is B, the right answer to question 0, so the explanation begins with 正确答案：B。
        choose(app, practice, 1);
        ItemAiExplainBinding ai = ItemAiExplainBinding.bind(page(app, practice).aiExplainLayout.getChildAt(0));
        tap(app, ai.aiShowText);
        assertTrue(ai.aiExplainText.getText().toString().startsWith("正确答案：B。"));
    }

    @Test
    public void reportingAnErrorInAQuestionReachesTheServer() {
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.startPracticeBtn);
        // No wait is used, so the success toast must already be shown when the tap returns.
        tap(app, ((ExerciseActivity) app.top()).binding.imgReport);
        assertEquals("上报成功", AppHarness.lastToast());
    }

    @Test
    public void aQuestionsPictureIsSavedToTheGallery() {
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.startPracticeBtn);
        ExerciseActivity practice = (ExerciseActivity) app.top();
        tap(app, page(app, practice).savePicLayout);
        assertEquals("截图成功", AppHarness.lastToast());
        // Exactly one of the content resolver's recorded inserts goes to MediaStore's external
        // images.
        assertEquals(1, shadowOf(app.app.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
    }
}
