package standin;

/**
 * Tests' access to a user's 拍拍点 on the stand-in's ledger (PointsArea).
 */
public final class TestLedger {
    private TestLedger() {
    }

    public static void give(StandInServer server, String onlyId, int coupon) {
        PointsArea.of(server.state).addCoupon(server.state.users.get(onlyId), coupon, "test");
    }

    public static int balance(StandInServer server, String onlyId) {
        PointsArea.Account a = PointsArea.of(server.state).account(server.state.users.get(onlyId));
        return a.coupon + a.payCoupon;
    }
}
