/*
 * Checks the home tab and the screens it leads to, with a user logged in afresh for each test and
 * server data made through ApiClient. practise reports a whole practice session the way the
 * practice screen does. home shows the home tab again so its fields are reloaded before they are
 * read. The reachability test walks each tab's whole view tree and collects every visible view
 * with a click listener that AppHarness.outOfReach reports. Deletions are checked both on screen
 * and against the server's record list.
 */
package com.landavo.account;

import static com.landavo.account.PracticeSupport.call;
import static com.landavo.account.PracticeSupport.dialog;
import static com.landavo.account.PracticeSupport.row;
import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.landavo.account.databinding.FragmentATzItemBinding;
import com.landavo.account.databinding.FragmentTzItemBinding;
import com.landavo.account.page.PageMeTz;
import com.landavo.account.page.fragment.FragmentStRecord;
import com.landavo.account.page.TzErJiActivity;
import com.landavo.account.page.fragment.FragmentANew2;
import com.landavo.account.page.fragment.FragmentTz;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.CommonMsgDialog;
import app.dialog.TzhomeMoreDialog;
import app.util.ApiClient;

/** The home dashboard, switching the bank studied, deleting a record, the bank library. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    private AppHarness app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new harness per test, stopped in tearDown, with user 13800000011 logged in.
        app = AppHarness.start();
        main = (MainActivity) app.launchLoggedIn("13800000011", "secret1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** A practice session on the bank with one right answer, as the practice screen reports it. */
    private int practise(int subjectId, int questionId, boolean right) {
        // Opens a record on the server and keeps its id. The answer is then submitted and the
        // result reported against that id, which is why the record comes first.
        int record = call(app, cb -> ApiClient.getInstance().reportNewId(subjectId, 0, 0, cb)).get("id").getAsInt();
        call(app, cb -> ApiClient.getInstance().submitAnswer(subjectId, questionId, 0, right, cb));
        // The two values after the record flip between 1 and -1 with the outcome; 95 and the last
        // -1 are passed unchanged.
        call(app, cb -> ApiClient.getInstance().reportPracticeResult(record, right ? 1 : -1, right ? -1 : 1, 95, -1, cb));
        return record;
    }

    /** Shows the home tab again, which reloads it. */
    private FragmentANew2 home() {
        // Switching away and back makes the tab show again; fragmentA is read after that, so
        // callers see the reloaded data.
        app.click(R.id.home_tab2);
        app.click(R.id.home_tab1);
        return main.fragmentA;
    }

    /**
     * On a 360x640dp phone each tab of the main screen shows every view that it listens to for
     * taps with a size, inside the window or a view that scrolls, and the tab bar reads each tab's
     * word.
     */
    @Test
    public void everyTappableViewOfTheFourTabsCanBeReached() {
        int[] tabs = {R.id.home_tab1, R.id.home_tab2, R.id.home_tab3, R.id.home_tab4};
        String[] words = {"首页", "练习", "发现", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            // Each tab is clicked before its checks: the CheckBox that forms the tab must read its
            // word and be checked.
            app.click(tabs[i]);
            assertEquals(words[i], app.<CheckBox>view(tabs[i]).getText().toString());
            assertTrue(app.<CheckBox>view(tabs[i]).isChecked());
            List<String> faults = new ArrayList<>();
            // Starts at the decor view, so the tab bar and every view of the window are walked.
            collectOutOfReach(main.getWindow().getDecorView(), faults);
            assertTrue(words[i] + ": " + faults, faults.isEmpty());
        }
    }

    /**
     * Depth-first walk of the view tree. A view that is not VISIBLE ends the walk at that point,
     * so nothing under a GONE or INVISIBLE parent is checked. A view with a click listener goes to
     * AppHarness.outOfReach, which returns null when the view can be reached and a reason
     * otherwise. Each fault is named by the view's resource entry name, or by its class name when
     * it has no id.
     */
    private static void collectOutOfReach(View v, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.hasOnClickListeners()) {
            String out = AppHarness.outOfReach(v);
            if (out != null) {
                faults.add((v.getId() == View.NO_ID ? v.getClass().getSimpleName()
                        : v.getResources().getResourceEntryName(v.getId())) + " " + out);
            }
        }
        // Children are visited whether or not the parent has a listener, so a clickable view
        // inside a clickable one is checked too.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectOutOfReach(((ViewGroup) v).getChildAt(i), faults);
            }
        }
    }

    @Test
    public void homeShowsTheBankStudiedTotalsBannersAndRecords() {
        // Collecting 3268 makes it the bank studied, and one right answer then puts 1 of its 10
        // questions done.
        call(app, cb -> ApiClient.getInstance().collectSubject(3268, cb));
        practise(3268, 100001, true);
        FragmentANew2 home = home();
        assertEquals("科目一 交通法规 >", home.vb.tvStTzName.getText().toString());
        assertEquals("1/10", home.vb.tvStPercent.getText().toString());
        assertEquals(2, home.banners.size());
        assertEquals(1, home.records.size());
        assertEquals("1道", home.vb.tvTjNum.getText().toString());
    }

    @Test
    public void switchingTheBankStudiedTakesTheOnePickedInMyBanks() {
        call(app, cb -> ApiClient.getInstance().collectSubject(3268, cb));
        // 3269 is collected last, so it becomes the bank studied.
        call(app, cb -> ApiClient.getInstance().collectSubject(3269, cb));
        FragmentANew2 home = home();
        // The newest collected bank is the one studied.
        assertEquals("科目四 安全文明驾驶 >", home.vb.tvStTzName.getText().toString());
        tap(app, home.vb.llStChange);
        PageMeTz mine = (PageMeTz) app.top();
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Row 1 is 科目一, the bank collected first; its more sheet picks it as the bank to study.
        tap(app, FragmentATzItemBinding.bind(row(app, list, 1)).imgMore);
        tap(app, dialog(TzhomeMoreDialog.class).binding.llTmSs);
        // The banks page finishes with result code 7715. The home tab shows the pick without
        // home() being called again.
        assertEquals(7715, org.robolectric.Shadows.shadowOf(mine).getResultCode());
        assertEquals("科目一 交通法规 >", home.vb.tvStTzName.getText().toString());
    }

    @Test
    public void deletingARecordFromTheHomeListRemovesIt() {
        practise(3268, 100002, false);
        FragmentANew2 home = home();
        assertEquals(1, home.records.size());
        // tvDel in the record's row asks first; on that dialog cancelButton is the button that
        // deletes.
        tap(app, row(app, home.vb.recyclerView, 0).findViewById(R.id.tvDel));
        tap(app, dialog(CommonMsgDialog.class).binding.cancelButton);
        assertEquals(0, home.records.size());
        // The server is asked as well, so the record must be gone from the stored list and not
        // only from the screen.
        JsonObject left = call(app, cb -> ApiClient.getInstance().getRecordList(0, 20, cb));
        assertEquals(0, left.getAsJsonArray("commonSubjectRecordList").size());

        // My banks' record tab deletes through the sheet, on the confirm dialog's 确认 button.
        practise(3268, 100002, false);
        tap(app, home().vb.llStChange);
        PageMeTz mine = (PageMeTz) app.top();
        // Page 2 of the banks page is the record tab; follow() lets the switch settle before
        // fragments.get(2) is read.
        mine.binding.viewPager.setCurrentItem(2);
        app.follow();
        FragmentStRecord tab = (FragmentStRecord) mine.fragments.get(2);
        tap(app, FragmentATzItemBinding.bind(row(app, tab.binding.recyclerView, 0)).imgMore);
        tap(app, dialog(TzhomeMoreDialog.class).binding.llDelRecord);
        CommonMsgDialog confirm = dialog(CommonMsgDialog.class);
        // On this confirm dialog cancelButton carries 确认, so tapping it deletes the record.
        assertEquals("确认", confirm.binding.cancelButton.getText().toString());
        tap(app, confirm.binding.cancelButton);
        left = call(app, cb -> ApiClient.getInstance().getRecordList(0, 20, cb));
        assertEquals(0, left.getAsJsonArray("commonSubjectRecordList").size());
    }

    @Test
    public void theLibraryLeadsByLabelAndSubLabelToTheBank() {
        // Goes through the library by label 安全生产 and sub-label 安全生产基础, which leads to bank 3270.
        TopicInfoAct bank = BankJobsTest.openBank(app, main, "安全生产", "安全生产基础");
        assertEquals(3270, bank.getSubjectId());
        assertEquals("安全生产基础知识", bank.binding.subjectName.getText().toString());
        // The sub-label page stays under the bank.
        assertTrue(app.stack.get(app.stack.size() - 2).get() instanceof TzErJiActivity);
    }
}
