package standin;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in server: its state, in memory. The seed (stubs/server/seed.json: banks, labels,
 * chapters, questions, rules, price tables, app settings) is read at start; users, sessions,
 * SMS codes and orders are made by the app's own calls.
 */
public class State {

    /** A user as the app's Res_userLogin.NleeUser reads it; password and passphrase stay here. */
    public static class User {
        public long id;
        public String onlyId;
        public String userName;
        public String phone = "";
        public String invitationCode;
        public boolean isTemporarily;
        public String idCard = "";
        public String realName = "";
        public String zhifubao = "";
        public String zfbName = "";
        public boolean realNameFlag;
        public String userEmail = "";
        public String headImg = "";
        public String backgroundImg = "";
        public String birthDay = "";
        public String userSex = "";
        public String province = "";
        public String city = "";
        public String distinguish = "";
        public String introduce = "";
        public String createTime;
        public String wxId = "";
        public String wxName = "";
        /** Not sent back to the app. */
        public transient String password = "";
        public transient String zfmCode = "";
        public transient String deviceToken = "";
        /** invitationCode of the user who invited this one, "" when none. */
        public transient String invitedBy = "";
    }

    /** A cash order; it stays unpaid unless a test's own call marks it paid. */
    public static class Order {
        public long id;
        public String onlyId;
        public int goodsId;
        public int payType;
        public boolean paid;
    }

    public final JsonObject seed;
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<Long, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Set<String> replaced = ConcurrentHashMap.newKeySet();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Set<String> reservedAccounts = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Random random = new Random();

    State(JsonObject seed) {
        this.seed = seed;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A time as the app parses it (AppUtils.parseDate, new Date(String)): Gson's form of a Date. */
    public static String appTime(Date d) {
        return new SimpleDateFormat("MMM d, yyyy, hh:mm:ss a", Locale.ENGLISH).format(d);
    }

    /** A stored time ({@link #now()}'s "yyyy-MM-dd HH:mm:ss") as the app parses it; "" for none. */
    public static String appTime(String stored) {
        if (stored == null || stored.isEmpty()) {
            return "";
        }
        try {
            return appTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stored));
        } catch (ParseException e) {
            return stored;
        }
    }

    public synchronized User newUser(boolean temporary) {
        User u = new User();
        u.id = nextId();
        u.onlyId = "U" + u.id;
        u.isTemporarily = temporary;
        u.userName = (temporary ? "游客" : "用户") + u.id;
        String code;
        do {
            code = Long.toString(60466176L + (long) (random.nextDouble() * 2116316160L), 36).toUpperCase();
        } while (userByInvitationCode(code) != null);
        u.invitationCode = code;
        u.createTime = now();
        users.put(u.onlyId, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByInvitationCode(String code) {
        for (User u : users.values()) {
            if (code.equalsIgnoreCase(u.invitationCode)) {
                return u;
            }
        }
        return null;
    }

    /** The guest user of a device, made on its first guest login. */
    public synchronized User guest(String deviceToken) {
        for (User u : users.values()) {
            if (u.isTemporarily && u.deviceToken.equals(deviceToken)) {
                return u;
            }
        }
        User u = newUser(true);
        u.deviceToken = deviceToken;
        return u;
    }

    /** A new session for u; the user's earlier sessions are replaced (code 7777 from then on). */
    public synchronized String openSession(User u) {
        sessions.entrySet().removeIf(e -> {
            if (e.getValue().equals(u.onlyId)) {
                replaced.add(e.getKey());
                return true;
            }
            return false;
        });
        String sessionId = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, u.onlyId);
        return sessionId;
    }

    public User userOfSession(String sessionId) {
        String onlyId = sessionId == null ? null : sessions.get(sessionId);
        return onlyId == null ? null : users.get(onlyId);
    }

    public boolean isReplaced(String sessionId) {
        return replaced.contains(sessionId);
    }

    /** Ends a session as a timeout does: its next call gets code 100. */
    public void expireSession(String sessionId) {
        sessions.remove(sessionId);
    }

    /** Makes, keeps and logs a new SMS code for phone. */
    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StandInServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last SMS code sent to phone, null when none. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when code is the one sent to phone; a matching code is used up. */
    public boolean takeSmsCode(String phone, String code) {
        return !code.isEmpty() && smsCodes.remove(phone, code);
    }

    /** An 11-digit account number that no user has and none was given before. */
    public synchronized String reserveAccount() {
        String account;
        do {
            account = "1" + String.format("%010d", (long) (random.nextDouble() * 1e10));
        } while (userByPhone(account) != null || !reservedAccounts.add(account));
        return account;
    }

    /** Only a test's own call pays an order; nothing in the stand-in does. */
    public void markPaid(long orderId) {
        orders.get(orderId).paid = true;
    }
}
