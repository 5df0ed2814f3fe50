/*
 * Drives the practice records, mistake book, collected questions, collected banks, statistics and
 * cut-question screens through real taps and checks both what they show and what the server holds
 * afterwards. Each test seeds data with direct ApiClient calls, either through the practise helper
 * or a single collect or report call, then opens the screen from a home tab and acts on its rows
 * and dialogs. Every test starts from a fresh harness with one account logged in. The tab and
 * dialog helpers assume that account's MainActivity is the activity under test.
 */
package com.landavo.account;

import static com.landavo.account.PracticeSupport.call;
import static com.landavo.account.PracticeSupport.dialog;
import static com.landavo.account.PracticeSupport.row;
import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landavo.account.databinding.FragmentATzItemBinding;
import com.landavo.account.databinding.FragmentMecollectTmItemBinding;
import com.landavo.account.databinding.ItemCuotiItem1Binding;
import com.landavo.account.databinding.ItemCuotiItem2Binding;
import com.landavo.account.databinding.ItemCuotiItem3Binding;
import com.landavo.account.databinding.KtCenterItemBinding;
import com.landavo.account.databinding.KtTzPageItemBinding;
import com.landavo.account.databinding.PageStRecordItemBinding;
import com.landavo.account.page.KtListActivity;
import com.landavo.account.page.KtTzListActivity;
import com.landavo.account.page.PageExerciseAnalyse;
import com.landavo.account.page.PageMeCollect;
import com.landavo.account.page.StRecordActivity;
import com.landavo.account.page.TiDetailActivity;
import com.landavo.account.page.fragment.FragmentListCuoti;
import com.landavo.account.page.fragment.FragmentMeCollectTm;
import com.landavo.account.page.fragment.FragmentMeCollectTz;
import com.landavo.account.page.fragment.FragmentTable;
import com.landavo.account.page.fragment.FragmentTableCTm;
import com.landavo.account.page.fragment.FragmentTableLx;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.CommonMsgDialog;
import app.dialog.TzhomeMoreDialog;
import app.util.ApiClient;

