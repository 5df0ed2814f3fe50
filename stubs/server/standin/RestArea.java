package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in server, the rest of the app: the bank report (its reasons and the reports
 * sent), the driving-test home (car types, the subjects' banks, order/random/type practice, the
 * whole bank, the page's counts and the mock exam of {@link RecordsArea}), the older home's answer
 * counts, and the AI tutor's chat.
 * <p>
 * The AI service can't be had: its websocket (SocketManager, setting {@code app.socket.url}) is a
 * plain stand-in on Java-WebSocket's server that streams back, in parts of one messageVersion, a
 * reply made from the message it got: the seeded question that shares the most characters with it,
 * with its answer and explanation. A picture the chat uploads is answered on the user's socket the same
 * way, when it is a seeded question's own picture ({@link QuestionArea#questionOfPicture}).
 */
final class RestArea {

    private static final int FAIL = 201;
    /** The report reasons (ReportBean.reportLists): id and text. */
    private static final String[][] REASONS = {
            {"1", "题目错误"}, {"2", "答案错误"}, {"3", "色情低俗"}, {"4", "广告营销"}, {"5", "侵犯版权"}, {"6", "其他"}};
    /** The car types of the driving-test home: id, name, type. */
    private static final String[][] CAR_TYPES = {{"1", "小车", "C1"}, {"2", "货车", "A2"}, {"3", "客车", "A1"}, {"4", "摩托车", "D"}};
    /** The app's subject (Consant.DRIVER_SUBJECT) to the label of its bank. */
    private static final String[][] SUBJECTS = {{"学法减分", "学法减分"}, {"1", "科目一"}, {"4", "科目四"}};
    /** Characters of one streamed part of a chat reply. */
    static final int PART = 8;

    private final StandInServer server;
    private final QuestionArea questions;
    /** The reports sent, as {onlyId, reason id, createTime}. */
    final List<String[]> reports = new ArrayList<>();
    private final Random random = new Random();
    /** onlyId to the user's open chat websocket. */
    private final Map<String, WebSocket> chats = new ConcurrentHashMap<>();
    /** Each server's area, for the chat that a test starts later on it. */
    private static final Map<State, RestArea> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    private RestArea(StandInServer server) {
        this.server = server;
        this.questions = QuestionArea.of(server.state);
    }

    /** Needs QuestionArea and RecordsArea registered first. */
    static void register(StandInServer s) {
        RestArea a = new RestArea(s);
        AREAS.put(s.state, a);
        s.on("/subject/getReportList", c -> {
            JsonArray list = new JsonArray();
            for (String[] r : REASONS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(r[0]));
                o.addProperty("content", r[1]);
                o.addProperty("status", 0);
                list.add(o);
            }
            JsonObject answer = StandInServer.ok("成功");
            answer.add("reportLists", list);
            return answer;
        });
        s.on("/subject/submitReport", a::report);
        s.on("/question/getCarTypeList", c -> {
            JsonArray list = new JsonArray();
            for (String[] t : CAR_TYPES) {
                list.add(carType(t));
            }
            JsonObject answer = StandInServer.ok("成功");
            answer.add("carTypeList", list);
            return answer;
        });
        s.on("/question/getDriverPage", a::driverPage);
        s.on("/question/getPracticeList", a::practiceList);
        s.on("/question/getQuestionBank", a::questionBank);
        s.on("/question/goTest", a::goTest);
        s.on("/question/getPracticeStats", a::practiceStats);
        s.on("/upload/uploadFile", a::chatPicture);
    }

    /** The AI tutor's chat websocket; Java-WebSocket's server needs slf4j-api on the class path. */
    static void registerChat(StandInServer s) {
        AREAS.get(s.state).startChat();
    }

    private static JsonObject carType(String[] t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(t[0]));
        o.addProperty("name", t[1]);
        o.addProperty("type", t[2]);
        return o;
    }

    private synchronized JsonObject report(Call c) {
        String id = c.str("id");
        for (String[] r : REASONS) {
            if (r[0].equals(id)) {
                reports.add(new String[]{c.user.onlyId, id, State.now()});
                return StandInServer.ok("举报成功");
            }
        }
        return StandInServer.fail(FAIL, "举报原因不存在");
    }

    // ---- the driving-test home ------------------------------------------------------------------

    /** The bank of the call's subject, null when the subject has none; a fail answer for an unknown car type. */
    private JsonObject drivingBank(Call c) {
        String label = null;
        for (String[] s : SUBJECTS) {
            if (s[0].equals(c.str("subject"))) {
                label = s[1];
            }
        }
        for (JsonElement e : server.state.seed.getAsJsonArray("banks")) {
            JsonObject bank = e.getAsJsonObject();
            if (bank.get("label").getAsString().equals(label)) {
                return bank;
            }
        }
        return null;
    }

    private static boolean knownCarType(Call c) {
        for (String[] t : CAR_TYPES) {
            if (t[2].equals(c.str("carType"))) {
                return true;
            }
        }
        return false;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private JsonObject driverPage(Call c) {
        if (!knownCarType(c)) {
            return StandInServer.fail(FAIL, "车型不存在");
        }
        JsonObject bank = drivingBank(c);
        JsonObject info = new JsonObject();
        info.addProperty("onlyId", c.user.onlyId);
        info.addProperty("type", c.str("carType"));
        info.addProperty("subject", c.str("subject"));
        synchronized (questions) {
            List<JsonObject> list = bank == null ? List.of() : questions.questions(id(bank));
            QuestionArea.Practice p = questions.practice(c.user.onlyId);
            info.addProperty("allNum", list.size());
            info.addProperty("qNum", list.stream().filter(q -> p.marks.containsKey(id(q))).count());
            // the newest mock exam (type 2) of the bank
            info.addProperty("lastScore", bank == null ? 0 : p.records.stream()
                    .filter(r -> r.subjectId == id(bank) && r.type == QuestionArea.EXAM)
                    .findFirst().map(r -> r.fraction).orElse(0));
        }
        JsonArray goods = new JsonArray();
        for (int i = 0; i < SubjectArea.SEARCH_GOODS.length; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", i + 1);
            g.addProperty("title", SubjectArea.SEARCH_GOODS[i][0]);
            g.addProperty("searchType", Integer.parseInt(SubjectArea.SEARCH_GOODS[i][1]));
            g.addProperty("coupon", Integer.parseInt(SubjectArea.SEARCH_GOODS[i][2]));
            goods.add(g);
        }
        PointsArea.Account account = PointsArea.of(server.state).account(c.user);
        JsonObject bonus = new JsonObject();
        bonus.addProperty("onlyId", c.user.onlyId);
        bonus.addProperty("coupon", account.coupon + account.payCoupon);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("driverUserPracticeInfo", info);
        answer.add("nleeBonus", bonus);
        answer.add("paipaiGoodsList", goods);
        return answer;
    }

    /** The bank's questions as the practice screens show them, in the given order. */
    private JsonArray shown(Call c, List<JsonObject> list) {
        JsonArray shown = new JsonArray();
        synchronized (questions) {
            QuestionArea.Practice p = questions.practice(c.user.onlyId);
            for (int i = 0; i < list.size(); i++) {
                shown.add(questions.show(list.get(i), p, i + 1));
            }
        }
        return shown;
    }

    /**
     * The practice of a type (Consant.PRACTICE_TYPE): 0 in order, 1 and 2 at random, 3 by question
     * type. The list is sent under both of LianxiBean's names: the driving-test home reads
     * driverQuestionBankList, the practice screen commonQuestionBankList.
     */
    private JsonObject practiceList(Call c) {
        if (!knownCarType(c)) {
            return StandInServer.fail(FAIL, "车型不存在");
        }
        JsonObject bank = drivingBank(c);
        List<JsonObject> list = new ArrayList<>();
        if (bank != null) {
            list.addAll(questions.questions(id(bank)));
        }
        switch (c.str("parType")) {
            case "1":
            case "2":
                Collections.shuffle(list, random);
                break;
            case "3":
                list.sort(Comparator.comparingInt(q -> q.get("qType").getAsInt()));
                break;
            default:
        }
        JsonArray shown = shown(c, list);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("driverQuestionBankList", shown);
        answer.add("commonQuestionBankList", shown);
        answer.addProperty("allNum", list.size());
        answer.addProperty("subjectId", bank == null ? 0 : id(bank));
        synchronized (questions) {
            answer.addProperty("userAll", bank == null ? 0 : questions.freeCount(c.user, id(bank), null, list.size()));
        }
        return answer;
    }

    private JsonObject questionBank(Call c) {
        if (!knownCarType(c)) {
            return StandInServer.fail(FAIL, "车型不存在");
        }
        JsonObject bank = drivingBank(c);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("allQuestion", shown(c, bank == null ? List.of() : questions.questions(id(bank))));
        answer.addProperty("version", 1);
        return answer;
    }

    /** RecordsArea's mock exam of the subject's bank. */
    private JsonObject goTest(Call c) {
        if (!knownCarType(c)) {
            return StandInServer.fail(FAIL, "车型不存在");
        }
        JsonObject bank = drivingBank(c);
        if (bank == null) {
            return StandInServer.fail(FAIL, "暂无题目");
        }
        JsonObject body = c.body.deepCopy();
        body.addProperty("subjectId", id(bank));
        return RecordsArea.of(server.state).exam(new Call(c.server, c.header, body, c.user));
    }

    /** The older home's counts: questions answered and answered wrong (last answers). */
    private JsonObject practiceStats(Call c) {
        JsonObject answer = StandInServer.ok("成功");
        synchronized (questions) {
            QuestionArea.Practice p = questions.practice(c.user.onlyId);
            answer.addProperty("allNum", p.marks.size());
            answer.addProperty("errorNum", p.marks.values().stream().filter(right -> !right).count());
        }
        return answer;
    }

    // ---- the AI tutor's chat --------------------------------------------------------------------

    /** A picture for the chat: kept under /chat/&lt;onlyId&gt;/&lt;fileName&gt;, which GET serves. */
    private JsonObject chatPicture(Call c) {
        String name = c.str("fileName");
        if (name.isEmpty() || name.contains("/") || c.str("file").isEmpty()) {
            return StandInServer.fail(FAIL, "文件为空");
        }
        String path = "/chat/" + c.user.onlyId + "/" + name;
        byte[] picture = Base64.getDecoder().decode(c.str("file"));
        server.putFile(path, picture);
        JsonObject q;
        synchronized (questions) {
            q = questions.questionOfPicture(picture);
        }
        WebSocket chat = chats.get(c.user.onlyId);
        if (q != null && chat != null) {
            send(chat, new JsonPrimitive("picture" + server.state.nextId()), reply(q));
        }
        JsonObject answer = StandInServer.ok("上传成功");
        answer.addProperty("url", server.url() + path);
        return answer;
    }

    private void startChat() {
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer chat = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                // /socket/<onlyId>/<sessionId>
                String[] path = handshake.getResourceDescriptor().split("/");
                if (path.length < 3 || !server.state.users.containsKey(path[2])) {
                    conn.close(1008, "unknown user");
                } else {
                    chats.put(path[2], conn);
                }
            }

            @Override
            public void onMessage(WebSocket conn, String text) {
                if (text.isBlank()) {
                    return; // the app's heartbeat
                }
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                send(conn, message.get("messageVersion"), reply(message.has("message") ? message.get("message").getAsString() : ""));
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                chats.values().remove(conn);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                StandInServer.log("chat: " + ex);
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        chat.setReuseAddr(true);
        chat.start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("chat websocket did not start");
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        server.appSettings.put("app.socket.url", "ws://127.0.0.1:" + chat.getPort() + "/socket/");
        server.onStop.add(() -> {
            try {
                chat.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }

    /** Streams the reply in parts of one messageVersion. */
    private static void send(WebSocket conn, JsonElement messageVersion, String reply) {
        for (int i = 0; i < reply.length(); i += PART) {
            JsonObject part = new JsonObject();
            part.add("messageVersion", messageVersion);
            part.addProperty("message", reply.substring(i, Math.min(reply.length(), i + PART)));
            conn.send(part.toString());
        }
    }

    /** The seeded question sharing the most characters with the text, with its answer and explanation. */
    String reply(String text) {
        JsonObject best = null;
        long bestCount = 1;
        for (JsonElement e : server.state.seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String question = q.get("question").getAsString();
            long count = text.codePoints().distinct().filter(ch -> question.indexOf(ch) >= 0).count();
            if (count > bestCount) {
                best = q;
                bestCount = count;
            }
        }
        if (best == null) {
            return "收到：“" + text + "”。题库里没有找到相关的题目，请换个说法再问。";
        }
        return reply(best);
    }

    private static String reply(JsonObject best) {
        return "相关题目：" + best.get("question").getAsString()
                + "\n答案：" + (best.has("answer") ? best.get("answer").getAsString() : "")
                + "\n解析：" + (best.has("explain1") ? best.get("explain1").getAsString() : "");
    }
}
