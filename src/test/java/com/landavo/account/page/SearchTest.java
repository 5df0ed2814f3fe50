/*
 * Exercises the app's search screens against the harness's server: community posts and authors,
 * the hot keyword and daily author lists, the bank results with their sorts, the landing page, the
 * live bank search and the paid text search. setUp registers and signs in one user, kept in me,
 * and tearDown stops the harness, so each test begins from the seeded data. A search made early in
 * a test feeds later checks: a keyword searched once becomes the hot keyword that a fresh
 * SearchActivity or the landing page shows. The helpers find a hosted fragment by type, lay out a
 * list to read a row, and open the bank results for a text.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.AppHarness;
import com.landavo.account.data.TmBean;
import com.landavo.account.page.fragment.FragmentHomeTzSearch;
import com.landavo.account.page.fragment.HotListFragment;
import com.landavo.account.page.fragment.HotSearchFragment;
import com.landavo.account.search.SearchHome2Act;
import com.landavo.account.search.SearchHomeAct;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dialog.SearchResultDialog;
import standin.CommunityArea;
import standin.State;

/**
 * The searches on the stand-in server's seeded banks, its users and the
 * community's posts, and the sort orders they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private AppHarness app;
    private State.User me;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        // me is kept because the post test needs this user's onlyId to like another author's post.
        me = CommunityTest.signIn(app, app.register("13800001301", "secret1"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        // Returns the first fragment of the requested type. The AssertionError names the missing
        // type, so a failure says which fragment was absent.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View item(RecyclerView list, int pos) {
        // A fixed 1080-wide, at-most-20000-tall measure and layout binds the rows, so the holder
        // lookup does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private FragmentHomeTzSearch banksTab(String text) {
        // The text travels in the searchContent extra. fragments.get(0) is the bank tab whose
        // topicList the tests read.
        HomeTzSearchActivity screen = (HomeTzSearchActivity) app.launch(
                new Intent(app.app, HomeTzSearchActivity.class).putExtra("searchContent", text));
        return (FragmentHomeTzSearch) screen.fragments.get(0);
    }

    private static int first(FragmentHomeTzSearch tab) {
        // The id of the top bank is how the sort tests tell one order from another.
        return ((TmBean) tab.topicList.get(0)).id;
    }

    /** Posts and authors found by a keyword, which then heads the hot list; the day's author ranking. */
    @Test
    public void postsAndAuthorsFoundAndRanked() {
        State.User author = app.register("13800001302", "secret1");
        author.userName = "驾考达人";
        CommunityArea.Post p = new CommunityArea.Post();
        p.content = "驾照经验分享";
        // A single like from me is enough to put this author on the day's ranking that is checked
        // later.
        CommunityArea.of(app.server.state).add(author, p).likes.add(me.onlyId);

        SearchActivity screen = app.launch(SearchActivity.class);
        // The single character matches both the post's content and the author's name, so each
        // result list gets one entry.
        app.type(R.id.edt_search, "驾");
        app.waitFor(() -> screen.comFragment.adapter.getItems().size() == 1
                && screen.authorFragment.adapter.getItems().size() == 1);
        assertEquals(author.onlyId, screen.authorFragment.adapter.getItem(0).getOnlyId());

        // A second SearchActivity shows the hot lists, now headed by the keyword just searched.
        SearchActivity again = app.launch(SearchActivity.class);
        HotSearchFragment hot = fragment(again, HotSearchFragment.class);
        HotListFragment day = fragment(again, HotListFragment.class);
        app.waitFor(() -> hot.adapter.getItems().size() == 1 && day.adapter.getItems().size() == 1);
        assertEquals("驾", hot.adapter.getItem(0).getKeyword());
        assertEquals(author.onlyId, day.adapter.getItem(0).authorId);

        // A new keyword that finds nothing empties the results of the one before.
        app.type(R.id.edt_search, "驾");
        app.waitFor(() -> again.comFragment.adapter.getItems().size() == 1
                && again.authorFragment.adapter.getItems().size() == 1);
        // A keyword that matches nothing must clear the earlier results, not leave them on screen.
        app.type(R.id.edt_search, "无此内容");
        app.waitFor(() -> again.comFragment.adapter.getItems().isEmpty()
                && again.authorFragment.adapter.getItems().isEmpty());
    }

    /** The global search's bank tab, and its time and count sorts. */
    @Test
    public void globalSearchSortsByTimeAndCount() {
        FragmentHomeTzSearch banks = banksTab("科目");
        app.waitFor(() -> banks.topicList.size() == 2);
        // By default 3268 is first. One tap on the time sort puts 3269 first. Tapping time again
        // and then count brings 3268 back to the top.
        assertEquals(3268, first(banks));
        app.click(R.id.layout_time_sort);
        app.waitFor(() -> first(banks) == 3269);
        app.click(R.id.layout_time_sort);
        app.click(R.id.layout_count_sort);
        app.waitFor(() -> first(banks) == 3268);
    }

    /** Recreated by the system, as on a rotation, the search screens' tabs keep their types. */
    @Test
    public void recreatedSearchTabsKeepTheirTypes() {
        FragmentHomeTzSearch banks = banksTab("科目");
        app.waitFor(() -> banks.topicList.size() == 2);
        // recreate() rebuilds the screen as a rotation would. The restored bank tabs must carry
        // searchTypes 0 to 3. The types are sorted before comparing because the restore order is
        // not fixed.
        FragmentActivity results = (FragmentActivity) app.recreate();
        List<Integer> types = new ArrayList<>();
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentHomeTzSearch) types.add(((FragmentHomeTzSearch) f).searchType);
        }
        Collections.sort(types);
        assertEquals(Arrays.asList(0, 1, 2, 3), types);

        app.launch(SearchActivity.class);
        // The hot list restored after recreation keeps type 1.
        assertEquals(1, fragment((FragmentActivity) app.recreate(), HotListFragment.class).type);
    }

    /** The hot-search landing page shows what was searched and what searches turned up. */
    @Test
    public void landingPageShowsHotKeywordsAndBanks() {
        // Searching this text first makes it the one hot keyword that the landing page then lists.
        FragmentHomeTzSearch banks = banksTab("科目");
        app.waitFor(() -> banks.topicList.size() == 2);
        HomeSearchActivity screen = app.launch(HomeSearchActivity.class);
        app.waitFor(() -> screen.hotSearchList.size() == 1 && screen.rankList.get(0).items.size() == 2);
        assertEquals("科目", screen.hotSearchList.get(0).content);
        // Clicking the hot keyword opens the result screen, with that keyword as its
        // searchContent.
        item(screen.binding.recyclerView, 0).performClick();
        HomeTzSearchActivity results = (HomeTzSearchActivity) app.follow();
        assertEquals("科目", results.searchContent);
    }

    /** The Kotlin search home sends its text to the result page, which lists the matches. */
    @Test
    public void searchHomeOpensTheResults() {
        SearchHomeAct home = app.launch(SearchHomeAct.class);
        // The text is set directly and the search button clicked, without the harness's type().
        home.binding.searchEdit.setText("科目");
        home.binding.tvSearch.performClick();
        SearchHome2Act results = (SearchHome2Act) app.follow();
        app.waitFor(() -> results.getResults().size() == 2);
        assertEquals("科目一 交通法规", results.getResults().get(0).getSubjectName());
    }

    /** The live bank search lists the banks as the text is typed. */
    @Test
    public void liveBankSearch() {
        TzSearchActivity screen = app.launch(TzSearchActivity.class);
        // Typing alone brings up the results; nothing is submitted.
        app.type(R.id.ed_search, "安全生产");
        app.waitFor(() -> screen.resultList.size() == 1);
        assertEquals("安全生产基础知识", screen.resultList.get(0).subjectName);
    }

    /** A question found by its text; past the day's free searches each costs 拍拍点, which a new user lacks. */
    @Test
    public void textSearchIsFreeThriceThenCostsPoints() {
        TiWenziSoutiActivity screen = app.launch(TiWenziSoutiActivity.class);
        app.type(R.id.edt_input, "红灯");
        // Each of the three free searches shows the result dialog for question 100004.
        // ShadowDialog.reset clears the latest dialog, so the next wait sees a new one.
        for (int i = 0; i < 3; i++) {
            screen.binding.tvSubmit.performClick();
            app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SearchResultDialog);
            SearchResultDialog dialog = (SearchResultDialog) ShadowDialog.getLatestDialog();
            assertEquals(100004, ((TmBean) dialog.questions.get(0)).id);
            dialog.dismiss();
            ShadowDialog.reset();
        }
        // The fourth search costs points that a new user lacks, so only a toast appears and no
        // dialog is shown.
        screen.binding.tvSubmit.performClick();
        app.waitFor(() -> "拍拍点不足".equals(AppHarness.lastToast()));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
