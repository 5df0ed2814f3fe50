/*
 * Tests for membership and point purchases. They cover buying membership with cash or points, the
 * membership page, unlocking a paid bank with points, the list of banks bought and the promotion
 * pop-ups. Each test starts a fresh AppHarness, logs in a fixed user and reads or edits the
 * server's state through PointsArea. Purchases go through VipOpenDialog, opened from
 * PageVipProtocol. Confirmations are found by the text of the latest CommonMsgDialog. Cash orders
 * are only ever marked paid by the test itself.
 */
package com.landavo.account.page;

import static com.landavo.account.page.WelfareJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landavo.account.AppHarness;
import com.landavo.account.MainActivity;
import com.landavo.account.data.Global;
import com.landavo.account.topicinfo.TopicInfoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommonMsgDialog;
import app.dialog.PageAdDialog;
import app.dialog.TzhomeMoreDialog;
import app.dialog.VipOpenDialog;
import standin.PointsArea;
import standin.State;

/**
 * Membership and purchases: buying membership or points goods (cash orders stay unpaid), the
 * membership page, unlocking a bank with points, the banks bought, and the promotion pop-ups.
 */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    private static final String PHONE = "13800000002";
    /**
     * Subject id of the seeded bank that openPaidBank prices and that the purchase checks look up.
     */
    private static final int BANK = 3270;

    private AppHarness app;
    private State.User user;
    private PointsArea points;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        // A fresh process: no pop-up shown yet.
        Global.ins().mAcitivyHomeIdx = 0;
        PageAdDialog.shown = false;
        user = WelfareJobsTest.logIn(app, PHONE);
        points = PointsArea.of(app.server.state);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * performClick only queues the app's work; follow lets it run before the test looks at the
     * result.
     */
    private void click(View v) {
        v.performClick();
        app.follow();
    }

    /**
     * A row's view holder is null until the list has bound it, so the click waits for it first.
     */
    private void select(RecyclerView list, int position) {
        app.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The message dialog showing that text, once it shows. */
    private CommonMsgDialog message(String text) {
        app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.contentText.getText().toString().contains(text));
        return (CommonMsgDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Launches a new membership page each time, so a second purchase starts from a fresh dialog.
     */
    private VipOpenDialog openPurchase() {
        PageVipProtocol page = app.launch(PageVipProtocol.class);
        click(page.binding.imgOpen);
        return dialog(app, VipOpenDialog.class);
    }

    @Test
    public void membershipForPointsIsBoughtAndACashOrderGoesToAlipayUnpaid() {
        // 300 is the price of the points goods chosen below, so the balance ends at 300 − 300 = 0.
        points.addCoupon(user, 300, "测试入账");
        VipOpenDialog purchase = openPurchase();

        // Cash membership: Alipay's PayTask answers, the order stays unpaid.
        click(purchase.binding.rlTab2);
        select(purchase.binding.recyclerView, 0);
        // The payment-type row stays hidden until a cash item is confirmed.
        assertEquals(View.GONE, purchase.binding.llPayType.getVisibility());
        click(purchase.binding.tvConfirm);
        assertEquals(View.VISIBLE, purchase.binding.llPayType.getVisibility());
        click(purchase.binding.llZfb);
        click(purchase.binding.tvPayTypeConfirm);
        app.waitFor(() -> !purchase.isShowing());
        // Takes the first order in the map; at this point the cash order is the only one.
        State.Order order = app.server.state.orders.values().iterator().next();
        // Pay type 1 is the one the Alipay choice records on the order.
        assertEquals(1, order.payType);
        assertFalse(order.paid);
        // An unpaid order grants nothing.
        assertFalse(points.isMember(user));

        // Points membership: paid from the balance.
        VipOpenDialog again = openPurchase();
        click(again.binding.rlTab2);
        // Waits for all four goods to load, so position 2 is the intended item.
        app.waitFor(() -> again.goodsList.size() == 4);
        select(again.binding.recyclerView, 2);
        click(again.binding.tvConfirm);
        app.waitFor(() -> points.isMember(user));
        assertEquals(0, points.account(user).coupon);
        message("购买成功");
    }

    @Test
    public void membershipPageShowsTheWayToJoinUntilAnOrderIsPaid() {
        VipOpenDialog purchase = openPurchase();
        click(purchase.binding.rlTab2);
        select(purchase.binding.recyclerView, 0);
        click(purchase.binding.tvConfirm);
        click(purchase.binding.llZfb);
        click(purchase.binding.tvPayTypeConfirm);
        app.waitFor(() -> !purchase.isShowing());
        State.Order order = app.server.state.orders.values().iterator().next();

        PageVipProtocol page = (PageVipProtocol) app.top();
        // With only an unpaid order, the page keeps the prompt to join and the open button.
        app.waitFor(() -> page.binding.tvVipTime.getText().toString().equals("开通会员立即享多种特权"));
        assertEquals(View.VISIBLE, page.binding.imgOpen.getVisibility());

        // Only the test marks the order paid, as the payment service would.
        app.server.state.markPaid(order.id);
        // A new page is launched so it reloads membership from the server after the order is
        // marked paid.
        PageVipProtocol paid = app.launch(PageVipProtocol.class);
        app.waitFor(() -> paid.binding.tvVipTime.getText().toString().startsWith("有效期至"));
        assertEquals(View.GONE, paid.binding.imgOpen.getVisibility());
    }

    /**
     * Sets the seeded bank's userReward before launch, so the bank page reads that price when it
     * loads.
     */
    private TopicInfoAct openPaidBank(int price) {
        JsonObject bank = PointsArea.bank(app.server.state, BANK);
        bank.addProperty("userReward", price);
        return (TopicInfoAct) app.launch(new Intent(app.app, TopicInfoAct.class).putExtra("subjectId", BANK));
    }

    @Test
    public void paidBankIsUnlockedWithPoints() {
        points.addCoupon(user, 20, "测试入账");
        // Balance and price are both 20, so the unlock leaves 0.
        TopicInfoAct bank = openPaidBank(20);

        click(bank.binding.chapterBtn);
        CommonMsgDialog buy = message("永久开通题组");
        click(buy.binding.confirmButton);

        // Waits on the server's purchase record, not on the page.
        app.waitFor(() -> points.bought(user.onlyId, BANK));
        assertEquals(0, points.account(user).coupon);
    }

    @Test
    public void shortBalanceSendsToWelfareOr908ToBuyingPoints() {
        // 19 is one short of nothing here but well short of the price of 30, so the purchase is
        // refused and nothing is deducted.
        points.addCoupon(user, 19, "测试入账");
        TopicInfoAct bank = openPaidBank(30);
        click(bank.binding.chapterBtn);
        click(message("永久开通题组").binding.confirmButton);
        CommonMsgDialog lack = message("余额不足");
        assertEquals(19, points.account(user).coupon);
        assertFalse(points.bought(user.onlyId, BANK));
        click(lack.binding.confirmButton);
        // For a user not flagged by the risk check, confirming the shortage leads to the welfare
        // page to earn points.
        app.waitFor(() -> app.top() instanceof WelfareActivity);

        // A user the risk check flags can't earn points: 908 offers to buy them.
        points.account(user).risk = true;
        // Leaves the welfare page and returns to the bank page for a second attempt as a flagged
        // user.
        app.back();
        click(bank.binding.chapterBtn);
        click(message("永久开通题组").binding.confirmButton);
        click(message("余额不足").binding.confirmButton);
        VipOpenDialog buyPoints = dialog(app, VipOpenDialog.class);
        // Tab 0 of the purchase dialog is where points are bought.
        assertEquals(0, buyPoints.payTab);
        assertFalse(points.bought(user.onlyId, BANK));
    }

    @Test
    public void boughtBanksAreListedAndOneIsRemovedFromTheList() {
        // Balance equals the price of 20, so the unlock succeeds.
        points.addCoupon(user, 20, "测试入账");
        TopicInfoAct bank = openPaidBank(20);
        click(bank.binding.chapterBtn);
        click(message("永久开通题组").binding.confirmButton);
        app.waitFor(() -> points.bought(user.onlyId, BANK));

        BuyTzListActivity list = app.launch(BuyTzListActivity.class);
        app.waitFor(() -> list.fragment.buyList.size() == 1);
        // The bought list holds exactly the bank unlocked above.
        assertEquals(BANK, list.fragment.buyList.get(0).subjectId);

        RecyclerView rows = list.fragment.binding.recyclerView;
        app.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.tang.pai.R.id.img_more));
        click(dialog(app, TzhomeMoreDialog.class).binding.llDel);
        click(message("删除此题组").binding.confirmButton);
        app.waitFor(() -> list.fragment.buyList.isEmpty());
        // Deleting removes the row from the list only; the purchase still stands on the server.
        assertTrue(points.bought(user.onlyId, BANK));
    }

    @Test
    public void promotionPopUpsShowOneAfterAnother() {
        // The first pop-up appears on its own after login, because setUp cleared the shown flag.
        PageAdDialog first = dialog(app, PageAdDialog.class);
        assertEquals(12, first.pageActivity.page);
        click(first.binding.img);
        // Tapping the pop-up's image opens the welfare page.
        app.waitFor(() -> app.top() instanceof WelfareActivity);

        // Dismissing the first shows the next, over MainActivity under the welfare page.
        PageAdDialog second = (PageAdDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof PageAdDialog && d != first && d.isShowing()).findFirst().orElse(null);
        // The second pop-up is found among all shown dialogs, since the welfare page is on top and
        // it is not the latest one.
        assertEquals(10, second.pageActivity.page);
        // Back to MainActivity so the second pop-up can be closed.
        app.back();
        click(second.binding.imgClose);
        assertFalse(second.isShowing());
        // The server has two: none follows.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PageAdDialog).count());
        assertTrue(app.top() instanceof MainActivity);
    }
}
