/*
 * Checks that fragments given values through their constructors hold the same values after the
 * system recreates their host activity. recreated places a fragment in a MeCollectActivity's
 * content area and recreates the activity through the harness. It then returns whatever fragment
 * the fragment manager restored there. Each test reads that restored fragment's fields. setUp
 * signs in a fresh user, whose id the person-page fragments are given.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landavo.account.AppHarness;
import com.landavo.account.page.fragment.FragmentClassList;
import com.landavo.account.page.fragment.FragmentDynamic;
import com.landavo.account.page.fragment.FragmentListTz;
import com.landavo.account.page.fragment.FragmentNoticeList;
import com.landavo.account.page.fragment.FragmentPersonInfoGz;
import com.landavo.account.page.fragment.FragmentPersonInfoTz;
import com.landavo.account.page.fragment.FragmentStRecord;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CommunityArea;
import standin.State;

/**
 * Fragments that the system recreates, as on a rotation or a process restore, keep what their
 * constructors were given.
 */
@RunWith(RobolectricTestRunner.class)
public class RecreatedFragmentsTest {
    private AppHarness app;
    private State.User me;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        me = CommunityTest.signIn(app, app.register("13800001501", "secret1"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Shows f on a screen, recreates the screen and returns the fragment that the system put back. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F recreated(AppHarness app, F f) {
        MeCollectActivity host = app.launch(MeCollectActivity.class);
        // commitNow adds the fragment synchronously, so it is in the fragment manager's state
        // before the activity is recreated.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
        // The unchecked cast assumes the restored fragment has f's class; if it does not, a
        // ClassCastException is thrown where the caller stores it.
        return (F) ((FragmentActivity) app.recreate()).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void listsRecordsAndNoticesKeepTheirTypes() {
        // Distinct values 2, 1 and 7 make any swapped or dropped field show up in the comparison.
        FragmentListTz list = recreated(app, new FragmentListTz(2, 1, 7));
        assertEquals(Arrays.asList(2, 1, 7), Arrays.asList(list.tabType, list.listMode, list.sourceType));
        FragmentStRecord records = recreated(app, new FragmentStRecord(1, 9));
        assertEquals(Arrays.asList(1, 9), Arrays.asList(records.mode, records.category));
        assertEquals(3, recreated(app, new FragmentNoticeList(3)).noticeType);
    }

    @Test
    public void personPagesKeepTheirUser() {
        assertEquals(me.onlyId, recreated(app, new FragmentPersonInfoTz(me.onlyId)).userId);
        assertEquals(me.onlyId, recreated(app, new FragmentPersonInfoGz(me.onlyId)).userId);
        assertEquals(me.onlyId, recreated(app, new FragmentClassList(me.onlyId)).creatorId);
    }

    /** The followed feed (category 1) shows the followed author's post and not the other's. */
    @Test
    public void followedFeedStaysTheFollowedFeed() {
        CommunityArea area = CommunityArea.of(app.server.state);
        State.User followed = app.register("13800001502", "secret1");
        area.follows(me.onlyId).add(followed.onlyId);
        CommunityArea.Post kept = new CommunityArea.Post();
        kept.content = "关注的人";
        area.add(followed, kept);
        CommunityArea.Post other = new CommunityArea.Post();
        other.content = "别人";
        area.add(app.register("13800001503", "secret1"), other);

        // After recreation the feed must still filter to the followed author, so only one of the
        // two posts may appear.
        FragmentDynamic feed = recreated(app, new FragmentDynamic(1));
        // adapter is null until the fragment sets it up, and its data loads asynchronously, so
        // both are awaited.
        app.waitFor(() -> feed.adapter != null && !feed.adapter.getData().isEmpty());
        assertEquals(1, feed.adapter.getData().size());
    }
}
