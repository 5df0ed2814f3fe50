/*
 * Runs the class features through their screens on the test server, using helpers from
 * ClassTestSupport to create users, classes, applications and practice records. Most tests set up
 * state through API calls, switch the acting user with become, and open a screen. They then tap
 * rows and dialog buttons and check both the views and what the server now returns through mine or
 * memberStatus. Dialogs are reached as the latest one ShadowDialog recorded, so the tap that opens
 * a dialog must come before it is looked up. picked builds a small file and wraps it as a
 * picture-selector result for onActivityResult.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.landavo.account.data.UserInfo;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.Res_userLogin.NleeUser;
import com.landavo.account.databinding.ClassDetailItemBinding;
import com.landavo.account.databinding.ClassJoinDialogBinding;
import com.landavo.account.databinding.ClassJudgeoneItemBinding;
import com.landavo.account.databinding.ClassJudgetwoItemBinding;
import com.landavo.account.databinding.ClassListFragmentItemBinding;
import com.landavo.account.databinding.ClassMylistItemBinding;
import com.landavo.account.databinding.ClassPracticeRankItemBinding;
import com.landavo.account.databinding.ClassRecordItemBinding;
import com.landavo.account.databinding.ClassShareMoreBinding;
import com.landavo.account.databinding.ClassTransferItemBinding;
import com.landavo.account.databinding.ClassTzaddSearchItemBinding;
import com.landavo.account.databinding.ClassTzmanageItemBinding;
import com.landavo.account.databinding.DialogCommonMsgBinding;
import com.landavo.account.databinding.LayoutKeyboardYsBinding;
import com.landavo.account.page.fragment.FragmentClassList;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.landavo.account.AppHarness;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ClassShareMoreDialog;
import app.dialog.CommentDialog2;
import app.dialog.CommonMsgDialog;
import app.dialog.JoinClassDialog;
import app.dialog.VipOpenDialog;
import app.util.ApiClient;
import app.util.ClipboardUtils;
import standin.TestLedger;

/**
 * The classes: each one through its screens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest extends ClassTestSupport {

    // 35
    @Test
    public void myClassListShowsTheClassesIAmIn() {
        // b applies to the second class and the application stays pending, so the single row
        // expected below is the first class.
        NleeUser a = user("13800000001"), b = user("13800000002"), c = user("13800000003");
        ClassInfoBean k = classOf(a, "一班", b);
        ClassInfoBean other = classOf(c, "二班");
        assertEquals(200, code(b, cb -> ApiClient.getInstance().applyJoinClass(other.classCode, cb)));

        ClassMyListActivity list = app.launch(ClassMyListActivity.class);
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
        ClassMylistItemBinding r = row(list.binding.recyclerView, 0);
        assertEquals("一班", r.tvName.getText().toString());
        // The id row shows the class's classCode after a label, not its numeric id; the detail
        // screen opened from the row must receive k.id.
        assertEquals("班级ID：" + k.classCode, r.tvId.getText().toString());
        ClassDetailActivity detail = (ClassDetailActivity) tap(r.getRoot());
        assertEquals(k.id, detail.classId);
    }

    // 36
    @Test
    public void createClassWithACoverThenPayPointsForTheNextOne() throws Exception {
        NleeUser a = user("13800000001");
        ClassMyListActivity list = app.launch(ClassMyListActivity.class);
        ClassCreateActivity create = (ClassCreateActivity) tap(list.binding.tvCreate);
        // The cover arrives through the result handler and uploads asynchronously, so the test
        // waits until imagePath is filled before saving.
        create.onActivityResult(188, Activity.RESULT_OK, picked("cover.png"));
        app.waitFor(() -> !create.imagePath.isEmpty());
        create.binding.edtName.setText("一班");
        tap(create.binding.tvSave);
        app.waitFor(create::isFinishing);
        ClassInfoBean k = mine(a, "一班");
        assertEquals(create.imagePath, k.classImg);
        // The stored class image is the uploaded URL; removing the server URL prefix leaves the
        // path of the file on the server.
        assertNotNull(app.server.file(k.classImg.substring(app.server.url().length())));

        // The free quota is used up: the next one costs points, and without them the app offers VIP.
        ClassCreateActivity next = (ClassCreateActivity) app.launch(ClassCreateActivity.class);
        next.binding.edtName.setText("二班");
        tap(next.binding.tvSave);
        // After the save tap, the confirm dialog is the latest shown; its binding is cast to reach
        // its confirm button.
        tap(((DialogCommonMsgBinding) ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding).confirmButton);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipOpenDialog);
        assertNull(mine(a, "二班"));

        // Ten points are given, and the balance after the second save must be 0, so the charge for
        // this class is exactly 10.
        TestLedger.give(app.server, a.onlyId, 10);
        next.binding.edtName.setText("二班");
        tap(next.binding.tvSave);
        tap(((DialogCommonMsgBinding) ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding).confirmButton);
        app.waitFor(next::isFinishing);
        assertNotNull(mine(a, "二班"));
        assertEquals(0, TestLedger.balance(app.server, a.onlyId));
    }

    // 37
    @Test
    public void joinAClassByItsId() {
        NleeUser a = user("13800000001"), b = user("13800000002");
        ClassInfoBean k = classOf(a, "一班");
        become(b);
        ClassMyListActivity list = app.launch(ClassMyListActivity.class);
        tap(list.binding.moreButton);
        JoinClassDialog dialog = (JoinClassDialog) ShadowDialog.getLatestDialog();
        LayoutKeyboardYsBinding keys = ((ClassJoinDialogBinding) dialog.binding).keyboard;
        // The keys are indexed by digit value, so digits[d - '0'] finds the key for each character
        // of classCode; for example '7' - '0' is 7.
        View[] digits = {keys.tvZero, keys.tvOne, keys.tvTwo, keys.tvThree, keys.tvFour,
                keys.tvFive, keys.tvSix, keys.tvSeven, keys.tvEight, keys.tvNine};
        // A digit typed by mistake is taken back with the delete key.
        tap(keys.tvNine);
        tap(keys.tvDelete);
        for (char d : k.classCode.toCharArray()) {
            tap(digits[d - '0']);
        }
        tap(keys.tvSure);
        assertEquals("已申请", AppHarness.lastToast());
        assertFalse(dialog.isShowing());
        // After the toast and the closed dialog, the server lists b in the class with status 2,
        // the same value the preview test expects after applying.
        assertEquals(2, memberStatus(a, k, b));
    }

    // 38
    @Test
    public void copiedInviteOpensTheJoinDialogAtStart() {
        NleeUser a = user("13800000001");
        ClassInfoBean k = classOf(a, "一班");
        ClassDetailActivity detail = (ClassDetailActivity) open(ClassDetailActivity.class, k.id);
        // The invite text built by the detail screen is put on the clipboard; logging out makes
        // the next start a fresh login as the second user.
        ClipboardUtils.copyToClipboard(app.app, detail.buildInviteText());
        app.back();
        UserInfo.ins().logOut();

        // After login the start checks the clipboard.
        app.launchLoggedIn("13800000002", "secret1");
        // One second of run time lets the start read the clipboard and show the dialog; the
        // clipboard is then expected to be empty.
        app.advance(1000);
        JoinClassDialog dialog = (JoinClassDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(k.classCode, ((ClassJoinDialogBinding) dialog.binding).edtInput.getText().toString());
        assertEquals("", ClipboardUtils.getClipboardText(app.app));
    }

    // 39
    @Test
    public void previewAClassAndApplyToJoin() {
        NleeUser a = user("13800000001"), b = user("13800000002");
        ClassInfoBean k = classOf(a, "一班");
        become(b);
        ClassSimpleDetailActivity preview = (ClassSimpleDetailActivity) app.launch(
                new Intent(app.app, ClassSimpleDetailActivity.class).putExtra("data", found(b, "一班")));
        assertEquals("名称:    一班(" + k.classCode + ")", preview.binding.tvName.getText().toString());
        // Only the creator is in the class, so the member count reads 1.
        assertEquals("成员:    1人", preview.binding.tvMates.getText().toString());
        tap(preview.binding.tvJoin);
        assertEquals("已申请", AppHarness.lastToast());
        assertEquals(View.GONE, preview.binding.tvJoin.getVisibility());
        assertEquals(2, memberStatus(a, k, b));
    }

    // 40
    @Test
    public void boardPostReplyWithAPictureAndMute() throws Exception {
        NleeUser a = user("13800000001"), b = user("13800000002");
        ClassInfoBean k = classOf(a, "一班", b);
        become(b);
        ClassDetailActivity board = (ClassDetailActivity) open(ClassDetailActivity.class, k.id);
        tap(board.binding.llJudge);
        CommentDialog2 post = (CommentDialog2) ShadowDialog.getLatestDialog();
        post.binding.edtInput.setText("大家好");
        // The picture result goes to the board activity while the post dialog is still open,
        // before send is tapped.
        board.onActivityResult(188, Activity.RESULT_OK, picked("pic.png"));
        tap(post.binding.tvSend);
        app.waitFor(() -> board.comments.size() == 2);
        ClassJudgeoneItemBinding first = row(board.binding.recyclerView, 0);
        assertEquals("大家好", first.tvContent.getText().toString());
        assertEquals(View.VISIBLE, first.imgMore.getVisibility());
        // The comment's url begins with the server URL; the rest is the path where the picture was
        // stored.
        assertNotNull(app.server.file(board.comments.get(0).url.substring(app.server.url().length())));

        become(a);
        ClassDetailActivity mine = (ClassDetailActivity) open(ClassDetailActivity.class, k.id);
        // a replies from the first row; the reply shows as a second-level row at position 1, and
        // the total reads two comments.
        tap(((ClassJudgeoneItemBinding) row(mine.binding.recyclerView, 0)).imgReply);
        CommentDialog2 reply = (CommentDialog2) ShadowDialog.getLatestDialog();
        reply.binding.edtInput.setText("欢迎");
        tap(reply.binding.tvSend);
        ClassJudgetwoItemBinding answer = row(mine.binding.recyclerView, 1);
        assertEquals("欢迎", answer.tvContent.getText().toString());
        assertEquals("共 2 条评论", mine.binding.tvAllCount.getText().toString());

        // a toggles cbForbidJudge; when b reopens the screen it shows the muted label, and tapping
        // post only shows a toast.
        tap(mine.binding.cbForbidJudge);
        become(b);
        ClassDetailActivity muted = (ClassDetailActivity) open(ClassDetailActivity.class, k.id);
        assertEquals("禁言中", muted.binding.tvJudgeTxt.getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        tap(muted.binding.llJudge);
        assertEquals("当前禁言中", AppHarness.lastToast());
        // Reference equality shows that the tap opened no new dialog.
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    // 41
    @Test
    public void copyTheInviteText() {
        NleeUser a = user("13800000001");
        ClassInfoBean k = classOf(a, "一班");
        ClassDetailActivity detail = (ClassDetailActivity) open(ClassDetailActivity.class, k.id);
        tap(detail.binding.llInvite);
        tap(((ClassShareMoreBinding) ((ClassShareMoreDialog) ShadowDialog.getLatestDialog()).binding).llCopyLink);
        String text = ClipboardUtils.getClipboardText(app.app);
        assertTrue(text.contains("邀请你加入班级，一起在线刷题"));
        assertTrue(text.contains("*班级ID：" + k.classCode));
    }

    // 42
    @Test
    public void transferWithACodeThenTheNewMonitorDissolves() {
        NleeUser a = user("13800000001"), b = user("13800000002"), c = user("13800000003");
        ClassInfoBean k = classOf(a, "一班", b, c);

        become(b);
        // For b, the menu's delete entry followed by confirm takes b out of the class.
        tap(menu(open(ClassDetailActivity.class, k.id)).llDel);
        tap(confirm());
        assertNull(mine(b, "一班"));

        become(a);
        tap(menu(open(ClassDetailActivity.class, k.id)).llZr);
        ClassTransferActivity transfer = (ClassTransferActivity) app.top();
        // With b gone, c is expected in the first transfer row.
        ClassTransferItemBinding who = row(transfer.binding.recyclerView, 0);
        assertEquals(c.userName, who.tvNick.getText().toString());
        tap(who.getRoot());
        tap(transfer.binding.tvSure);
        // The transfer finishes only after a enters an SMS code.
        enterSmsCode(a);
        app.waitFor(transfer::isFinishing);
        // The roles swap: c now has the isMember value 0 and a has 2.
        assertEquals(0, mine(c, "一班").isMember);
        assertEquals(2, mine(a, "一班").isMember);

        become(c);
        tap(menu(open(ClassDetailActivity.class, k.id)).llDel);
        tap(confirm());
        // For c, now the monitor, delete also asks for an SMS code and removes the class for c.
        enterSmsCode(c);
        assertNull(mine(c, "一班"));
    }

    // 43
    @Test
    public void manageClassmates() {
        NleeUser a = user("13800000001"), b = user("13800000002"), c = user("13800000003"), d = user("13800000004");
        ClassInfoBean k = classOf(a, "一班", b);
        // Rows 2 and 3 below are taken to be the two applicants, after a and b.
        assertEquals(200, code(c, cb -> ApiClient.getInstance().applyJoinClass(k.classCode, cb)));
        assertEquals(200, code(d, cb -> ApiClient.getInstance().applyJoinClass(k.classCode, cb)));
        addBank(a, k, 3268);
        // Read with the record check below, the last two numbers add up: 2 and 1 give the 3
        // answered shown for this bank.
        practise(b, 3268, 2, 1);

        become(a);
        ClassMateActivity mates = (ClassMateActivity) open(ClassMateActivity.class, k.id);
        tap(((ClassDetailItemBinding) row(mates.binding.recyclerView, 2)).tvAgree);
        tap(((ClassDetailItemBinding) row(mates.binding.recyclerView, 3)).tvRefuse);
        // Agreeing with one applicant and refusing the other leaves three members.
        assertEquals("班级人数:3", mates.binding.tvClassMateNum.getText().toString());

        tap(((ClassDetailItemBinding) row(mates.binding.recyclerView, 1)).imgMore);
        tap(mateMenu().llSetLine);
        // llSetLine makes the row-1 member a group leader, shown in tvCreator.
        assertEquals("组长", ((ClassDetailItemBinding) row(mates.binding.recyclerView, 1)).tvCreator.getText().toString());

        tap(((ClassDetailItemBinding) row(mates.binding.recyclerView, 1)).imgMore);
        ClassRecordActivity record = (ClassRecordActivity) tap(mateMenu().llRecord);
        assertEquals(b.userName, record.binding.tvNick.getText().toString());
        // The record's ViewPager2 holds its RecyclerView as child 0, and that list's first row is
        // the bank practised above.
        ClassRecordItemBinding bank = row((RecyclerView) record.binding.viewpage2.getChildAt(0), 0);
        assertEquals("3", bank.tvDatiNum.getText().toString());
        app.back();

        tap(((ClassDetailItemBinding) row(mates.binding.recyclerView, 2)).imgMore);
        tap(mateMenu().llRemove);
        tap(confirm());
        // Removing the row-2 member after confirm brings the count to 2, and c no longer has the
        // class.
        assertEquals("班级人数:2", mates.binding.tvClassMateNum.getText().toString());
        assertNull(mine(c, "一班"));
    }

    // 44
    @Test
    public void practiceRankOrdersMembersByQuestionsDone() {
        NleeUser a = user("13800000001"), b = user("13800000002");
        ClassInfoBean k = classOf(a, "一班", b);
        addBank(a, k, 3268);
        practise(a, 3268, 1, 0);
        practise(b, 3268, 2, 2);
        // b's answers on bank 3269, which is not in the class, are left out of the error rate. b's
        // 2 and 2 on the class bank give 2 of 4, which is 50%; with 3269 counted it would be 2 of
        // 9.
        practise(b, 3269, 5, 0);

        become(a);
        ClassPracticeRankActivity rank = (ClassPracticeRankActivity) open(ClassPracticeRankActivity.class, k.id);
        ClassPracticeRankItemBinding top = row(rank.binding.recyclerView, 0);
        assertEquals(b.userName + "\n" + b.invitationCode, top.tvId.getText().toString());
        assertEquals("50%", top.tvErrRate.getText().toString());
        // a, with 1 question done, ranks second behind b.
        assertEquals("2", rank.binding.tvMeRank.getText().toString());
        assertEquals("做题数:1", rank.binding.tvMeTiNum.getText().toString());
    }

    // 45
    @Test
    public void addBanksBySearchApproveAndRemove() {
        NleeUser a = user("13800000001"), b = user("13800000002");
        ClassInfoBean k = classOf(a, "一班", b);
        become(b);
        ClassTzAddSearchActivity search = (ClassTzAddSearchActivity) open(ClassTzAddSearchActivity.class, k.id);
        search.binding.edSearch.setText("科目一");
        // follow lets the search typed into edSearch run before the first result is read.
        app.follow();
        ClassTzaddSearchItemBinding found = row(search.binding.recyclerView, 0);
        tap(found.tvClassAdd);
        // A member adding a bank changes the row to the added label, and the bank waits for a's
        // approval on the manage screen.
        assertEquals("已添加", ((ClassTzaddSearchItemBinding) row(search.binding.recyclerView, 0)).tvClassAdd.getText().toString());

        become(a);
        ClassTzManageActivity manage = (ClassTzManageActivity) app.launch(new Intent(app.app, ClassTzManageActivity.class)
                .putExtra("id", k.id).putExtra("data", mine(a, "一班")));
        ClassTzmanageItemBinding pending = row(manage.binding.recyclerView, 0);
        // A pending bank shows its button row; after agree, the apply label hides and the class's
        // subjectNames lists the bank.
        assertEquals(View.VISIBLE, pending.llBtns.getVisibility());
        tap(pending.tvAgree);
        ClassTzmanageItemBinding approved = row(manage.binding.recyclerView, 0);
        assertEquals(View.GONE, approved.tvApply.getVisibility());
        assertEquals("科目一 交通法规", mine(a, "一班").subjectNames);
        tap(approved.llDel);
        tap(confirm());
        assertEquals(0, manage.tzList.size());
        // Deleting the approved bank empties tzList, and the class's subjectCount falls back to 0.
        assertEquals(0, mine(a, "一班").subjectCount);
    }

    // 46
    @Test
    public void myCommentsAndMyLikes() {
        NleeUser a = user("13800000001"), b = user("13800000002");
        ClassInfoBean k = classOf(a, "一班", b);
        become(b);
        // b's comment is made through the API rather than the screen, and the my-comments screen
        // then lists it first.
        assertEquals(200, code(b, cb -> ApiClient.getInstance().postClassJudge(-1, k.id, "第一条", "", cb)));
        ClassMyJudgeActivity comments = (ClassMyJudgeActivity) open(ClassMyJudgeActivity.class, k.id);
        assertEquals("第一条", ((ClassJudgeoneItemBinding) row(comments.binding.recyclerView, 0)).tvContent.getText().toString());

        become(a);
        ClassDetailActivity board = (ClassDetailActivity) open(ClassDetailActivity.class, k.id);
        // a likes b's comment on the board; a's likes list shows it with one like and an undo
        // label, and after the undo a reopened list is empty.
        tap(((ClassJudgeoneItemBinding) row(board.binding.recyclerView, 0)).llZan);
        ClassMyZanActivity likes = (ClassMyZanActivity) open(ClassMyZanActivity.class, k.id);
        ClassJudgeoneItemBinding liked = row(likes.binding.recyclerView, 0);
        assertEquals("1", liked.tvZanNum.getText().toString());
        assertEquals("取消点赞", liked.tvDel2.getText().toString());
        tap(liked.tvDel2);
        ClassMyZanActivity again = (ClassMyZanActivity) open(ClassMyZanActivity.class, k.id);
        assertEquals(0, again.binding.recyclerView.getAdapter().getItemCount());
    }

    // 47
    @Test
    public void quitAClassFromAPersonsClassList() {
        NleeUser a = user("13800000001"), b = user("13800000002");
        classOf(a, "一班", b);
        become(b);
        // The fragment lists a's classes while b is signed in; it is hosted, asked to refresh, and
        // follow lets the load finish before the first row is read.
        FragmentClassList fragment = new FragmentClassList(a.onlyId);
        host(fragment);
        fragment.refreshWhenReady();
        app.follow();
        ClassListFragmentItemBinding r = row(fragment.binding.recyclerView, 0);
        assertEquals("退出", r.tvClassAdd.getText().toString());
        tap(r.tvClassAdd);
        tap(confirm());
        assertNull(mine(b, "一班"));
        // After quitting, the same row offers to join instead of quit.
        assertEquals("加入", ((ClassListFragmentItemBinding) row(fragment.binding.recyclerView, 0)).tvClassAdd.getText().toString());
    }

    // ---- steps ----

    private static Intent picked(String name) throws Exception {
        // The file goes in the JVM temp dir under the given name, so two calls with the same name
        // share one file.
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The file holds only four bytes.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Wraps the single media item as the selector's result intent, which the screens'
        // onActivityResult receives.
        return PictureSelector.putIntentResult(new ArrayList<>(List.of(m)));
    }
}
