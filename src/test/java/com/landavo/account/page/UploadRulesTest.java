/*
 * Tests for the fees and free AI edits that gate building a question bank from an uploaded file,
 * and for hiding a bank from public search. Each test starts a fresh AppHarness, logs a user in
 * and grants storage. It then drives the upload centre through helpers shared with UploadJobsTest
 * and WelfareJobsTest. Results are checked on the server's state through PointsArea and banksOf,
 * and through the toast the page shows, not through the page's own fields alone.
 */
package com.landavo.account.page;

import static com.landavo.account.page.UploadJobsTest.SAMPLE;
import static com.landavo.account.page.UploadJobsTest.banksOf;
import static com.landavo.account.page.UploadJobsTest.click;
import static com.landavo.account.page.UploadJobsTest.importFile;
import static com.landavo.account.page.UploadJobsTest.openCentre;
import static com.landavo.account.page.UploadJobsTest.pick;
import static com.landavo.account.page.UploadJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.landavo.account.AppHarness;
import com.landavo.account.databinding.TzUploadBinding;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommonMsgDialog;
import app.dialog.TzhomeMoreDialog;
import app.dialog.UploadDialog;
import app.dialog.VipAdDialog;
import app.dialog.VipOpenDialog;
import standin.PointsArea;
import standin.State;

/** The rules building a bank rests on: the fees and the free AI edits, and hiding a bank. */
@RunWith(RobolectricTestRunner.class)
public class UploadRulesTest {
    private AppHarness app;
    private State.User user;
    private PointsArea points;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        // Registers the number and logs in through the real login screens, so each test begins on
        // MainActivity as that user.
        user = WelfareJobsTest.logIn(app, "13800000016");
        points = PointsArea.of(app.server.state);
        // Granted once per test, before any page of the test asks to pick a file.
        UploadJobsTest.grantStorage(app);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aBalanceBelowTheFeeStopsTheUpload() {
        // Manual editing costs 20 and the balance is 0: the top-up offer opens, not the upload.
        TzUploadActivity page = openCentre(app);
        // With no balance, the manual-edit entry opens VipAdDialog and never creates the page's
        // UploadDialog, which is why page.dialog stays null.
        click(app, page.binding.llRgImport);
        WelfareJobsTest.dialog(app, VipAdDialog.class);
        assertNull(page.dialog);

        // The balance goes elsewhere after the dialog read it: the stand-in refuses the file.
        points.addCoupon(user, 20, "测试入账");
        app.back();
        // A new page instance is opened so it reads the new balance instead of the value it loaded
        // before.
        TzUploadActivity again = openCentre(app);
        click(app, again.binding.llRgImport);
        UploadDialog upload = WelfareJobsTest.dialog(app, UploadDialog.class);
        // Waits until the dialog has loaded both numbers, so the spend below happens after the
        // dialog's check and only the server can refuse.
        app.waitFor(() -> upload.balance == 20 && upload.requiredMoney == 20);
        // The server balance drops from 20 to 0 while the dialog still holds 20.
        assertTrue(points.spend(user, 20, "别处消费"));
        pick(app, again, upload, SAMPLE.toFile());
        assertEquals("拍拍点余额不足", AppHarness.lastToast());
        // The refused upload must leave no bank behind.
        assertTrue(banksOf(app, user).isEmpty());
    }

    @Test
    public void aiEditsAreFreeThreeTimesADayThenCostTheirFee() {
        // 5 is one paid AI edit, so the balance covers exactly the fourth upload.
        points.addCoupon(user, 5, "测试入账");
        TzUploadActivity page = openCentre(app);
        for (int i = 0; i < 3; i++) {
            assertEquals("上传成功", importFile(app, page, page.binding.llAiImport, SAMPLE.toFile()));
        }
        // Three free edits leave the 5 untouched.
        assertEquals(5, points.account(user).coupon);
        app.waitFor(() -> page.usedCount == 3);
        // Once the three free edits are used, the price label switches to the per-edit fee.
        assertEquals("5拍点/次", page.binding.tvAiDtPrice.getText().toString());

        assertEquals("上传成功", importFile(app, page, page.binding.llAiImport, SAMPLE.toFile()));
        // The fourth edit costs its fee: 5 − 5 = 0.
        assertEquals(0, points.account(user).coupon);
        assertEquals(4, banksOf(app, user).size());

        // No free edit and no balance left: the dialog offers membership instead of the picker.
        app.waitFor(() -> page.usedCount == 4);
        click(app, page.binding.llAiImport);
        UploadDialog upload = WelfareJobsTest.dialog(app, UploadDialog.class);
        click(app, ((TzUploadBinding) upload.binding).localImport);
        assertEquals("余额不足", AppHarness.lastToast());
        WelfareJobsTest.dialog(app, VipOpenDialog.class);
        // The upload dialog closes when the membership offer takes over.
        assertFalse(upload.isShowing());
    }

    @Test
    public void aHiddenBankLeavesThePublicLists() {
        TzUploadActivity page = openCentre(app);
        importFile(app, page, page.binding.llMobanImport, SAMPLE.toFile());
        TzSearchActivity search = app.launch(TzSearchActivity.class);
        search.binding.edSearch.setText("安全");
        // Three results include the just-imported bank; the count after hiding is compared against
        // this.
        app.waitFor(() -> search.resultList.size() == 3);
        app.back();

        click(app, page.binding.tvMyUp);
        TzMeListActivity mine = (TzMeListActivity) app.top();
        // The only row in the user's list is the bank imported above.
        click(app, row(app, mine.binding.recyclerView, 0).findViewById(R.id.imgMore));
        click(app, WelfareJobsTest.dialog(app, TzhomeMoreDialog.class).binding.llHideTz);
        click(app, WelfareJobsTest.dialog(app, CommonMsgDialog.class).binding.confirmButton);
        // Status "3" is what the list shows for a hidden bank once the server answers.
        app.waitFor(() -> "3".equals(mine.dataList.get(0).status));
        app.back();

        TzSearchActivity after = app.launch(TzSearchActivity.class);
        after.binding.edSearch.setText("安全");
        // One fewer result than before hiding: 3 → 2.
        app.waitFor(() -> after.resultList.size() == 2);
        assertTrue(after.resultList.stream().noneMatch(r -> r.subjectName.equals("驾驶安全题库")));
        // The owner still has it, hidden.
        assertEquals(1, banksOf(app, user).size());
    }
}
