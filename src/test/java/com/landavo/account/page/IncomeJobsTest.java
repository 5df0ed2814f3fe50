/*
 * Drives the income pages in Robolectric through AppHarness, with a fresh harness and PointsArea
 * set up before each test and the harness stopped after it. The helpers seed users, invitations
 * and Alipay details directly in the server's state. The tests then launch activities, click views
 * and wait with app.waitFor for asynchronous loads. They assert both on the pages' fields and on
 * the server-side accounts read through points. The toast helper reads the message the app last
 * showed, for the cases where a refusal or success appears only as a toast.
 */
package com.landavo.account.page;

import static com.landavo.account.page.WelfareJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landavo.account.AppHarness;
import com.landavo.account.data.GoldListBean;
import com.landavo.account.data.InviteBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.fragment.JiFenRecord1Fragment;
import com.landavo.account.page.fragment.JiFenRecord2Fragment;
import com.landavo.account.page.fragment.JiFenRecord31Fragment;
import com.landavo.account.page.fragment.JiFenRecord3Fragment;
import com.landavo.account.page.fragment.JiFenRecord41Fragment;
import com.landavo.account.page.fragment.JiFenRecord4Fragment;
import com.landavo.account.page.fragment.JiFenRecordLxFragment;
import com.landavo.account.page.fragment.FragmentPersonInfoTz;
import com.landavo.account.page.fragment.JiFenSaleTzListFragment;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.SetPriceDialog;
import app.util.ApiClient;
import app.util.JsonUtil;
import standin.PointsArea;
import standin.State;

