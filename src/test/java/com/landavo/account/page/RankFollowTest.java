/*
 * Checks the Discover tab's rankings and following, starting each test from a fresh harness and
 * CommunityArea. Follows are seeded straight into CommunityArea's per-user sets, so that popular
 * has two followers and known has one. Sorting users by fans must therefore put popular first and
 * known second. Follow and unfollow are driven by tapping views, then the test waits for the row's
 * attention field, the button text or the server's follow set to change.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.landavo.account.AppHarness;
import com.landavo.account.MainActivity;
import com.landavo.account.data.FollowedBean;
import com.landavo.account.data.FragmentBYhBean;
import com.landavo.account.page.fragment.FragmentBNew;
import com.landavo.account.page.fragment.FragmentPersonInfoGz;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import standin.CommunityArea;
import standin.State;

/**
 * The Discover tab's rankings of users, classes and banks, and following users, from
 * the start of the app on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RankFollowTest {
    private AppHarness app;
    private CommunityArea area;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        area = CommunityArea.of(app.server.state);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The Discover tab ranks banks newest first and users by their fans once that sort is picked. */
    @Test
    public void discoverRanksBanksAndUsers() {
        State.User popular = app.register("13800001402", "secret1");
        State.User known = app.register("13800001403", "secret1");
        State.User fan = app.register("13800001404", "secret1");
        // follows(x) is the set of ids x follows; these three adds give popular two followers and
        // known one.
        area.follows(fan.onlyId).add(popular.onlyId);
        area.follows(known.onlyId).add(popular.onlyId);
        area.follows(fan.onlyId).add(known.onlyId);
        MainActivity main = (MainActivity) app.launchLoggedIn("13800001401", "secret1");
        app.click(R.id.home_tab3);
        FragmentBNew discover = main.fragmentB;
        // Both lists load asynchronously, so their sizes are awaited before reading ids.
        app.waitFor(() -> discover.tzList.size() >= 3 && discover.personList.size() >= 4);
        List<Integer> banks = new ArrayList<>();
        discover.tzList.forEach(b -> banks.add(b.id));
        // Comparing with a descending sort of the same ids requires the banks to be listed in
        // descending id order.
        List<Integer> newestFirst = new ArrayList<>(banks);
        newestFirst.sort(Comparator.reverseOrder());
        assertEquals(newestFirst, banks);
        assertTrue(banks.indexOf(3270) < banks.indexOf(3268));

        // Choosing the fan sort reorders personList, and popular, with two followers, is awaited
        // at the top.
        app.click(R.id.llYhSort);
        app.waitFor(() -> popular.onlyId.equals(discover.personList.get(0).onlyId));
        assertEquals("关注", discover.binding.tvYhSort.getText().toString());
        assertEquals(known.onlyId, discover.personList.get(1).onlyId);

        // The row's icon follows the user, and a second tap unfollows (attention 1: not followed).
        FragmentBYhBean.NleeUserListBean row = discover.personList.get(0);
        // Clicks the row's icon directly and waits on the row object's attention field, which
        // changes in place to 0 when followed and back to 1 when unfollowed.
        View icon = discover.binding.recyclerViewYh.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAdd);
        icon.performClick();
        app.waitFor(() -> row.attention == 0);
        icon.performClick();
        app.waitFor(() -> row.attention == 1);
        // After one follow and one unfollow the logged-in user's follow set is empty again.
        assertTrue(area.follows(app.server.state.userByPhone("13800001401").onlyId).isEmpty());
    }

    /** Follow a user from their home page, see them in one's follows, and unfollow. */
    @Test
    public void followFromTheHomePageAndListFollows() {
        State.User other = app.register("13800001405", "secret1");
        app.launchLoggedIn("13800001401", "secret1");
        State.User me = app.server.state.userByPhone("13800001401");
        PagePersonHome home = (PagePersonHome) app.launch(
                new Intent(app.app, PagePersonHome.class).putExtra("userId", other.onlyId));
        app.waitFor(() -> home.info != null);
        app.click(R.id.tvEdt);
        // follows is the live set from CommunityArea, so the later waits see the server's changes
        // to it.
        Set<String> follows = area.follows(me.onlyId);
        app.waitFor(() -> "已关注".equals(home.binding.tvEdt.getText().toString()));
        assertTrue(follows.contains(other.onlyId));

        PagePersonHome mine = (PagePersonHome) app.launch(
                new Intent(app.app, PagePersonHome.class).putExtra("userId", me.onlyId));
        FragmentPersonInfoGz list = (FragmentPersonInfoGz) mine.fragments.get(1);
        // Asks the follows tab to refresh, then waits for its single entry, the user followed
        // above.
        list.refreshWhenReady();
        app.waitFor(() -> list.attentionList.size() == 1);
        assertEquals(other.onlyId, ((FollowedBean.AttentionListBean) list.attentionList.get(0)).authorId);

        // Going back returns to the other user's home page, where tapping tvEdt again unfollows.
        app.back();
        app.click(R.id.tvEdt);
        app.waitFor(() -> !follows.contains(other.onlyId));
    }
}
