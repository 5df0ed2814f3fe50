package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * Stand-in server, points and membership: each user's ledger of 拍拍点 (coupon earned, payCoupon
 * bought) and 积分 (species, income that can be withdrawn at 1000 a yuan), daily sign-in, the
 * rewards of watched ads and answered questions, invitations five levels deep, cash orders (they
 * stay unpaid unless a test's own call marks one paid; a paid one is then credited), points goods,
 * banks bought with points and their sales, withdrawals, real name, and the promotion pop-ups.
 * <p>
 * Other areas reach it through {@link #of(State)}: {@link #spend} and {@link #addCoupon} (拍拍点),
 * {@link #isMember}, {@link #answered} (a practice answer, for the answer steps and invitations),
 * {@link #bought} (a bank unlocked with points); a bank's price is its seed "userReward"
 * ({@link #price}) and its seller its "onlyId".
 */
public final class PointsArea {

    private static final int FAIL = 201;
    /** Too few 拍拍点: the app sends the user to earn them (welfare page). */
    public static final int SHORT = 907;
    /** Too few 拍拍点 for a user the risk check flags, who can't earn them: the app offers to buy. */
    public static final int SHORT_BUY = 908;
    /** No ad for this slot now (the app stays silent). */
    private static final int NO_AD = 109;

    public static final int SIGN_COUPON = 5, SIGN_WEEK_COUPON = 20, SIGN_AD_COUPON = 5;
    /** Videos a day that earn AD_COUPON each (ad types 31 and 40). */
    public static final int AD_TIMES = 3, AD_COUPON = 2;
    /**
     * Right answers per answer step, the answer gift's 拍拍点 a step, steps a day (of the gift and of the
     * answer task's chances), and the 积分 a chance's ad (type 32) earns.
     */
    public static final int ANSWER_STEP = 10, ANSWER_COUPON = 5, ANSWER_DAY_STEPS = 3, ANSWER_AD_SPECIES = 100;
    /** 拍拍点 a moments post earns, as the welfare page tells it (the post itself can't be seen here). */
    public static final int MOMENTS_COUPON = 10;
    /** An invitee who has answered INVITE_CONDITION questions earns the inviter INVITE_SPECIES. */
    public static final int INVITE_CONDITION = 10, INVITE_SPECIES = 1000;
    /** Per mille of an invitee's payment, in 积分 per yuan, for the inviters one to five levels up. */
    static final int[] LEVEL_SHARE = {100, 50, 30, 20, 10};
    static final int AD_COOLDOWN = 30;

    /** One line of a ledger, as the app's log beans read it. */
    static final class Log {
        int id;
        String rewardName;
        int bonusNum;
        int bonusType;
        int bonusStatus;
        int rewardType;
        String remark;
        String transId;
        String invitationCode;
        int upType;
        String createTime;
    }

    static final class Sign {
        LocalDate date;
        int day;
        int coupon1;
        int coupon2;
        int signInStatus;
    }

    /** A bank bought with points. */
    static final class Buy {
        int id;
        int subjectId;
        String buyer;
        String seller;
        int price;
        int sellerSpecies;
        boolean deleted;
        String createTime;
    }

    public static final class Account {
        public int coupon, payCoupon, species;
        long vipUntil;
        public boolean risk;
        /**
         * Right answers reported by the practice handlers; the answer gift's steps claimed, in all and
         * today; the answer task's chances claimed (their ads paid), in all and today.
         */
        int rightAnswers, stepsClaimed, stepsUsed, chancesClaimed, chancesUsed;
        LocalDate stepsDay, adDay;
        int adTimesUsed;
        final List<Log> coupons = new ArrayList<>();
        final List<Log> speciesLog = new ArrayList<>();
        final List<Sign> signs = new ArrayList<>();
        /** adUpId to ad type, for the ads this user was given and has not claimed. */
        final Map<String, Integer> ads = new HashMap<>();
        String lastAd;
        final Set<String> invitesPaid = new HashSet<>();
    }

    private static final Map<State, PointsArea> AREAS = new WeakHashMap<>();
    private static final Gson GSON = new Gson();

    private final State state;
    /** points.json beside the seed: the goods bought with 拍拍点 and the promotion pop-ups. */
    private JsonObject data;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Set<Long> settledOrders = new HashSet<>();
    final List<Buy> buys = new ArrayList<>();
    /** The server's clock for days (sign-in, daily counts); a test may set another. */
    public Clock clock = Clock.systemDefaultZone();

    private PointsArea(State state) {
        this.state = state;
    }

    /** The points area of the server whose state this is. */
    public static synchronized PointsArea of(State state) {
        return AREAS.computeIfAbsent(state, PointsArea::new);
    }

    static void register(StandInServer s) {
        PointsArea a = of(s.state);
        Path dir = Path.of(System.getProperty(StandInServer.SETTING_DIR, "stubs/server"));
        try {
            a.data = JsonParser.parseString(Files.readString(dir.resolve("points.json"))).getAsJsonObject();
            for (JsonElement e : a.data.getAsJsonArray("activities")) {
                String img = e.getAsJsonObject().get("img").getAsString();
                s.putFile(img, Files.readAllBytes(dir.resolve(img.substring(1))));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        a.on(s, "/user/getPersonInfo", a::personInfo);
        a.on(s, "/user/verifyRealName", a::verifyRealName);
        a.on(s, "/user/requestQrCode", a::qrCode);
        a.on(s, "/points/getRuleInfo", c -> with(StandInServer.ok("成功"), s.state.seed.getAsJsonObject("rules")));
        a.on(s, "/points/getJfConfig", a::inviteStats);
        a.on(s, "/points/fetchInviteStats", a::inviteStats);
        // The welfare page's answer task: an ad is due, answers a chance and chances a day, chances
        // used today, the current chance's answers; the answer gift and whether a step can be claimed.
        a.on(s, "/points/fetchPracticeState", c -> okWith("isFlag", a.chanceReady(a.account(c))));
        a.on(s, "/points/fetchAdAwardConfig", c -> okWith("time", ANSWER_STEP, "adAwardNum", ANSWER_DAY_STEPS));
        a.on(s, "/points/fetchTimeConfig", c -> okWith("time", a.chancesUsed(a.account(c))));
        a.on(s, "/points/fetchUserTimeLeft", c -> {
            Account acc = a.account(c);
            return okWith("userTime", progress(acc, acc.chancesClaimed));
        });
        a.on(s, "/points/fetchAnswerCouponInfo", c -> {
            Account acc = a.account(c);
            return okWith("time", a.answerStepsUsed(acc), "sum", progress(acc, acc.stepsClaimed),
                    "answerCoupon", String.valueOf(ANSWER_COUPON), "answerCouponNum", String.valueOf(ANSWER_STEP),
                    "answerCouponDay", String.valueOf(ANSWER_DAY_STEPS));
        });
        a.on(s, "/points/fetchClaimState", c -> okWith("isFlag", a.answerStepReady(a.account(c))));
        a.on(s, "/points/fetchSumJf", c -> okWith("sumJf", a.account(c).speciesLog.stream()
                .filter(l -> l.bonusNum > 0).mapToInt(l -> l.bonusNum).sum()));
        a.on(s, "/points/fetchFriendCircle", c -> okWith("time", MOMENTS_COUPON));
        a.on(s, "/points/fetchAdCoupon", c -> okWith("times", AD_TIMES * AD_COUPON));
        a.on(s, "/points/fetchResumeState", c -> StandInServer.ok("成功"));
        a.on(s, "/points/submitAnswerReward", a::answerReward);
        a.on(s, "/points/fetchSignHome", a::signHome);
        a.on(s, "/points/fetchSignDay", a::signDay);
        a.on(s, "/points/showCouponList", c -> a.logPage(c, a.account(c).coupons, l -> true));
        a.on(s, "/points/postRequest", c -> a.logPage(c, a.account(c).speciesLog,
                l -> l.bonusType == c.num("bonusType", 0)));
        a.on(s, "/points/requestOtherPayReward", c -> a.logPage(c, a.account(c).speciesLog, l -> l.upType > 0));
        a.on(s, "/points/getCouponState", a::couponState);
        a.on(s, "/points/requestInviteList", a::inviteList);
        a.on(s, "/points/requestFiveUp", a::fiveUp);
        a.on(s, "/points/requestFiveUpPay", a::fiveUpPay);
        a.on(s, "/points/queryLevelRecord", a::levels);
        a.on(s, "/points/queryLevelRecordPage", a::levelPage);
        a.on(s, "/points/withdraw", a::withdraw);
        a.on(s, "/points/fetchSaleStats", a::saleStats);
        a.on(s, "/points/fetchBuyRecords", a::sales);
        a.on(s, "/points/getBuyRecordList", a::bought);
        a.on(s, "/points/deleteBuyRecord", a::deleteBought);
        a.on(s, "/ad/requestApkAd", a::requestAd);
        a.on(s, "/ad/receiveAdGold", a::receiveAd);
        a.on(s, "/ad/getInterstitialAd", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("adUpId", a.newAd(c.user, (int) c.num("adType", 0)));
            return answer;
        });
        a.on(s, "/ad/getAdTime", c -> {
            JsonObject answer = StandInServer.ok("成功");
            for (String name : new String[]{"pptTime", "zpdTime", "zcsTime", "dtAdTime"}) {
                answer.addProperty(name, AD_COOLDOWN);
            }
            return answer;
        });
        a.on(s, "/ad/fetchRemainTimes", a::remainTimes);
        a.on(s, "/ad/getRemainTimes", a::remainTimes);
        a.on(s, "/vip/queryMember", a::member);
        a.on(s, "/vip/getRiskState", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("flag", a.account(c).risk);
            return answer;
        });
        a.on(s, "/vip/queryFeeConfig", c -> with(StandInServer.ok("成功"),
                s.state.seed.getAsJsonObject("prices").getAsJsonObject("feeConfig")));
        a.on(s, "/vip/getPayPage", a::payPage);
        a.on(s, "/vip/createOrder", a::createOrder);
        a.on(s, "/vip/purchaseGoods", a::purchaseGoods);
        a.on(s, "/vip/exchangeTime", a::buyBank);
        a.on(s, "/vip/updateTzPrice", a::setPrice);
        a.on(s, "/subject/getMyQuestionSubjects", a::myBanks);
        a.on(s, "/app/requestActivityList", a::activities);
    }

    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (this) {
                settleOrders();
                return h.handle(c);
            }
        });
    }

    // ---- the ledger, for this area and the others ----------------------------------------------

    public synchronized Account account(State.User u) {
        Account a = accounts.computeIfAbsent(u.onlyId, k -> new Account());
        settleInvites(u, a);
        return a;
    }

    private Account account(Call c) {
        return account(c.user);
    }

    /** Spends amount 拍拍点 of u, earned ones first; false (nothing spent) when too few. */
    public synchronized boolean spend(State.User u, int amount, String what) {
        Account a = account(u);
        if (amount < 0 || a.coupon + a.payCoupon < amount) {
            return false;
        }
        int fromCoupon = Math.min(a.coupon, amount);
        a.coupon -= fromCoupon;
        a.payCoupon -= amount - fromCoupon;
        log(a.coupons, what, -amount, 0, null);
        return true;
    }

    public synchronized void addCoupon(State.User u, int amount, String what) {
        Account a = account(u);
        a.coupon += amount;
        log(a.coupons, what, amount, 0, null);
    }

    /** Counts a practice answer of u: right answers open answer steps and complete invitations. */
    public synchronized void answered(State.User u, boolean right) {
        if (right) {
            account(u).rightAnswers++;
        }
    }

    public synchronized boolean isMember(State.User u) {
        return account(u).vipUntil > clock.millis();
    }

    private Log log(List<Log> logs, String name, int num, int bonusType, String remark) {
        Log l = new Log();
        l.id = (int) state.nextId();
        l.rewardName = name;
        l.bonusNum = num;
        l.bonusType = bonusType;
        l.remark = remark;
        l.createTime = now();
        logs.add(0, l);
        return l;
    }

    private void addSpecies(Account a, int amount, String name, int rewardType, String remark) {
        a.species += amount;
        log(a.speciesLog, name, amount, 3, remark).rewardType = rewardType;
    }

    private void addVipDays(Account a, int days) {
        a.vipUntil = Math.max(a.vipUntil, clock.millis()) + days * 86_400_000L;
    }

    /** Credits each paid order once: its goods to the buyer, shares of its price to the inviters. */
    private void settleOrders() {
        for (State.Order o : state.orders.values()) {
            State.User buyer = state.users.get(o.onlyId);
            JsonObject goods = goods(o.goodsId);
            if (!o.paid || buyer == null || goods == null || !settledOrders.add(o.id)) {
                continue;
            }
            Account a = account(buyer);
            if (goods.get("goodsType").getAsInt() == 1) {
                addVipDays(a, goods.get("goodsNum").getAsInt());
                a.payCoupon += goods.get("couponGift").getAsInt();
            } else {
                a.payCoupon += goods.get("goodsNum").getAsInt();
            }
            log(a.coupons, goods.get("content").getAsString(), goods.get("goodsNum").getAsInt(), 0,
                    goods.get("amount").getAsString());
            double yuan = Double.parseDouble(goods.get("amount").getAsString());
            State.User up = inviter(buyer);
            for (int level = 0; level < LEVEL_SHARE.length && up != null; level++, up = inviter(up)) {
                Account upAccount = account(up);
                addSpecies(upAccount, (int) (yuan * LEVEL_SHARE[level]), "充值奖励", 50 + level,
                        goods.get("amount").getAsString());
                upAccount.speciesLog.get(0).invitationCode = buyer.invitationCode;
                upAccount.speciesLog.get(0).upType = level + 1;
            }
        }
    }

    /** The invitation reward for each invitee of u who has met the condition, once. */
    private void settleInvites(State.User u, Account a) {
        for (State.User invitee : invitees(u)) {
            Account ia = accounts.get(invitee.onlyId);
            if (ia != null && ia.rightAnswers >= INVITE_CONDITION && a.invitesPaid.add(invitee.onlyId)) {
                addSpecies(a, INVITE_SPECIES, "邀请奖励", 23, State.appTime(invitee.createTime));
                a.speciesLog.get(0).transId = invitee.invitationCode;
            }
        }
    }

    private State.User inviter(State.User u) {
        return u.invitedBy.isEmpty() ? null : state.userByInvitationCode(u.invitedBy);
    }

    private List<State.User> invitees(State.User u) {
        List<State.User> list = new ArrayList<>();
        for (State.User other : state.users.values()) {
            if (u.invitationCode.equalsIgnoreCase(other.invitedBy)) {
                list.add(other);
            }
        }
        list.sort((x, y) -> Long.compare(y.id, x.id));
        return list;
    }

    /** The users level levels below u (1: invited by u). */
    private List<State.User> level(State.User u, int level) {
        List<State.User> users = List.of(u);
        for (int i = 0; i < level; i++) {
            List<State.User> next = new ArrayList<>();
            users.forEach(x -> next.addAll(invitees(x)));
            users = next;
        }
        return users;
    }

    // ---- the user --------------------------------------------------------------------------------

    private JsonObject personInfo(Call c) {
        Account a = account(c);
        JsonObject bonus = new JsonObject();
        bonus.addProperty("onlyId", c.user.onlyId);
        bonus.addProperty("coupon", a.coupon);
        bonus.addProperty("payCoupon", a.payCoupon);
        bonus.addProperty("species", a.species);
        JsonObject answer = StandInServer.ok("成功");
        JsonObject user = GSON.toJsonTree(c.user).getAsJsonObject();
        user.addProperty("createTime", State.appTime(c.user.createTime));
        answer.add("nleeUser", user);
        answer.add("nleeBonus", bonus);
        return answer;
    }

    private JsonObject verifyRealName(Call c) {
        String name = c.str("realName").trim();
        String idCard = c.str("idCard").trim().toUpperCase();
        if (name.isEmpty() || !idCard.matches("\\d{17}[\\dX]") || !idCardChecks(idCard)) {
            return StandInServer.fail(FAIL, "姓名或身份证号有误");
        }
        c.user.realName = name;
        c.user.idCard = idCard;
        c.user.realNameFlag = true;
        return StandInServer.ok("认证成功");
    }

    /** The check digit of an 18-digit ID number (ISO 7064 MOD 11-2). */
    private static boolean idCardChecks(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private JsonObject qrCode(Call c) {
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("url", c.server.url() + "/invite?code=" + c.user.invitationCode);
        return answer;
    }

    // ---- welfare: answers, sign-in, ads ------------------------------------------------------------

    /** The answer gift's steps claimed today; a new day starts the gift's and the chances' counts anew. */
    private int answerStepsUsed(Account a) {
        if (!today().equals(a.stepsDay)) {
            a.stepsDay = today();
            a.stepsUsed = 0;
            a.chancesUsed = 0;
        }
        return a.stepsUsed;
    }

    private int chancesUsed(Account a) {
        answerStepsUsed(a);
        return a.chancesUsed;
    }

    /** Right answers toward the step after the claimed ones, at most a step. */
    private static int progress(Account a, int claimed) {
        return Math.min(ANSWER_STEP, a.rightAnswers - claimed * ANSWER_STEP);
    }

    /** True when the right answers since the last gift step claimed fill a step and today allows one. */
    private boolean answerStepReady(Account a) {
        return answerStepsUsed(a) < ANSWER_DAY_STEPS && progress(a, a.stepsClaimed) == ANSWER_STEP;
    }

    /** The same for the answer task's chance, whose ad then pays. */
    private boolean chanceReady(Account a) {
        return chancesUsed(a) < ANSWER_DAY_STEPS && progress(a, a.chancesClaimed) == ANSWER_STEP;
    }

    private void claimStep(Account a) {
        a.stepsUsed++;
        a.stepsClaimed++;
    }

    /** Invitations today and in all, and the 积分 they earned. */
    private JsonObject inviteStats(Call c) {
        Account a = account(c);
        List<State.User> invitees = invitees(c.user);
        int todayInvites = (int) invitees.stream().filter(u -> u.createTime.startsWith(today().toString())).count();
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("userCount", todayInvites);
        answer.addProperty("userSum", a.speciesLog.stream()
                .filter(l -> l.rewardType == 23 && l.createTime.startsWith(today().toString())).mapToInt(l -> l.bonusNum).sum());
        answer.addProperty("allCount", invitees.size());
        answer.addProperty("allSum", a.invitesPaid.size() * INVITE_SPECIES);
        return answer;
    }

    private JsonObject answerReward(Call c) {
        Account a = account(c);
        if (!answerStepReady(a)) {
            return StandInServer.fail(FAIL, "答对题数不足");
        }
        claimStep(a);
        addCoupon(c.user, ANSWER_COUPON, "答题赠送");
        return StandInServer.ok("领取成功");
    }

    /** The current run of daily sign-ins (one to seven days, up to today or yesterday). */
    private List<Sign> streak(Account a) {
        List<Sign> run = new ArrayList<>();
        LocalDate day = today();
        for (int i = a.signs.size() - 1; i >= 0; i--) {
            Sign s = a.signs.get(i);
            if (run.isEmpty() && s.date.equals(day.minusDays(1))) {
                day = day.minusDays(1);
            }
            if (!s.date.equals(day)) {
                break;
            }
            run.add(s);
            day = day.minusDays(1);
            if (s.day == 1) {
                break;
            }
        }
        if (!run.isEmpty() && run.get(0).day == 7 && !run.get(0).date.equals(today())) {
            run.clear();
        }
        return run;
    }

    private JsonObject signHome(Call c) {
        JsonArray list = new JsonArray();
        for (Sign s : streak(account(c))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.day);
            o.addProperty("day", s.day);
            o.addProperty("coupon1", s.coupon1);
            o.addProperty("coupon2", s.coupon2);
            o.addProperty("signInStatus", s.signInStatus);
            o.addProperty("createTime", s.date.toString().replace("-", ""));
            o.addProperty("onlyId", c.user.onlyId);
            list.add(o);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("signInTaskInfoList", list);
        return answer;
    }

    /** Signs the user in for today, once a day: the answer is the 拍拍点 granted, 0 when signed. */
    private JsonObject signDay(Call c) {
        Account a = account(c);
        List<Sign> run = streak(a);
        JsonObject answer = StandInServer.ok("成功");
        if (!run.isEmpty() && run.get(0).date.equals(today())) {
            answer.addProperty("coupon", 0);
            return answer;
        }
        Sign s = new Sign();
        s.date = today();
        s.day = run.isEmpty() || run.get(0).day == 7 ? 1 : run.get(0).day + 1;
        s.coupon1 = s.day == 7 ? SIGN_WEEK_COUPON : SIGN_COUPON;
        s.coupon2 = SIGN_AD_COUPON;
        s.signInStatus = 1;
        a.signs.add(s);
        addCoupon(c.user, s.coupon1, "签到奖励");
        answer.addProperty("coupon", s.coupon1);
        return answer;
    }

    private int adTimesLeft(Account a) {
        if (!today().equals(a.adDay)) {
            a.adDay = today();
            a.adTimesUsed = 0;
        }
        return AD_TIMES - a.adTimesUsed;
    }

    private JsonObject remainTimes(Call c) {
        Account a = account(c);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("times", c.num("type", 0) == 32 ? ANSWER_DAY_STEPS - chancesUsed(a) : adTimesLeft(a));
        return answer;
    }

    private String newAd(State.User u, int type) {
        String adUpId = "ad" + state.nextId();
        Account a = account(u);
        a.ads.put(adUpId, type);
        a.lastAd = adUpId;
        return adUpId;
    }

    private JsonObject requestAd(Call c) {
        int type = (int) c.num("adType", 0);
        if ((type == 31 || type == 40) && adTimesLeft(account(c)) <= 0) {
            return StandInServer.fail(NO_AD, "今日次数已用完");
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("adUpId", newAd(c.user, type));
        JsonObject result = new JsonObject();
        result.addProperty("adType", type);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("advertisement", ad);
        answer.addProperty("result", result.toString());
        return answer;
    }

    /** What the ad of type earns now: {coupon, species}, or null when nothing. */
    private int[] adReward(Account a, int type) {
        if (type == 39) {
            Sign s = a.signs.isEmpty() ? null : a.signs.get(a.signs.size() - 1);
            return s != null && s.date.equals(today()) && s.signInStatus == 1 ? new int[]{s.coupon2, 0} : null;
        }
        if (type == 31 || type == 40) {
            return adTimesLeft(a) > 0 ? new int[]{AD_COUPON, 0} : null;
        }
        if (type == 32) {
            return chanceReady(a) ? new int[]{0, ANSWER_AD_SPECIES} : null;
        }
        return null;
    }

    /**
     * Without a body: the reward of the user's last ad (bonusFlag 1 when there is one). With the
     * ad's adUpId: claims that reward, once; what is credited is the server's reward, not the
     * figures the app sends.
     */
    private JsonObject receiveAd(Call c) {
        Account a = account(c);
        JsonElement adUpId = c.get("adUpId");
        if (adUpId == null) {
            Integer type = a.lastAd == null ? null : a.ads.get(a.lastAd);
            int[] reward = type == null ? null : adReward(a, type);
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("bonusFlag", reward == null ? 0 : 1);
            answer.addProperty("coupon", reward == null ? 0 : reward[0]);
            answer.addProperty("species", reward == null ? 0 : reward[1]);
            return answer;
        }
        Integer type = a.ads.get(adUpId.getAsString());
        int[] reward = type == null ? null : adReward(a, type);
        if (reward == null) {
            return StandInServer.fail(FAIL, "奖励已领取");
        }
        a.ads.remove(adUpId.getAsString());
        if (type == 39) {
            a.signs.get(a.signs.size() - 1).signInStatus = 2;
        } else if (type == 32) {
            a.chancesUsed++;
            a.chancesClaimed++;
        } else {
            a.adTimesUsed++;
        }
        if (reward[0] > 0) {
            addCoupon(c.user, reward[0], type == 39 ? "签到看视频" : "看视频奖励");
        }
        if (reward[1] > 0) {
            addSpecies(a, reward[1], "答题奖励", 3, null);
        }
        return StandInServer.ok("领取成功");
    }

    // ---- records and invitations -------------------------------------------------------------------

    /** One page of a ledger; beginIndex counts pages. */
    private JsonObject logPage(Call c, List<Log> logs, Predicate<Log> keep) {
        int pageNum = (int) c.num("pageNum", 20);
        List<Log> kept = logs.stream().filter(keep).toList();
        int from = (int) Math.min(kept.size(), c.num("beginIndex", 0) * pageNum);
        JsonObject answer = StandInServer.ok("成功");
        JsonArray rows = GSON.toJsonTree(kept.subList(from, Math.min(kept.size(), from + pageNum))).getAsJsonArray();
        rows.forEach(r -> r.getAsJsonObject().addProperty("createTime", State.appTime(r.getAsJsonObject().get("createTime").getAsString())));
        answer.add("nleeBonusLogList", rows);
        return answer;
    }

    private JsonObject couponState(Call c) {
        Account a = account(c);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("count", a.invitesPaid.size());
        answer.addProperty("invitePeople", invitees(c.user).size());
        answer.addProperty("flag", !a.invitesPaid.isEmpty());
        answer.addProperty("isCouponRebate", settledOrders.stream().anyMatch(id -> c.user.onlyId.equals(state.orders.get(id).onlyId)));
        return answer;
    }

    /** Invitees still short of the condition (ticketRecordType 0) or past it (1), by page. */
    private JsonObject inviteList(Call c) {
        Account a = account(c);
        boolean done = c.num("ticketRecordType", 0) == 1;
        String code = c.str("invitationCode");
        List<JsonObject> rows = new ArrayList<>();
        for (State.User u : invitees(c.user)) {
            Account ia = accounts.get(u.onlyId);
            int answers = ia == null ? 0 : ia.rightAnswers;
            if (a.invitesPaid.contains(u.onlyId) != done || !u.invitationCode.contains(code)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("onlyId", u.onlyId);
            o.addProperty("userName", u.userName);
            o.addProperty("headImg", u.headImg);
            o.addProperty("invitationCode", u.invitationCode);
            o.addProperty("registerTime", State.appTime(u.createTime));
            o.addProperty("xuliTimes", Math.min(answers, INVITE_CONDITION));
            o.addProperty("iCondition", INVITE_CONDITION);
            o.addProperty("remark", done ? a.speciesLog.stream().filter(l -> u.invitationCode.equals(l.transId))
                    .map(l -> State.appTime(l.createTime)).findFirst().orElse("") : "");
            rows.add(o);
        }
        int pageNum = (int) c.num("pageNum", 20);
        int from = (int) Math.min(rows.size(), c.num("beginIndex", 0) * pageNum);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("inviteTaskClaimInfoList", GSON.toJsonTree(rows.subList(from, Math.min(rows.size(), from + pageNum))));
        answer.addProperty("agentNum", invitees(c.user).size());
        return answer;
    }

    private static final String[] LEVEL_NAMES = {"first", "second", "third", "fourth", "fiveth"};

    private JsonObject fiveUp(Call c) {
        JsonObject up = new JsonObject();
        int all = 0;
        for (int i = 0; i < 5; i++) {
            List<State.User> users = level(c.user, i + 1);
            all += users.size();
            up.addProperty(LEVEL_NAMES[i] + "Agent", users.size());
            up.addProperty(LEVEL_NAMES[i] + "AgentAll", users.size());
            up.addProperty(LEVEL_NAMES[i] + "AgentToday",
                    users.stream().filter(u -> u.createTime.startsWith(today().toString())).count());
        }
        up.addProperty("allAgent", all);
        up.addProperty("onlyId", c.user.onlyId);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("userUpFiveth", up);
        return answer;
    }

    /** The 积分 the level-th inviter of u got from whom's payments (0: all of u's level). */
    private int levelIncome(Account a, int level, String whom) {
        return a.speciesLog.stream().filter(l -> l.upType == level && (whom == null || whom.equals(l.invitationCode)))
                .mapToInt(l -> l.bonusNum).sum();
    }

    private JsonObject fiveUpPay(Call c) {
        Account a = account(c);
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("level", i);
            o.addProperty("friendCount", level(c.user, i).size());
            o.addProperty("totalContribution", levelIncome(a, i, null));
            list.add(o);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("resultList", list);
        return answer;
    }

    private JsonObject agent(Account a, int level, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("onlyId", u.onlyId);
        o.addProperty("invitationCode", u.invitationCode);
        o.addProperty("lastTime", State.appTime(u.createTime));
        o.addProperty("allPay", levelIncome(a, level, u.invitationCode));
        o.addProperty("recharge", settledOrders.stream().map(state.orders::get).filter(o2 -> u.onlyId.equals(o2.onlyId))
                .mapToDouble(o2 -> Double.parseDouble(goods(o2.goodsId).get("amount").getAsString())).sum());
        return o;
    }

    private JsonArray agents(Call c, Account a, int level, int from, int count) {
        JsonArray list = new JsonArray();
        level(c.user, level).stream().filter(u -> u.invitationCode.contains(c.str("searchContent")))
                .skip(from).limit(count).forEach(u -> list.add(agent(a, level, u)));
        return list;
    }

    private static final String[] LEVEL_LISTS = {"agentFirst", "agentSecond", "agentThird", "agentFourth", "agentFiveth"};

    /** Per level: its total (agentList, topSecondAgent the count), income and first ten users. */
    private JsonObject levels(Call c) {
        Account a = account(c);
        JsonArray totals = new JsonArray();
        JsonArray incomes = new JsonArray();
        JsonObject answer = StandInServer.ok("成功");
        for (int i = 1; i <= 5; i++) {
            JsonObject total = new JsonObject();
            total.addProperty("topSecondAgent", String.valueOf(agents(c, a, i, 0, Integer.MAX_VALUE).size()));
            totals.add(total);
            JsonObject income = new JsonObject();
            income.addProperty("bonusNum", levelIncome(a, i, null));
            incomes.add(income);
            answer.add(LEVEL_LISTS[i - 1], agents(c, a, i, 0, 10));
        }
        answer.add("agentList", totals);
        answer.add("nleeBonusLogList", incomes);
        return answer;
    }

    /** More users of one level; beginIndex is an offset here. */
    private JsonObject levelPage(Call c) {
        int level = (int) c.num("level", 1);
        if (level < 1 || level > 5) {
            return StandInServer.fail(FAIL, "级别有误");
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add(LEVEL_LISTS[level - 1], agents(c, account(c), level, (int) c.num("beginIndex", 0), (int) c.num("pageNum", 10)));
        return answer;
    }

    /** Withdraws coupon 积分 to the bound Alipay account: real name and enough 积分 needed. */
    private JsonObject withdraw(Call c) {
        Account a = account(c);
        int amount = (int) c.num("coupon", 0);
        if (!c.user.realNameFlag) {
            return StandInServer.fail(FAIL, "请先实名认证");
        }
        if (c.user.zhifubao.isEmpty()) {
            return StandInServer.fail(FAIL, "请先绑定支付宝");
        }
        if (amount <= 0 || amount % 1000 != 0 || amount > a.species) {
            return StandInServer.fail(FAIL, "余额不足");
        }
        a.species -= amount;
        Log l = log(a.speciesLog, "提现到支付宝", -amount / 1000, 2, c.user.zhifubao);
        l.bonusStatus = 1;
        return StandInServer.ok("提现申请已提交");
    }

    // ---- membership, orders and goods -----------------------------------------------------------

    private JsonObject goods(int id) {
        for (JsonElement g : state.seed.getAsJsonObject("prices").getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject member(Call c) {
        Account a = account(c);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("isMember", isMember(c.user));
        if (a.vipUntil > 0) {
            answer.addProperty("vipEndTime", State.appTime(new Date(a.vipUntil)));
        }
        return answer;
    }

    /** Tab 0: 拍拍点 for cash; tab 1: membership for cash, and (list 2) membership for 拍拍点. */
    private JsonObject payPage(Call c) {
        int tab = (int) c.num("payTab", 0);
        JsonArray cash = new JsonArray();
        for (JsonElement g : state.seed.getAsJsonObject("prices").getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goodsType").getAsInt() == (tab == 0 ? 2 : 1)) {
                cash.add(g);
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("paymentGoodsList", cash);
        if (tab == 1) {
            answer.add("paymentGoodsList2", data.get("pointGoods"));
        }
        return answer;
    }

    private JsonObject createOrder(Call c) {
        JsonObject goods = goods((int) c.num("goodsId", 0));
        if (goods == null) {
            return StandInServer.fail(FAIL, "商品不存在");
        }
        State.Order o = new State.Order();
        o.id = state.nextId();
        o.onlyId = c.user.onlyId;
        o.goodsId = goods.get("id").getAsInt();
        o.payType = (int) c.num("payType", 0);
        state.orders.put(o.id, o);
        JsonObject answer = StandInServer.ok("下单成功");
        answer.addProperty("orderId", String.valueOf(o.id));
        return answer;
    }

    /** Membership paid from the 拍拍点 balance. */
    private JsonObject purchaseGoods(Call c) {
        for (JsonElement e : data.getAsJsonArray("pointGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsInt() == c.num("goodsId", 0)) {
                if (!spend(c.user, g.get("amount").getAsInt(), g.get("content").getAsString())) {
                    return StandInServer.fail(SHORT, "拍拍点余额不足");
                }
                addVipDays(account(c), g.get("goodsNum").getAsInt());
                return StandInServer.ok("购买成功");
            }
        }
        return StandInServer.fail(FAIL, "商品不存在");
    }

    // ---- banks for points ----------------------------------------------------------------------

    public static JsonObject bank(State state, int id) {
        for (JsonElement b : state.seed.getAsJsonArray("banks")) {
            if (b.getAsJsonObject().get("id").getAsInt() == id) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    public static int price(JsonObject bank) {
        return bank.has("userReward") ? bank.get("userReward").getAsInt() : 0;
    }

    private static String owner(JsonObject bank) {
        return bank.has("onlyId") ? bank.get("onlyId").getAsString() : "";
    }

    /** True when onlyId has bought the bank with points. */
    public synchronized boolean bought(String onlyId, int subjectId) {
        return buys.stream().anyMatch(b -> b.subjectId == subjectId && b.buyer.equals(onlyId));
    }

    /** The 积分 a seller earns for a sale at price, at the fee config's buyReward rate. */
    private int sellerShare(int price) {
        String rate = state.seed.getAsJsonObject("prices").getAsJsonObject("feeConfig").get("buyReward").getAsString();
        return (int) (price * Float.parseFloat(rate) * 100);
    }

    /** Unlocks a paid bank for good with 拍拍点; 907 (908 for a flagged user) when too few. */
    private JsonObject buyBank(Call c) {
        int subjectId = (int) c.num("goodsId", 0);
        JsonObject bank = bank(state, subjectId);
        if (bank == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        if (owner(bank).equals(c.user.onlyId) || price(bank) == 0 || bought(c.user.onlyId, subjectId)) {
            return StandInServer.fail(FAIL, "无需购买");
        }
        int price = price(bank);
        if (!spend(c.user, price, "购买题组")) {
            return StandInServer.fail(account(c).risk ? SHORT_BUY : SHORT, "拍拍点余额不足");
        }
        Buy b = new Buy();
        b.id = (int) state.nextId();
        b.subjectId = subjectId;
        b.buyer = c.user.onlyId;
        b.seller = owner(bank);
        b.price = price;
        b.createTime = now();
        State.User seller = state.users.get(b.seller);
        if (seller != null) {
            b.sellerSpecies = sellerShare(price);
            addSpecies(account(seller), b.sellerSpecies, "题组出售", 99, String.valueOf(price));
        }
        buys.add(0, b);
        return StandInServer.ok("购买成功");
    }

    private JsonObject setPrice(Call c) {
        JsonObject bank = bank(state, (int) c.num("subjectId", 0));
        int price = (int) c.num("price", -1);
        if (bank == null || !owner(bank).equals(c.user.onlyId)) {
            return StandInServer.fail(FAIL, "只能给自己的题组定价");
        }
        if (price < 0) {
            return StandInServer.fail(FAIL, "请输入正确的价格");
        }
        bank.addProperty("userReward", price);
        return StandInServer.ok("修改成功");
    }

    private JsonObject myBanks(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (owner(b).equals(c.user.onlyId) && !b.has("subjectIdStr")) {
                JsonObject row = b.deepCopy();
                row.remove("chapters");
                row.addProperty("userReward", price(b));
                row.addProperty("buyCount", buys.stream().filter(x -> x.subjectId == row.get("id").getAsInt()).count());
                if (!row.has("status")) {
                    row.addProperty("status", "0");
                }
                list.add(row);
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionSubjectList", list);
        return answer;
    }

    private JsonObject buyRow(Buy b, boolean forSeller) {
        JsonObject bank = bank(state, b.subjectId);
        State.User other = state.users.get(forSeller ? b.buyer : b.seller);
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("subjectId", b.subjectId);
        o.addProperty("subjectName", bank == null ? "" : bank.get("subjectName").getAsString());
        o.addProperty("source", bank == null ? 0 : bank.get("source").getAsInt());
        o.addProperty("userReward", b.price);
        o.addProperty("bonusNum", b.sellerSpecies);
        o.addProperty("createTime", State.appTime(b.createTime));
        o.addProperty("onlyId", other == null ? "" : other.onlyId);
        o.addProperty("userName", other == null ? "" : other.userName);
        o.addProperty("headImg", other == null ? "" : other.headImg);
        return o;
    }

    /** The banks the user bought and has not removed from the list. */
    private JsonObject bought(Call c) {
        JsonArray list = new JsonArray();
        buys.stream().filter(b -> b.buyer.equals(c.user.onlyId) && !b.deleted).forEach(b -> list.add(buyRow(b, false)));
        JsonObject answer = StandInServer.ok("成功");
        answer.add("subjectBuyList", list);
        return answer;
    }

    private JsonObject deleteBought(Call c) {
        for (Buy b : buys) {
            if (b.id == c.num("id", 0) && b.buyer.equals(c.user.onlyId) && !b.deleted) {
                b.deleted = true;
                return StandInServer.ok("删除成功");
            }
        }
        return StandInServer.fail(FAIL, "记录不存在");
    }

    /** The user's sales, by page: who bought which bank, and the 积分 it earned. */
    private JsonObject sales(Call c) {
        int pageNum = (int) c.num("pageNum", 20);
        JsonArray list = new JsonArray();
        buys.stream().filter(b -> b.seller.equals(c.user.onlyId)).skip(c.num("beginIndex", 0) * pageNum).limit(pageNum)
                .forEach(b -> list.add(buyRow(b, true)));
        JsonObject answer = StandInServer.ok("成功");
        answer.add("subjectBuyList", list);
        return answer;
    }

    private JsonObject saleStats(Call c) {
        List<Buy> sold = buys.stream().filter(b -> b.seller.equals(c.user.onlyId)).toList();
        List<Buy> today = sold.stream().filter(b -> b.createTime.startsWith(today().toString())).toList();
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("allOrder", sold.size());
        answer.addProperty("allJf", sold.stream().mapToInt(b -> b.sellerSpecies).sum());
        answer.addProperty("todayOrder", today.size());
        answer.addProperty("todayJf", today.stream().mapToInt(b -> b.sellerSpecies).sum());
        return answer;
    }

    // ---- promotion pop-ups -------------------------------------------------------------------------

    private JsonObject activities(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("img", c.server.url() + o.get("img").getAsString());
            list.add(o);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("pageActivityList", list);
        return answer;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(clock.millis()));
    }

    /** The ok answer with these fields, given as name, value, name, value... */
    private static JsonObject okWith(Object... namesAndValues) {
        JsonObject answer = StandInServer.ok("成功");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            answer.add((String) namesAndValues[i], GSON.toJsonTree(namesAndValues[i + 1]));
        }
        return answer;
    }

    private static JsonObject with(JsonObject answer, JsonObject fields) {
        fields.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }
}
