/*
 * Builds one class holding a monitor, a leader, a plain member and an applicant still waiting,
 * then checks which role may do what, mostly through the answer code the server gives each
 * request. Each test starts on a fresh app from the setup in ClassTestSupport, so each test first
 * calls aClassWithEveryRole. Since code() switches the logged-in user before sending, the user
 * passed to it is the one acting, and the order of calls decides who the app is at the end.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.Res_userLogin.NleeUser;
import com.landavo.account.databinding.ClassDetailMoreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.ApiClient;

/**
 * The class roles as the app has them: only the monitor transfers or dissolves; leader and
 * monitor mute the board and approve; a muted board blocks posting.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRolesTest extends ClassTestSupport {

    /**
     * Filled by aClassWithEveryRole for the test that calls it; k is the class as the monitor's
     * list gives it.
     */
    private NleeUser monitor, leader, member, applicant;
    private ClassInfoBean k;

    private void aClassWithEveryRole() {
        monitor = user("13800000001");
        leader = user("13800000002");
        member = user("13800000003");
        applicant = user("13800000004");
        k = classOf(monitor, "一班", leader, member);
        // Promotes leader; classOf has already let leader and member in, so both are members at
        // this point.
        assertEquals(200, code(monitor, cb -> ApiClient.getInstance().setGroupLeader(k.id, leader.onlyId, cb)));
        // The applicant applies but nobody approves, so they stay waiting until a test handles the
        // application.
        assertEquals(200, code(applicant, cb -> ApiClient.getInstance().applyJoinClass(k.classCode, cb)));
    }

    @Test
    public void onlyTheMonitorTransfersOrDissolves() {
        aClassWithEveryRole();
        // The screen loads as whoever the app is at that moment, so this must come before open.
        become(leader);
        ClassDetailMoreBinding menu = menu(open(ClassDetailActivity.class, k.id));
        assertEquals(View.GONE, menu.llZr.getVisibility());
        assertEquals("退出班级", menu.tvDel.getText().toString());
        assertNotEquals(200, code(leader, cb -> ApiClient.getInstance().requestTransfer(k.id, member.onlyId, "", cb)));
        // A leader's quit leaves the class standing.
        assertEquals(200, code(leader, cb -> ApiClient.getInstance().quitClass(k.id, "", cb)));
        assertNotNull(mine(monitor, "一班"));
        // The monitor needs the code sent to their phone.
        assertNotEquals(200, code(monitor, cb -> ApiClient.getInstance().quitClass(k.id, "000000", cb)));
        assertNotNull(mine(monitor, "一班"));
    }

    @Test
    public void leaderAndMonitorMuteAndApproveMembersDoNot() {
        aClassWithEveryRole();
        // A plain member may neither mute the board nor approve, and a leader can't appoint
        // another leader.
        assertNotEquals(200, code(member, cb -> ApiClient.getInstance().setBoardStatus(k.id, 1, cb)));
        assertNotEquals(200, code(member, cb -> ApiClient.getInstance().handleMemberApply(k.id, applicant.onlyId, 0, cb)));
        assertNotEquals(200, code(leader, cb -> ApiClient.getInstance().setGroupLeader(k.id, member.onlyId, cb)));
        assertEquals(200, code(leader, cb -> ApiClient.getInstance().setBoardStatus(k.id, 1, cb)));
        assertEquals(200, code(leader, cb -> ApiClient.getInstance().handleMemberApply(k.id, applicant.onlyId, 0, cb)));
        // Status 0 means the applicant is now a member.
        assertEquals(0, memberStatus(monitor, k, applicant));

        // A plain member's bank waits for a leader; a leader removes a plain member only.
        assertEquals(200, code(member, cb -> ApiClient.getInstance().addSubject(3268, k.id, cb)));
        assertEquals(1, mine(leader, "一班").noticeCount);
        // Removing the monitor is refused, while removing the plain member takes the class out of
        // their list.
        assertNotEquals(200, code(leader, cb -> ApiClient.getInstance().removeClassMember(k.id, monitor.onlyId, cb)));
        assertEquals(200, code(leader, cb -> ApiClient.getInstance().removeClassMember(k.id, member.onlyId, cb)));
        assertNull(mine(member, "一班"));
    }

    @Test
    public void aMutedBoardTakesPostsFromMonitorAndLeadersOnly() {
        aClassWithEveryRole();
        assertEquals(200, code(monitor, cb -> ApiClient.getInstance().setBoardStatus(k.id, 1, cb)));
        // With the board muted by setBoardStatus 1, the member's post is refused and the leader's
        // goes through; setting 0 opens it to the member again.
        assertNotEquals(200, code(member, cb -> ApiClient.getInstance().postClassJudge(-1, k.id, "话", "", cb)));
        assertEquals(200, code(leader, cb -> ApiClient.getInstance().postClassJudge(-1, k.id, "通知", "", cb)));
        assertEquals(200, code(monitor, cb -> ApiClient.getInstance().setBoardStatus(k.id, 0, cb)));
        assertEquals(200, code(member, cb -> ApiClient.getInstance().postClassJudge(-1, k.id, "话", "", cb)));
        // Someone outside the class posts nowhere.
        assertNotEquals(200, code(applicant, cb -> ApiClient.getInstance().postClassJudge(-1, k.id, "话", "", cb)));
    }
}
