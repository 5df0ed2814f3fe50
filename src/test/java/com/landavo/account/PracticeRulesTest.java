/*
 * Pins down the rules the practice jobs depend on, each test as a freshly logged-in user on bank
 * 科目一 (3268) or on the paid bank 3270. Questions are reached by index with goTo and answered with
 * choose from PracticeJobsTest. Results are read from each question's mIsAnswer and mIsRight
 * flags, the screen's tallies and the server. The indices used cover single, judgement and
 * multiple choice, self-graded fill-in and short answer, recitation, blanks filled from options
 * and a composite question. The tests also cover the gates before practice (unlocking a paid bank,
 * a missing phone, a guest login, bought practice time) and the member-only AI explanation and
 * notes.
 */
package com.landavo.account;

import static com.landavo.account.PracticeJobsTest.becomeMember;
import static com.landavo.account.PracticeJobsTest.choose;
import static com.landavo.account.PracticeJobsTest.goTo;
import static com.landavo.account.PracticeJobsTest.page;
import static com.landavo.account.PracticeSupport.call;
import static com.landavo.account.PracticeSupport.dialog;
import static com.landavo.account.PracticeSupport.row;
import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.TmBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.DialogBlankfillAnswerItemBinding;
import com.landavo.account.databinding.ItemActivityPractice2Binding;
import com.landavo.account.databinding.ItemActivityPracticeBinding;
import com.landavo.account.databinding.ItemAiExplainBinding;
import com.landavo.account.page.ExerciseActivity;
import com.landavo.account.topicinfo.TopicInfoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.BindPhoneDialog;
import app.dialog.BlankFillDialog;
import app.dialog.CommonMsgDialog;
import app.dialog.TzLastMsgDialog;
import app.dialog.VipAdDialog;
import app.util.ApiClient;