/** Practice records, the mistake book, collected questions, collections, statistics, cut questions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordsJobsTest {

    private AppHarness app;
    /**
     * The logged-in home activity; its tab fragments are reached through it to open every screen
     * below.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        main = (MainActivity) app.launchLoggedIn("13800000025", "secret1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** A practice session of the bank with one answer taking 95 s, as the practice screen reports it. */
    static void practise(AppHarness app, int subjectId, int questionId, boolean right) {
        // reportNewId opens a practice record for the bank, and its id is needed to attach the
        // result later, so this call must come first.
        int record = call(app, cb -> ApiClient.getInstance().reportNewId(subjectId, 0, 0, cb)).get("id").getAsInt();
        call(app, cb -> ApiClient.getInstance().submitAnswer(subjectId, questionId, 0, right, cb));
        // One answer gives counts of 1 and -1, ordered by whether it was right, and a fixed time
        // of 95 s; two sessions therefore add up to 190 s in the statistics.
        call(app, cb -> ApiClient.getInstance().reportPracticeResult(record, right ? 1 : -1, right ? -1 : 1, 95, -1, cb));
    }

    /** 我的 → 我的收藏, on the tab at index. */
    private PageMeCollect collections(int index) {
        app.click(R.id.home_tab4);
        tap(app, main.fragmentD.binding.llCollect);
        // The tap has just started the collections page, so it is the top of the stack.
        PageMeCollect hub = (PageMeCollect) app.top();
        hub.binding.tabLayout.getTabAt(index).select();
        // Selecting a tab only asks for its page; follow lets the page's load and any started work
        // run before the caller reads it.
        app.follow();
        return hub;
    }

    /** The question tab's page at index. */
    private FragmentTable table(int index) {
        app.click(R.id.home_tab2);
        // Same pattern as collections: select the page, then follow so its list has loaded.
        main.fragmentTable.binding.tabLayout.getTabAt(index).select();
        app.follow();
        return main.fragmentTable;
    }

    private void confirm() {
        // Taps confirm on whichever CommonMsgDialog is latest, so it is only called right after a
        // tap that raises one.
        tap(app, dialog(CommonMsgDialog.class).binding.confirmButton);
    }

    @Test
    public void recordsListByDayResumeDeleteOneAndClearAll() {
        practise(app, 3268, 100001, true);
        practise(app, 3269, 100005, false);
        // The question tab's list groups them under today.
        FragmentTableLx byDay = (FragmentTableLx) table(1).fragments.get(1);
        // Two sessions give three entries in the by-day list, grouped under today.
        assertEquals(3, byDay.dataList.size());
        app.click(R.id.home_tab4);
        tap(app, main.fragmentD.binding.llStRecord);
        StRecordActivity records = (StRecordActivity) app.top();
        RecyclerView list = records.binding.recyclerView;
        // Row 0 is the newest record, bank 3269's, whose wrong answer leaves 1 of 3 done.
        assertEquals("刷题数:1/3", PageStRecordItemBinding.bind(row(app, list, 0)).tvShuati.getText().toString());
        tap(app, PageStRecordItemBinding.bind(row(app, list, 0)).tvDel);
        confirm();
        // Deleting row 0 removes bank 3269's record, leaving one record; the next tap proves the
        // survivor is bank 3268's.
        assertEquals(1, records.records.size());
        // A record resumes its bank.
        tap(app, row(app, list, 0));
        assertEquals(3268, ((TopicInfoAct) app.top()).getSubjectId());
        app.back();
        // The title's right-hand control clears every record after the same confirm dialog.
        tap(app, records.binding.pageTopview.pageTitleRight);
        confirm();
        assertEquals(0, records.records.size());
        // Checks the server as well as the list, so the clear is not only local.
        assertEquals(0, call(app, cb -> ApiClient.getInstance().getRecordList(0, 20, cb))
                .getAsJsonArray("commonSubjectRecordList").size());
    }

    @Test
    public void mistakeBookByBankDeletesAQuestionOrABank() {
        practise(app, 3268, 100001, false);
        practise(app, 3268, 100002, false);
        practise(app, 3269, 100005, false);
        // The mistake book is tab 2 of the collections page.
        FragmentListCuoti book = (FragmentListCuoti) collections(2).fragments.get(2);
        RecyclerView list = book.binding.recyclerView;
        // A head and a foot for each bank, the latest first.
        assertEquals(4, book.items.size());
        // Newest first: bank 3269's head and foot fill rows 0 and 1, so bank 3268's head is row 2.
        assertEquals("科目一 交通法规", ItemCuotiItem1Binding.bind(row(app, list, 2)).tvTzName.getText().toString());
        tap(app, row(app, list, 2));
        // Tapping the head expands the bank's two questions into rows 3 and 4, with its foot
        // moving to 5, giving 6 items.
        assertEquals(6, book.items.size());
        tap(app, ItemCuotiItem2Binding.bind(row(app, list, 3)).imgDel);
        confirm();
        // After one question is removed, rows 3 and 4 are bank 3268's remaining question and its
        // foot, and the foot now counts 1.
        assertEquals("错题1道", ItemCuotiItem3Binding.bind(row(app, list, 4)).tvCtNum.getText().toString());
        tap(app, ItemCuotiItem1Binding.bind(row(app, list, 0)).imgDel);
        confirm();
        // Deleting bank 3269 at row 0 drops its head and foot, leaving head, question and foot of
        // bank 3268.
        assertEquals(3, book.items.size());
        JsonObject left = call(app, cb -> ApiClient.getInstance().getErrorList(0, 20, cb));
        assertEquals(1, left.getAsJsonArray("commonUserErrorInfoList").size());
        // The question left is 100001, so the one deleted at row 3 was 100002, the later answer
        // listed first.
        assertEquals(100001, left.getAsJsonArray("commonUserErrorInfoList").get(0).getAsJsonObject()
                .getAsJsonArray("details").get(0).getAsJsonObject().get("qId").getAsInt());
    }

    @Test
    public void thePracticeTabListsTheMistakesHeld() {
        FragmentListCuoti book = (FragmentListCuoti) table(2).fragments.get(2);
        assertEquals(0, book.items.size());
        practise(app, 3268, 100001, false);
        table(0);
        // Leaving the tab and coming back reloads the list; the wrong answer then shows as one
        // bank's head and foot.
        table(2);
        assertEquals(2, book.items.size());
    }

    @Test
    public void collectedQuestionsOpenTheirDetailAndUncollect() {
        call(app, cb -> ApiClient.getInstance().collectQuestion(100003, cb));
        FragmentTableCTm collected = (FragmentTableCTm) table(3).fragments.get(3);
        // Two entries are listed after collecting 100003, which is opened from row 1.
        assertEquals(2, collected.dataList.size());
        tap(app, row(app, collected.binding.recyclerView, 1));
        assertEquals(100003, ((TiDetailActivity) app.top()).getIntent().getIntExtra("bankId", 0));
        app.back();
        FragmentMeCollectTm mine = (FragmentMeCollectTm) collections(1).fragments.get(1);
        tap(app, FragmentMecollectTmItemBinding.bind(row(app, mine.binding.recyclerView, 0)).imgDel);
        confirm();
        // Uncollecting row 0 empties both the list and the server's collected list.
        assertEquals(0, mine.items.size());
        assertEquals(0, call(app, cb -> ApiClient.getInstance().getCollectQuestionList(0, 20, cb))
                .getAsJsonArray("commonQuestionCollectList").size());
    }

    @Test
    public void collectionsHubListsBanksAndUncollectsOne() {
        call(app, cb -> ApiClient.getInstance().collectSubject(3270, cb));
        PageMeCollect hub = collections(0);
        // Tab order of the collections page; tab 0 holds the collected banks.
        assertEquals(java.util.List.of("收藏题组", "收藏题目", "错题记录", "关注好友"), hub.tabTitles);
        FragmentMeCollectTz banks = (FragmentMeCollectTz) hub.fragments.get(0);
        assertEquals(1, banks.items.size());
        tap(app, FragmentATzItemBinding.bind(row(app, banks.binding.recyclerView, 0)).imgMore);
        // The more dialog's collect entry toggles the bank out of the collection and drops it from
        // the list at once.
        tap(app, dialog(TzhomeMoreDialog.class).binding.llCollect);
        assertEquals(0, banks.items.size());
    }

    @Test
    public void statisticsSumThePracticeRecords() {
        practise(app, 3268, 100001, true);
        practise(app, 3268, 100002, false);
        app.click(R.id.home_tab1);
        tap(app, main.fragmentA.vb.llAnalysis);
        PageExerciseAnalyse stats = (PageExerciseAnalyse) app.top();
        // Two answers in bank 3268: 2 questions, 1 right gives 50%, one bank.
        assertEquals("2道", stats.binding.tvLjTi.getText().toString());
        assertEquals("50%", stats.binding.tvLjRate.getText().toString());
        assertEquals("1", stats.binding.tvLjTz.getText().toString());
        assertEquals(1, stats.monthlyList.size());
        // Two sessions at 95 s each: 190.
        assertEquals(190, stats.weeklyList.stream().mapToInt(w -> w.useTime).sum());
    }

    @Test
    public void cutQuestionsListByBankAndRevoke() {
        call(app, cb -> ApiClient.getInstance().reportQuestionError(3268, 100001, cb));
        call(app, cb -> ApiClient.getInstance().reportQuestionError(3268, 100004, cb));
        app.click(R.id.home_tab4);
        tap(app, main.fragmentD.binding.llKtMe);
        KtListActivity cuts = (KtListActivity) app.top();
        RecyclerView list = cuts.binding.recyclerView;
        // Two cut questions in one bank show first as two collapsed rows; tapping row 0 expands
        // them to 4.
        assertEquals(2, cuts.items.size());
        tap(app, row(app, list, 0));
        assertEquals(4, cuts.items.size());
        tap(app, KtCenterItemBinding.bind(row(app, list, 1)).imgDel);
        confirm();
        // Deleting the question at row 1 after confirm leaves 3 items, and one cut question stays
        // on the server.
        assertEquals(3, cuts.items.size());
        app.back();
        // The bank's own list, from its detail page: revoke all.
        tap(app, ExamJobsTest.bank(app, 3268).binding.ktTzBtn);
        KtTzListActivity ofBank = (KtTzListActivity) app.top();
        // The bank's own list shows that single remaining question, a single choice one.
        assertEquals(1, ofBank.items.size());
        assertEquals("单选题", KtTzPageItemBinding.bind(row(app, ofBank.binding.recyclerView, 0)).tvTmType.getText().toString());
        tap(app, ofBank.binding.pageTopview.pageTitleRight);
        confirm();
        assertTrue(ofBank.items.isEmpty());
        // Revoking all from the title button empties the screen's items and the server's list.
        assertEquals(0, call(app, cb -> ApiClient.getInstance().getTopicPage(0, 20, cb))
                .getAsJsonArray("questionBankPassList").size());
    }
}
