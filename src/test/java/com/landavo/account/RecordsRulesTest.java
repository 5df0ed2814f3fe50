package com.landavo.account;

import static com.landavo.account.ExamJobsTest.choose;
import static com.landavo.account.ExamJobsTest.resultText;
import static com.landavo.account.ExamJobsTest.saveExam;
import static com.landavo.account.ExamJobsTest.startExam;
import static com.landavo.account.PracticeSupport.call;
import static com.landavo.account.PracticeSupport.dialog;
import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.landavo.account.page.CtRecordActivity;
import com.landavo.account.page.MoniKS14Activity;
import com.landavo.account.page.MoniKaoShiActivity;
import com.landavo.account.page.SimulateExamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.CommonMsgDialog;
import app.util.ApiClient;

/** The rules of the mock exam (time limit, score against the pass mark, the driving test's error limit, the set-up's counts) and of the mistake book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordsRulesTest {

    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        app.launchLoggedIn("13800000035", "secret1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theTimeLimitEndsTheExam() {
        saveExam(app, 60);
        MoniKS14Activity exam = startExam(app);
        // Each frame of a running animation (the main screen's banners) moves Robolectric's clock on by
        // 15 ms, and after the looper's time has run that can go on, under load for tens of seconds: the
        // countdown at the halfway point is checked against the time that has really passed.
        long start = SystemClock.uptimeMillis();
        app.advance(30_000);
        long passedSeconds = (SystemClock.uptimeMillis() - start) / 1000;
        assertTrue(exam.remainingSeconds >= 60 - passedSeconds - 1);
        app.advance(35_000);
        assertEquals(0, exam.remainingSeconds);
        assertTrue(resultText(app).startsWith("本次考试时间1分0秒，答对0道"));
    }

    @Test
    public void theScoreAddsEachTypesPointsAndPassesAtThePassMark() {
        saveExam(app, 600);
        MoniKS14Activity exam = startExam(app);
        choose(app, exam, 1);   // single choice, right: 2
        choose(app, exam, 1);   // single choice, right: 2
        choose(app, exam, 1);   // judgement (A), wrong: 0; the last page shows the result
        assertEquals("考试合格", dialog(CommonMsgDialog.class).binding.titleText.getText().toString());
        assertTrue(resultText(app).contains("答对2道\n题，获得4分，考试合格"));
    }

    @Test
    public void theDrivingTestFailsAtItsErrorLimitWhenQuestionsRunOutOfTime() {
        tap(app, ExamJobsTest.bank(app, 3269).binding.simulateExamBtn);
        tap(app, dialog(CommonMsgDialog.class).binding.confirmButton);
        MoniKaoShiActivity exam = (MoniKaoShiActivity) app.top();
        app.advance(21_000);    // the first question's 20 s run out: wrong
        assertEquals(1, exam.questionIndex);
        app.advance(21_000);    // the second too: the limit of 2
        assertEquals("考试不合格", dialog(CommonMsgDialog.class).binding.titleText.getText().toString());
    }

    @Test
    public void aSetUpAskingMoreQuestionsThanTheBankHasIsRefused() {
        SimulateExamActivity setUp = (SimulateExamActivity) app.launch(new android.content.Intent(app.app,
                SimulateExamActivity.class).putExtra("subjectId", 3268));
        setUp.binding.etDanxuanNum.setText("3");
        tap(app, setUp.binding.btnSubmit);
        assertEquals("单选题最多2道", AppHarness.lastToast());
        assertEquals(setUp, app.top());
    }

    @Test
    public void clearingTheMistakeBookEmptiesItAndItsReview() {
        call(app, cb -> ApiClient.getInstance().submitAnswer(3268, 100001, 0, false, cb));
        call(app, cb -> ApiClient.getInstance().submitAnswer(3269, 100005, 0, false, cb));
        CtRecordActivity book = app.launch(CtRecordActivity.class);
        assertEquals(4, book.listFragment.items.size());
        tap(app, book.binding.pageTopview.pageTitleRight);
        tap(app, dialog(CommonMsgDialog.class).binding.confirmButton);
        assertEquals(0, book.listFragment.items.size());
        assertEquals(201, call(app, cb -> ApiClient.getInstance().getCustomPractice(3268, 8, 0, 20, 0, 0, cb))
                .get("code").getAsInt());
    }
}
