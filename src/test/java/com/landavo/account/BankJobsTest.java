package com.landavo.account;

import static com.landavo.account.PracticeSupport.call;
import static com.landavo.account.PracticeSupport.dialog;
import static com.landavo.account.PracticeSupport.row;
import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.landavo.account.databinding.ItemPoptypeBinding;
import com.landavo.account.page.ChapterListActivity;
import com.landavo.account.page.ExerciseActivity;
import com.landavo.account.page.TiDetailActivity;
import com.landavo.account.page.RecreatedFragmentsTest;
import com.landavo.account.page.TzErJiActivity;
import com.landavo.account.page.fragment.FragmentTmPreviewList;
import com.landavo.account.page.fragment.FragmentTz;
import com.landavo.account.search.topic.SearchTopicAct;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.landavo.account.topicinfo.TypePop;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.KeyboardController;
import app.dialog.NumberInputDialog;
import app.dialog.TypeSelectDialog;
import app.util.ApiClient;
import standin.State;

/** A bank's detail, the other practice modes, a chapter, search, one question. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BankJobsTest {

    /**
     * Built fresh for each test by setUp and stopped by tearDown, so no screen or server state
     * carries over between tests.
     */
    private AppHarness app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // launchLoggedIn registers this phone on the new server when it is missing and logs in
        // through the login page, so main is the logged-in MainActivity.
        app = AppHarness.start();
        main = (MainActivity) app.launchLoggedIn("13800000015", "secret1");
    }

    @After
    public void tearDown() {
        // Lets requests in flight finish, destroys every activity still alive and stops the
        // server.
        app.stop();
    }

    /** From the library tab, the bank of a label, or of a sub-label when one is named. */
    static TopicInfoAct openBank(AppHarness app, MainActivity main, String label, String... subLabel) {
        app.click(R.id.home_tab2);
        // Assumes the library fragment is the first in main's fragment table once the second home
        // tab is shown.
        FragmentTz library = (FragmentTz) main.fragmentTable.fragments.get(0);
        for (int i = 0; i < library.questions.size(); i++) {
            // Takes the first row with that label not flagged isMain; the list index is used as
            // the recycler position, so the fragment's list and its rows must line up one to one.
            if (label.equals(library.questions.get(i).label) && !library.questions.get(i).isMain) {
                tap(app, row(app, library.binding.recyclerView2, i));
                // With a sub-label the tap lands on TzErJiActivity, whose rows are scanned the
                // same way, tapping each one that matches.
                if (subLabel.length > 0) {
                    TzErJiActivity labels = (TzErJiActivity) app.top();
                    for (int j = 0; j < labels.questionList.size(); j++) {
                        if (subLabel[0].equals(labels.questionList.get(j).label)) {
                            tap(app, row(app, labels.binding.recyclerView, j));
                        }
                    }
                }
                // If the taps led elsewhere, for example to a sub-label that matched nothing, this
                // cast fails with a ClassCastException.
                return (TopicInfoAct) app.top();
            }
        }
        throw new AssertionError("no label " + label);
    }

    @Test
    public void bankDetailShowsInfoPreviewCollectFollowSwitchAndShare() {
        State.User author = app.register("13800000016", "secret1");
        // Added to the server's seed before the bank page opens, giving label 科目一 a second bank,
        // owned by author.
        app.server.state.seed.getAsJsonArray("banks").add(JsonParser.parseString("{\"id\": 4001, \"subjectName\": \"科目一 自编题\","
                + " \"label\": \"科目一\", \"labelId\": 2, \"type\": 0, \"source\": 1, \"onlyId\": \"" + author.onlyId + "\"}"));
        TopicInfoAct bank = openBank(app, main, "科目一");
        assertEquals("科目一 交通法规", bank.binding.subjectName.getText().toString());
        // 0/10 matches the ten questions that special practice loads from the same bank below.
        assertEquals("0/10", bank.binding.progressText.getText().toString());
        // One preview tab a question type.
        assertEquals(8, bank.getTabFragments().size());

        tap(app, bank.binding.collectTopBtn);
        assertEquals("收藏成功", AppHarness.lastToast());
        // The collect tap is checked on the server too: the first collection returned holds
        // subject 3268, the id of the bank opened.
        assertEquals(3268, call(app, cb -> ApiClient.getInstance().fetchTzList(0, cb))
                .getAsJsonArray("commonSubjectCollectionList").get(0).getAsJsonObject().get("subjectId").getAsInt());

        tap(app, bank.binding.shareBtn);
        // Sharing is expected to stop at a toast in the test environment rather than open
        // anything.
        assertEquals("请先安装微信", AppHarness.lastToast());

        // Two banks under the label: switch to the author's, then follow the author.
        assertEquals(View.VISIBLE, bank.binding.labelCountBtn.getVisibility());
        tap(app, bank.binding.labelCountBtn);
        TypeSelectDialog banks = dialog(TypeSelectDialog.class);
        // Row 1 of the dialog's list is expected to be the seeded bank, as the name check next
        // confirms.
        tap(app, ItemPoptypeBinding.bind(row(app, ((com.landavo.account.databinding.PopTypeBinding) banks.binding).recyclerView, 1)).getRoot());
        assertEquals("科目一 自编题", bank.binding.subjectName.getText().toString());
        // The new bank has no questions yet, so the first bank's preview tabs are gone.
        assertEquals(0, bank.getTabFragments().size());
        // The follow tap acts on the bank now shown, so it targets the seeded bank's author.
        tap(app, bank.binding.attentionBtn);
        assertEquals("已关注", bank.binding.attentionBtn.getText().toString());
    }

    /** A preview tab that the system recreates, as on a rotation, keeps its rows and question type. */
    @Test
    public void recreatedPreviewTabKeepsItsRows() {
        TopicInfoAct bank = openBank(app, main, "科目一");
        FragmentTmPreviewList tab = (FragmentTmPreviewList) bank.getTabFragments().get(bank.getTabFragments().size() - 1);
        // The copy is built from the tab's own type and rows, then taken through the same save and
        // restore a system recreation does.
        FragmentTmPreviewList restored = RecreatedFragmentsTest.recreated(app, new FragmentTmPreviewList(tab.questionType, tab.items));
        // A positive type rules out both sides matching only because each is zero.
        assertTrue(tab.questionType > 0);
        assertEquals(tab.questionType, restored.questionType);
        assertEquals(tab.items.size(), restored.items.size());
    }

    /** The type pop-up shows its list of entries. */
    @Test
    public void typePopShowsItsEntries() {
        TypePop pop = new TypePop(main);
        pop.showPopupWindow();
        // Runs the main looper so anything the pop-up posts is done before its entries are
        // counted.
        app.follow();
        assertEquals(4, pop.mBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void practisingNChosenQuestionsOrOneTypeOrTheSpecialContestAndReviewSets() {
        TopicInfoAct bank = openBank(app, main, "科目一");
        tap(app, bank.binding.countBtn);
        // Entering 3 in the number dialog starts practice type 1 with exactly three of the bank's
        // questions.
        PracticeSupport.enterNumber(app, "3");
        ExerciseActivity practice = (ExerciseActivity) app.top();
        assertEquals(1, practice.praType);
        assertEquals(3, practice.allQuestionList.size());
        // Expected to return to the bank page, so each mode below starts from it.
        PracticeSupport.leave(app);

        // One question type, picked in the type list: the two multiple-choice questions.
        tap(app, bank.binding.questionTypeBtn);
        // The type list is a popup window, not a dialog, so it is taken from the latest popup
        // Robolectric recorded.
        View types = org.robolectric.Shadows.shadowOf(app.app).getLatestPopupWindow().getContentView();
        tap(app, types.findViewById(R.id.layout3));
        practice = (ExerciseActivity) app.top();
        assertEquals(3, practice.praType);
        assertEquals(2, practice.allQuestionList.size());
        // layout3 is expected to start practice type 3 with two questions, the second of qType 2.
        assertEquals(2, practice.allQuestionList.get(1).qType);
        PracticeSupport.leave(app);

        tap(app, bank.binding.specialPracticeBtn);
        // Special practice, type 6, loads all ten questions of the bank.
        assertEquals(6, ((ExerciseActivity) app.top()).praType);
        assertEquals(10, ((ExerciseActivity) app.top()).allQuestionList.size());
        PracticeSupport.leave(app);

        // Nothing answered wrong yet: the review set is empty and does not open.
        tap(app, bank.binding.reviewBtn);
        assertEquals("暂无错题", AppHarness.lastToast());
        assertTrue(app.top() instanceof TopicInfoAct);
        // Submitting question 100003 with false straight through ApiClient, outside the screens,
        // is what fills the review set that type 8 then opens.
        call(app, cb -> ApiClient.getInstance().submitAnswer(3268, 100003, 0, false, cb));
        tap(app, bank.binding.reviewBtn);
        assertEquals(8, ((ExerciseActivity) app.top()).praType);
        assertEquals(100003, ((ExerciseActivity) app.top()).allQuestionList.get(0).id);
    }

    @Test
    public void practisingOneChapter() {
        TopicInfoAct bank = openBank(app, main, "科目一");
        tap(app, bank.binding.chapterBtn);
        ChapterListActivity chapters = (ChapterListActivity) app.top();
        assertEquals("第1章 道路交通安全法律", ((TextView) row(app, chapters.binding.recyclerView, 0).findViewById(R.id.tvName)).getText().toString());
        // Tapping the first chapter starts practice type 4 with that chapter's five questions.
        tap(app, row(app, chapters.binding.recyclerView, 0));
        ExerciseActivity practice = (ExerciseActivity) app.top();
        assertEquals(4, practice.praType);
        assertEquals(5, practice.allQuestionList.size());
        // Each question must carry the chapter name without its numbering, so a practice mixing
        // chapters fails here.
        for (com.landavo.account.data.TmBean q : practice.allQuestionList) {
            assertEquals("道路交通安全法律", q.chapter);
        }
    }

    @Test
    public void searchingABankThenViewingAndCollectingTheQuestionFound() {
        TopicInfoAct bank = openBank(app, main, "科目一");
        tap(app, bank.binding.searchBtn);
        SearchTopicAct search = (SearchTopicAct) app.top();
        // The search runs from the text change alone, with no button tap; follow lets it finish
        // before the one result is counted.
        search.binding.searchEdit.setText("黄灯");
        app.follow();
        assertEquals(1, search.getShownItems().size());
        tap(app, row(app, search.binding.xrv, 0));
        TiDetailActivity detail = (TiDetailActivity) app.top();
        assertEquals(100013, detail.question.id);
        // The picture is checked by its ending only, leaving out the server address before it.
        assertTrue(detail.question.pic.endsWith("/files/q100013.png"));
        assertEquals(View.VISIBLE, detail.binding.tvExplain.getVisibility());
        tap(app, detail.binding.tvCollect);
        // The collect tap changes the label and is read back from the server as collectType 1.
        assertEquals("取消收藏", detail.binding.tvCollect.getText().toString());
        assertEquals(1, call(app, cb -> ApiClient.getInstance().getQuestionBank(100013, cb))
                .getAsJsonObject("commonQuestionBank").get("collectType").getAsInt());
    }
}