/**
 * Income in 积分: its records (earnings, invitations), withdrawing it to Alipay, and selling one's
 * banks for points.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {
    private AppHarness app;
    /**
     * Built over app.server.state, the same state the assertions later read through
     * points.account, so page actions and server balances can be compared.
     */
    private PointsArea points;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        points = PointsArea.of(app.server.state);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Every UI click in this class goes through here, so app.follow() runs after the listener
     * before the test continues.
     */
    private void click(View v) {
        v.performClick();
        app.follow();
    }

    /** The text of the app's latest toast (a panel with the message last). */
    private static String toast() {
        // Takes the last child of the toast's view panel, so the message text must be that panel's
        // last child and a toast shown without such a panel would fail the cast.
        ViewGroup panel = (ViewGroup) ShadowToast.getLatestToast().getView();
        return ((TextView) panel.getChildAt(panel.getChildCount() - 1)).getText().toString();
    }

    /** A new user invited by u; right answers of the invitee complete the invitation. */
    private State.User invitee(State.User u, int rightAnswers) {
        // The friend is created on the server directly, not through the app, and invitedBy ties it
        // to u's code.
        State.User friend = app.server.state.newUser(false);
        friend.invitedBy = u.invitationCode;
        // Each call records one right answer for the friend; INVITE_CONDITION answers complete the
        // invitation, while fewer, such as 3 in the first test, leave it pending with that
        // progress.
        for (int i = 0; i < rightAnswers; i++) {
            points.answered(friend, true);
        }
        return friend;
    }

    /** A user with real name and an Alipay account, who has earned one invitation's 积分. */
    private State.User earner() {
        // Registers through the app, then sets the real-name and Alipay fields on the server's
        // user record so a withdrawal has an account to go to.
        State.User user = app.register("13800000003", "secret1");
        user.realNameFlag = true;
        user.realName = "张三";
        user.idCard = "11010519491231002X";
        user.zhifubao = "zhangsan@example.com";
        user.zfbName = "张三";
        // Exactly INVITE_CONDITION answers complete one invitation, which is why the later tests
        // wait for a balance of PointsArea.INVITE_SPECIES.
        invitee(user, PointsArea.INVITE_CONDITION);
        return WelfareJobsTest.logIn(app, user);
    }

    @Test
    public void incomeRecordsShowTheInvitationEarningsAndTheInvitees() {
        State.User user = earner();
        // Three right answers stay short of the condition, so this invitee appears as pending with
        // progress 3.
        State.User pending = invitee(user, 3);

        JiFenRecordActivity page = app.launch(JiFenRecordActivity.class);
        // The balance arrives asynchronously; waiting on species keeps the label check from
        // running before the response.
        app.waitFor(() -> page.species == PointsArea.INVITE_SPECIES);
        assertEquals("1.00K", page.binding.tvSpecies.getText().toString());
        JiFenRecord1Fragment earnings = (JiFenRecord1Fragment) page.fragments.get(0);
        // Only the completed invitation yields a bonus log, and the pending one adds none, so
        // exactly one entry is expected.
        app.waitFor(() -> earnings.bonusLogs.size() == 1);
        GoldListBean.NleeBonusLogListBean log = earnings.bonusLogs.get(0);
        assertEquals("邀请奖励", log.rewardName);
        assertEquals(PointsArea.INVITE_SPECIES, log.getBonusNum());

        // The invitation still short of its condition, with its progress.
        JiFenRecordLxFragment invites = (JiFenRecordLxFragment) page.fragments.get(1);
        app.waitFor(() -> invites.records.size() == 1);
        // records holds plain objects, so the row is cast to the invitation bean to read its code
        // and progress.
        InviteBean.InviteTaskClaimInfoListBean row = (InviteBean.InviteTaskClaimInfoListBean) invites.records.get(0);
        assertEquals(pending.invitationCode, row.getInvitationCode());
        assertEquals(3, row.getXuliTimes());
    }

    @Test
    public void theModeSwitchShowsFourPagesUnderTheirTitles() {
        earner();
        JiFenRecordActivity page = app.launch(JiFenRecordActivity.class);
        // The mode icon is clicked only once it is visible, after the page has loaded.
        app.waitFor(() -> page.binding.imgJfState.getVisibility() == View.VISIBLE);
        click(page.binding.imgJfState);
        assertPages(page, "充值奖励", JiFenRecord31Fragment.class, JiFenRecord41Fragment.class);
        // A second click switches back, replacing both mode pages and the third tab's title again.
        click(page.binding.imgJfState);
        assertPages(page, "推荐奖励", JiFenRecord3Fragment.class, JiFenRecord4Fragment.class);
    }

    /** Earnings and withdrawal, then the mode's two pages, each under its tab's title. */
    private static void assertPages(JiFenRecordActivity page, String third, Class<?>... modePages) {
        // Four tabs and four fragments after each switch means the mode pages take the last two
        // places instead of being appended.
        assertEquals(4, page.binding.tabLayout.getTabCount());
        assertEquals(4, page.fragments.size());
        assertTrue(page.fragments.get(0) instanceof JiFenRecord1Fragment);
        assertTrue(page.fragments.get(1) instanceof JiFenRecord2Fragment);
        assertTrue(modePages[0].isInstance(page.fragments.get(2)));
        assertTrue(modePages[1].isInstance(page.fragments.get(3)));
        // Tabs use a custom view, so the title is read from its tv_tab_title rather than from the
        // tab's own text.
        TextView title = page.binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_tab_title);
        assertEquals(third, title.getText().toString());
    }

    @Test
    public void incomeIsWithdrawnToAlipay() {
        State.User user = earner();
        JiFenTXActivity page = app.launch(JiFenTXActivity.class);
        // The button text depends on the loaded balance, so it is awaited before reading or
        // clicking.
        app.waitFor(() -> page.balance == PointsArea.INVITE_SPECIES);
        assertEquals("本次提现1元", page.binding.tvTx.getText().toString());

        // After the withdrawal both the page balance and the server account reach 0, so the whole
        // balance is withdrawn in one go.
        click(page.binding.tvTx);
        app.waitFor(() -> page.balance == 0);
        assertEquals("提现成功", toast());
        assertEquals(0, points.account(user).species);
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        State.User user = earner();
        JiFenTXActivity page = app.launch(JiFenTXActivity.class);
        app.waitFor(() -> page.balance == PointsArea.INVITE_SPECIES);
        // tvTx2 picks a different amount; submitting it with tvTx brings up the
        // insufficient-balance toast.
        click(page.binding.tvTx2);
        click(page.binding.tvTx);
        assertEquals("余额不足", toast());

        // The server refuses it too.
        String answer = app.call(cb -> ApiClient.getInstance().withdraw(3000, cb));
        assertNotEquals(200, JsonUtil.fromJson(answer, ResponseResult.class).code);
        // The refused request leaves the server balance at its earned value.
        assertEquals(PointsArea.INVITE_SPECIES, points.account(user).species);
    }

    @Test
    public void ownBankIsPricedAndItsSaleEarnsIncome() {
        State.User seller = WelfareJobsTest.logIn(app, "13800000004");
        // The seller owns bank 3270 with source 1, which the pricing page then lists as its only
        // subject.
        JsonObject bank = PointsArea.bank(app.server.state, 3270);
        bank.addProperty("onlyId", seller.onlyId);
        bank.addProperty("source", 1);
        // Another author's home page, left open under the pricing page, lists that author's bank.
        State.User other = app.register("13800000006", "secret1");
        JsonObject otherBank = PointsArea.bank(app.server.state, 3269);
        otherBank.addProperty("onlyId", other.onlyId);
        otherBank.addProperty("source", 1);
        // This home page stays on the stack under the pricing page, so the test can see how a
        // price change affects an open page of another author.
        PagePersonHome home = (PagePersonHome) app.launch(
                new Intent(app.app, PagePersonHome.class).putExtra("userId", other.onlyId));
        FragmentPersonInfoTz published = (FragmentPersonInfoTz) home.fragments.get(0);
        app.waitFor(() -> published.topicList.size() == 1);
        // Keeps the first loaded row object so that a reload can be detected by identity later.
        Object shown = published.topicList.get(0);

        TzSetPriceActivity pricing = app.launch(TzSetPriceActivity.class);
        app.waitFor(() -> pricing.subjects.size() == 1);
        RecyclerView rows = pricing.binding.recyclerView;
        // The row's view holder exists only after layout, so it is awaited before its change-price
        // button is looked up.
        app.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.tang.pai.R.id.tvChangePrice));
        SetPriceDialog price = dialog(app, SetPriceDialog.class);
        // Typing 1, 0 and confirming sets a price of 10, checked both on the row's userReward and
        // on the server's bank.
        click(price.binding.keyboard.tvOne);
        click(price.binding.keyboard.tvZero);
        click(price.binding.keyboard.tvSure);
        app.waitFor(() -> ((TzDataBean) pricing.subjects.get(0)).userReward == 10);
        assertEquals(10, PointsArea.price(bank));
        // The price change reloads that page with the author's own bank, not the seller's.
        app.waitFor(() -> published.topicList.size() == 1 && published.topicList.get(0) != shown);
        assertEquals(3269, ((TzDataBean) published.topicList.get(0)).subjectId);

        // Another user buys it with points.
        State.User buyer = app.register("13800000005", "secret1");
        // Credits 10 points so the buyer can pay the price of 10 set above.
        points.addCoupon(buyer, 10, "测试入账");
        // The shared session is switched to the buyer for this one API call and then restored, so
        // the purchase is made as the buyer while the app stays logged in as the seller.
        String sellerSession = UserInfo.ins().sessionId;
        UserInfo.ins().sessionId = app.server.state.openSession(buyer);
        app.call(cb -> ApiClient.getInstance().exchangeTime(3270, cb));
        UserInfo.ins().sessionId = sellerSession;

        TzSaleDetailActivity sales = app.launch(TzSaleDetailActivity.class);
        JiFenSaleTzListFragment list = sales.saleFragment;
        app.waitFor(() -> list.items.size() == 1);
        TzDataBean sale = (TzDataBean) list.items.get(0);
        assertEquals(buyer.userName, sale.userName);
        // The sale row and the seller's server account show the same 500 credited for the sale.
        assertEquals(500, sale.bonusNum);
        assertEquals(500, points.account(seller).species);

        // Turned, the page keeps its one list, restored with its row.
        app.stack.get(app.stack.size() - 1).recreate();
        TzSaleDetailActivity turned = (TzSaleDetailActivity) app.top();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        app.waitFor(() -> turned.saleFragment.items.size() == 1);
    }
}