/**
 * The rules the practice jobs rest on: how each question type is scored, the resume position, the
 * free questions of a non-member, and the gates before practice, the AI explanation and notes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PracticeRulesTest {

    private AppHarness app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        main = (MainActivity) app.launchLoggedIn("13800000030", "secret1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Opens 科目一 through the library and starts practice in order, returning the practice screen on
     * top.
     */
    private ExerciseActivity practiseInOrder() {
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.startPracticeBtn);
        return (ExerciseActivity) app.top();
    }

    /**
     * Reads the question model directly, so flags are checked without going through the view.
     */
    private TmBean question(ExerciseActivity practice, int index) {
        return practice.allQuestionList.get(index);
    }

    @Test
    public void choiceQuestionsAreRightOnlyWithExactlyTheRightOptions() {
        becomeMember(app);
        ExerciseActivity practice = practiseInOrder();
        choose(app, practice, 1);                   // single, B: right
        assertTrue(question(practice, 0).mIsRight);
        goTo(app, practice, 1);
        choose(app, practice, 1);                   // judge, A: B is wrong
        assertFalse(question(practice, 1).mIsRight);
        goTo(app, practice, 2);
        choose(app, practice, 0);                   // multiple, ABC: all three, then confirm
        choose(app, practice, 1);
        choose(app, practice, 2);
        // Selecting options of a multiple choice does not answer it; it stays unanswered until
        // sureDaanText confirms.
        assertFalse(question(practice, 2).mIsAnswer);
        tap(app, page(app, practice).sureDaanText);
        assertTrue(question(practice, 2).mIsRight);
        goTo(app, practice, 9);
        choose(app, practice, 0);                   // multiple, ABD: A and B only are wrong
        choose(app, practice, 1);
        tap(app, page(app, practice).sureDaanText);
        assertFalse(question(practice, 9).mIsRight);
        // Right on 0 and 2, wrong on 1 and 9: two of each.
        assertEquals("2", practice.binding.tvRightNumMode.getText().toString());
        assertEquals("2", practice.binding.tvErrNumMode.getText().toString());
        // The server's record for 3268 also counts 2 errors, so the wrong answers reached it.
        assertEquals(2, call(app, cb -> ApiClient.getInstance().getSubjectAvgScore(3268, cb))
                .getAsJsonObject("commonSubjectRecord").get("errorTimes").getAsInt());
    }

    @Test
    public void selfGradedRecitedBlankAndCompositeQuestions() {
        becomeMember(app);
        ExerciseActivity practice = practiseInOrder();
        goTo(app, practice, 3);
        tap(app, page(app, practice).jdErrText);       // fill in, graded by the user: wrong
        assertFalse(question(practice, 3).mIsRight);
        goTo(app, practice, 4);
        tap(app, page(app, practice).jdRightText);     // short answer: right
        assertTrue(question(practice, 4).mIsRight);
        goTo(app, practice, 5);                        // recitation: right once shown
        assertTrue(question(practice, 5).mIsAnswer && question(practice, 5).mIsRight);

        goTo(app, practice, 6);                        // blanks filled from the options, in order
        TmBean blanks = question(practice, 6);
        // answer holds the blanks' letters separated by commas, one per blank in blank order.
        String[] letters = blanks.answer.split(",");
        for (int i = 0; i < letters.length; i++) {
            // The text and its spans are read again for each blank. The i-th ClickableSpan is
            // blank i, and clicking it opens the BlankFillDialog of options.
            Spanned text = (Spanned) page(app, practice).tm1Text.getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            spans[i].onClick(page(app, practice).tm1Text);
            BlankFillDialog options = dialog(BlankFillDialog.class);
            // Taps the option whose text starts with the wanted letter; its index j in
            // randomAnswer_bf is the dialog row tapped.
            for (int j = 0; j < blanks.randomAnswer_bf.size(); j++) {
                if (blanks.randomAnswer_bf.get(j).startsWith(letters[i])) {
                    tap(app, DialogBlankfillAnswerItemBinding.bind(row(app, options.binding.recyclerView, j)).getRoot());
                    break;
                }
            }
        }
        // With every blank filled, the answer is confirmed and scored.
        tap(app, page(app, practice).sureDaanText);
        assertTrue(blanks.mIsRight);

        goTo(app, practice, 7);                        // composite: right once every part is right
        RecyclerView pages = (RecyclerView) practice.binding.viewpage2.getChildAt(0);
        // A composite page uses its own row layout; its childPager, another ViewPager2, holds the
        // parts.
        ItemActivityPractice2Binding composite = ItemActivityPractice2Binding.bind(row(app, pages, 7));
        RecyclerView parts = (RecyclerView) composite.childPager.getChildAt(0);
        // Answering the first part alone leaves the question unanswered. Only after the second
        // part is it answered and right.
        tap(app, ItemActivityPracticeBinding.bind(row(app, parts, 0)).contentLayout.getChildAt(1));
        assertFalse(question(practice, 7).mIsAnswer);
        tap(app, ItemActivityPracticeBinding.bind(row(app, parts, 1)).contentLayout.getChildAt(1));
        assertTrue(question(practice, 7).mIsAnswer && question(practice, 7).mIsRight);
    }

    @Test
    public void theResumePositionIsKeptOrStartedAgain() {
        ExerciseActivity practice = practiseInOrder();
        // Answers question 0 and then moves to index 2, so 2 is the position kept on leaving.
        choose(app, practice, 1);
        goTo(app, practice, 2);
        PracticeSupport.leave(app);
        TopicInfoAct bank = (TopicInfoAct) app.top();
        // The position is checked on the server, where leaving stored index 2 for bank 3268.
        assertEquals(2, call(app, cb -> ApiClient.getInstance().getLastQuestion(3268, 5, 1, cb)).get("lastQuestion").getAsInt());
        // Starting again from the first question drops the position and the marks.
        tap(app, bank.binding.startPracticeBtn);
        // rlReset starts again instead of continuing.
        tap(app, dialog(TzLastMsgDialog.class).binding.rlReset);
        practice = (ExerciseActivity) app.top();
        assertEquals(0, practice.currentPos);
        assertFalse(question(practice, 0).mIsAnswer);
    }

    @Test
    public void countPracticeLeavesOnlyOnTheExitButton() {
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        // Count practice, with 3 entered in the number prompt.
        tap(app, bank.binding.countBtn);
        PracticeSupport.enterNumber(app, "3");
        ExerciseActivity practice = (ExerciseActivity) app.top();
        // The back key only asks; its confirm button 继续刷题 keeps the practice on top.
        app.back();
        CommonMsgDialog exit = dialog(CommonMsgDialog.class);
        assertEquals("继续刷题", exit.binding.confirmButton.getText().toString());
        tap(app, exit.binding.confirmButton);
        assertTrue(app.top() == practice);
        // The screen's own back button offers 继续退出 on cancelButton, which returns to the bank.
        tap(app, practice.binding.btnBack);
        exit = dialog(CommonMsgDialog.class);
        assertEquals("继续退出", exit.binding.cancelButton.getText().toString());
        tap(app, exit.binding.cancelButton);
        assertTrue(app.top() == bank);
    }

    @Test
    public void aNonMemberSeesOnlyTheFreeQuestions() {
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.countBtn);
        // 8 questions are asked for, but a non-member's userAll is 5, so indices 0 to 4 show and
        // index 5 is hidden.
        PracticeSupport.enterNumber(app, "8");
        ExerciseActivity practice = (ExerciseActivity) app.top();
        assertEquals(5, com.landavo.account.data.Global.ins().mLianxiData.userAll);
        goTo(app, practice, 4);
        assertEquals(View.VISIBLE, content(practice).getVisibility());
        goTo(app, practice, 5);
        assertEquals(View.GONE, content(practice).getVisibility());
        // The hidden question brings up a VipAdDialog with scene 5.
        assertEquals(5, dialog(VipAdDialog.class).scene);

        // A member practises all of them.
        dialog(VipAdDialog.class).dismiss();
        app.follow();
        // The non-member session is left before buying, so the next start runs as a member.
        PracticeSupport.leave(app);
        becomeMember(app);
        tap(app, bank.binding.countBtn);
        PracticeSupport.enterNumber(app, "8");
        practice = (ExerciseActivity) app.top();
        // Index 7, the last of the 8, shows once the user is a member.
        goTo(app, practice, 7);
        assertEquals(View.VISIBLE, content(practice).getVisibility());
    }

    /** The content of the question showing; a composite question's (the set is drawn at random) is its first part's. */
    private View content(ExerciseActivity practice) {
        RecyclerView pages = (RecyclerView) practice.binding.viewpage2.getChildAt(0);
        View row = row(app, pages, practice.currentPos);
        // qType 7 is read from the model. For it the row is a composite page, and its first part's
        // row is used instead, since the scrollView sits inside each part.
        if (question(practice, practice.currentPos).qType == 7) {
            RecyclerView parts = (RecyclerView) ItemActivityPractice2Binding.bind(row).childPager.getChildAt(0);
            row = row(app, parts, 0);
        }
        // scrollView wraps the question content; its visibility is what the free-question limit
        // switches off.
        return ItemActivityPracticeBinding.bind(row).scrollView;
    }

    @Test
    public void practiceStopsForAGuestAnAccountWithoutPhoneAndALockedBank() {
        TopicInfoAct paid = BankJobsTest.openBank(app, main, "安全生产", "安全生产基础");
        tap(app, paid.binding.startPracticeBtn);
        CommonMsgDialog unlock = dialog(CommonMsgDialog.class);
        tap(app, unlock.binding.confirmButton);       // buy: too few 拍拍点
        assertTrue(app.top() instanceof TopicInfoAct);
        // The expected text includes its leading and trailing line breaks.
        assertEquals("\n余额不足，去获取拍拍点.\n\n", dialog(CommonMsgDialog.class).binding.contentText.getText().toString());
        dialog(CommonMsgDialog.class).dismiss();
        app.follow();
        // Bought with createOrder(1, 3) and marked paid. queryMember is called so the credit is
        // applied before the next tap.
        long order = call(app, cb -> ApiClient.getInstance().createOrder(1, 3, cb)).get("orderId").getAsLong();
        app.server.state.markPaid(order);              // 60 拍拍点 bought
        call(app, cb -> ApiClient.getInstance().queryMember(cb));
        tap(app, paid.binding.startPracticeBtn);
        // This tap confirms the unlock and pays with the points; the next start then opens
        // practice on bank 3270.
        tap(app, dialog(CommonMsgDialog.class).binding.confirmButton);
        tap(app, paid.binding.startPracticeBtn);
        assertEquals(3270, ((ExerciseActivity) app.top()).allQuestionList.get(0).subjectId);
        PracticeSupport.leave(app);

        UserInfo.ins().phone = "";                     // an account without a bound phone
        tap(app, paid.binding.startPracticeBtn);
        dialog(BindPhoneDialog.class);
        // A missing phone stops at BindPhoneDialog, and the bank page stays on top.
        assertTrue(app.top() instanceof TopicInfoAct);
        dialog(BindPhoneDialog.class).dismiss();
        app.follow();

        UserInfo.ins().isTemporarily = true;           // a guest
        tap(app, paid.binding.startPracticeBtn);
        // The phone is still empty here, yet the guest message is shown, so the guest check comes
        // before the phone check.
        assertEquals("该功能游客登录暂时不可用，去登录", dialog(CommonMsgDialog.class).binding.contentText.getText().toString());
        assertTrue(app.top() instanceof TopicInfoAct);
    }

    @Test
    public void boughtPracticeTimeIsConfirmedBeforePractice() {
        long order = call(app, cb -> ApiClient.getInstance().createOrder(1, 3, cb)).get("orderId").getAsLong();
        app.server.state.markPaid(order);
        call(app, cb -> ApiClient.getInstance().queryMember(cb));                 // the payment is credited
        // purchaseTime(3268, 5, 1) answers code 200 once the paid order is credited.
        assertEquals(200, call(app, cb -> ApiClient.getInstance().purchaseTime(3268, 5, 1, cb)).get("code").getAsInt());
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "科目一");
        tap(app, bank.binding.startPracticeBtn);
        CommonMsgDialog confirm = dialog(CommonMsgDialog.class);
        // The start button asks first, with a message beginning 本次练习已使用, and practice opens only
        // after confirming.
        assertTrue(confirm.binding.contentText.getText().toString().startsWith("本次练习已使用"));
        assertTrue(app.top() instanceof TopicInfoAct);
        tap(app, confirm.binding.confirmButton);
        ExerciseActivity practice = (ExerciseActivity) app.top();
        // userAll is 10 after the purchase, against 5 for a non-member in
        // aNonMemberSeesOnlyTheFreeQuestions.
        assertEquals(10, com.landavo.account.data.Global.ins().mLianxiData.userAll);
    }

    @Test
    public void theAiExplanationAndNotesAskANonMemberToPayFirst() {
        ExerciseActivity practice = practiseInOrder();
        choose(app, practice, 1);
        ItemAiExplainBinding ai = ItemAiExplainBinding.bind(page(app, practice).aiExplainLayout.getChildAt(0));
        tap(app, ai.aiShowText);
        // A non-member's tap brings up VipAdDialog scene 8 and leaves the explanation hidden.
        assertEquals(8, dialog(VipAdDialog.class).scene);
        assertEquals(View.GONE, ai.aiExplainText.getVisibility());
        dialog(VipAdDialog.class).dismiss();
        app.follow();
        tap(app, practice.binding.imgNote);
        // Notes ask with scene 0, and shareDialog stays null because the note pad is not opened.
        assertEquals(0, dialog(VipAdDialog.class).scene);
        assertEquals(null, practice.shareDialog);
    }
}
