package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in server, the bank library and home: the labels and their banks, a bank's detail with
 * its question preview, the user's collected banks and own banks, the question types of a bank,
 * the home page (banners, search prices, the 拍拍点 balance) and the practice settings.
 * Practice data comes from {@link QuestionArea}, points and purchases from {@link PointsArea};
 * other areas reach the collected banks through {@link #of(State)} and {@link #collected(String)}.
 */
final class SubjectArea {

    private static final int FAIL = 201;
    /** Questions of each type shown in a bank's preview. */
    static final int PREVIEW = 3;
    /** The home banners: picture, status (the app's banner action) and bank. */
    private static final String[][] BANNERS = {
            {"/files/banner-bank.png", "2", "3268"},
            {"/files/banner-welfare.png", "4", "0"}};
    /** The searches sold for 拍拍点 (PageFirstBean.paipaiGoods): title, searchType, price. */
    static final String[][] SEARCH_GOODS = {
            {"拍照搜题", "0", "1"}, {"题组内搜索", "2", "0"}, {"文字搜题", "1", "1"}, {"学法减分搜题", "3", "1"}};

    private static final Map<State, SubjectArea> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    private final QuestionArea questions;
    private final State state;
    /** onlyId to the banks collected, oldest first. */
    private final Map<String, Set<Integer>> collected = new HashMap<>();
    /** onlyId to the practice settings sent (pv, lv). */
    final Map<String, int[]> settings = new HashMap<>();

    private SubjectArea(QuestionArea questions) {
        this.questions = questions;
        this.state = questions.state;
    }

    static SubjectArea of(State state) {
        return AREAS.get(state);
    }

    /** Needs QuestionArea registered first. */
    static void register(StandInServer s) {
        SubjectArea a = new SubjectArea(QuestionArea.of(s.state));
        AREAS.put(s.state, a);
        Path dir = Path.of(System.getProperty(StandInServer.SETTING_DIR, "stubs/server"));
        try {
            for (String[] b : BANNERS) {
                s.putFile(b[0], Files.readAllBytes(dir.resolve(b[0].substring(1))));
            }
            s.putFile("/files/q100013.png", Files.readAllBytes(dir.resolve("files/q100013.png")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        a.on(s, "/subject/getTzLabelList", a::labels);
        a.on(s, "/subject/getQuestionLabels", a::label);
        a.on(s, "/subject/getLabelSubjects", a::labelBanks);
        a.on(s, "/subject/fetchTzList", a::bankList);
        a.on(s, "/subject/collectSubject", c -> {
            Set<Integer> mine = a.collected(c.user.onlyId);
            int id = (int) c.num("subjectId", 0);
            if (a.questions.bank(id) == null) {
                return StandInServer.fail(FAIL, "题组不存在");
            }
            boolean added = mine.add(id);
            if (!added) {
                mine.remove(id);
            }
            return StandInServer.ok(added ? "收藏成功" : "取消收藏成功");
        });
        a.on(s, "/subject/cancelFavorite", c -> a.collected(c.user.onlyId).remove((int) c.num("subjectId", 0))
                ? StandInServer.ok("取消收藏成功") : StandInServer.fail(FAIL, "未收藏该题组"));
        a.on(s, "/subject/getSubjectDetail", a::detail);
        a.on(s, "/question/getQuestionTypes", a::types);
        a.on(s, "/question/getHomePage", a::home);
        a.on(s, "/app/submitSettings", c -> {
            a.settings.put(c.user.onlyId, new int[]{(int) c.num("pv", 0), (int) c.num("lv", 0)});
            return StandInServer.ok("成功");
        });
    }

    /** Handlers run under the practice area's lock, whose data they read. */
    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (questions) {
                return h.handle(c);
            }
        });
    }

    Set<Integer> collected(String onlyId) {
        return collected.computeIfAbsent(onlyId, k -> new LinkedHashSet<>());
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int num(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsInt() : 0;
    }

    /** A bank as the app's questionSubject beans read it. */
    static JsonObject subject(QuestionArea questions, JsonObject bank) {
        int id = num(bank, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("subjectName", text(bank, "subjectName"));
        o.addProperty("onlyId", QuestionArea.owner(bank));
        o.addProperty("qNum", questions.questions(id).size());
        o.addProperty("status", bank.has("status") ? text(bank, "status") : "0");
        o.addProperty("source", num(bank, "source"));
        o.addProperty("userReward", QuestionArea.price(bank));
        o.addProperty("chapterFlag", bank.has("chapters") && bank.getAsJsonArray("chapters").size() > 0 ? 1 : 0);
        o.addProperty("label", text(bank, "label"));
        o.addProperty("createTime", bank.has("createTime") ? text(bank, "createTime") : State.appTime("2024-01-01 00:00:00"));
        o.addProperty("updateTime", bank.has("updateTime") ? text(bank, "updateTime") : State.appTime("2024-01-01 00:00:00"));
        return o;
    }

    private List<JsonObject> banks() {
        List<JsonObject> list = new ArrayList<>();
        state.seed.getAsJsonArray("banks").forEach(b -> list.add(b.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> labelsUnder(int parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement l : state.seed.getAsJsonArray("labels")) {
            if (num(l.getAsJsonObject(), "parentId") == parentId) {
                list.add(l.getAsJsonObject());
            }
        }
        return list;
    }

    /** The main labels, each with the labels under it. */
    private JsonObject labels(Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject main : labelsUnder(0)) {
            JsonArray children = new JsonArray();
            for (JsonObject child : labelsUnder(num(main, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", num(child, "id"));
                row.addProperty("label", text(child, "label"));
                row.addProperty("parentId", num(main, "id"));
                children.add(row);
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("label", text(main, "label"));
            tag.add("questionLabelList", children);
            result.add(tag);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("result", result);
        return answer;
    }

    /** A label's sub-labels, or, when it has none, its bank. */
    private JsonObject label(Call c) {
        int id = (int) c.num("id", 0);
        JsonArray children = new JsonArray();
        for (JsonObject child : labelsUnder(id)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", num(child, "id"));
            row.addProperty("label", text(child, "label"));
            row.addProperty("parentId", id);
            row.addProperty("superiorId", id);
            row.addProperty("qNum", banks().stream().filter(b -> num(b, "labelId") == num(child, "id"))
                    .mapToInt(b -> questions.questions(num(b, "id")).size()).sum());
            children.add(row);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionLabelList", children);
        if (children.size() == 0) {
            banks().stream().filter(b -> num(b, "labelId") == id).findFirst()
                    .ifPresent(b -> answer.add("questionSubject", subject(questions, b)));
        }
        return answer;
    }

    /** The banks of one label, to switch between. */
    private JsonObject labelBanks(Call c) {
        int labelId = (int) c.num("questionLabelId", 0);
        JsonArray list = new JsonArray();
        banks().stream().filter(b -> num(b, "labelId") == labelId).forEach(b -> list.add(subject(questions, b)));
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionLabelList", list);
        return answer;
    }

    /** A bank as a TzDataBean row of the bank lists. */
    private JsonObject row(JsonObject bank) {
        JsonObject o = subject(questions, bank);
        int id = num(bank, "id");
        o.addProperty("subjectId", id);
        String owner = QuestionArea.owner(bank);
        State.User author = state.users.get(owner);
        o.addProperty("userName", author == null ? "" : author.userName);
        o.addProperty("headImg", author == null ? "" : author.headImg);
        o.addProperty("collectionTimes", collected.values().stream().filter(s -> s.contains(id)).count());
        o.addProperty("buyCount", PointsArea.of(state).buys.stream().filter(b -> b.subjectId == id).count());
        o.addProperty("type", num(bank, "type"));
        if (bank.has("subjectIdStr")) {
            o.add("subjectIdStr", bank.get("subjectIdStr"));
        }
        return o;
    }

    /** 0 the collected banks (newest first), 1 the user's merged banks, 2 the user's other banks, 3 both kinds. */
    private JsonObject bankList(Call c) {
        int type = (int) c.num("type", 0);
        List<JsonObject> list = new ArrayList<>();
        if (type == 0 || type == 3) {
            List<Integer> ids = new ArrayList<>(collected(c.user.onlyId));
            Collections.reverse(ids);
            for (int id : ids) {
                JsonObject bank = questions.bank(id);
                if (bank != null) {
                    list.add(bank);
                }
            }
        }
        for (JsonObject bank : banks()) {
            boolean own = QuestionArea.owner(bank).equals(c.user.onlyId);
            boolean merged = bank.has("subjectIdStr");
            if (own && (type == 3 || type == 1 && merged || type == 2 && !merged)) {
                list.add(bank);
            }
        }
        JsonArray rows = new JsonArray();
        list.forEach(b -> rows.add(row(b)));
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonSubjectCollectionList", rows);
        return answer;
    }

    /** QuestionBean: the bank, its author, the user's progress, collect and purchase, and a preview by type. */
    private JsonObject detail(Call c) {
        JsonObject bank = questions.bank((int) c.num("subjectId", 0));
        if (bank == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        int id = num(bank, "id");
        String owner = QuestionArea.owner(bank);
        PointsArea points = PointsArea.of(state);
        JsonObject subject = subject(questions, bank);
        QuestionArea.Practice mine = questions.practice(c.user.onlyId);
        subject.addProperty("ownTimes", mine.records.stream().filter(r -> r.subjectId == id).count());
        subject.addProperty("rewardTimes", points.buys.stream().filter(b -> b.subjectId == id).count());
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionSubject", subject);
        State.User author = state.users.get(owner);
        if (author != null) {
            JsonObject a = new JsonObject();
            a.addProperty("id", author.id);
            a.addProperty("onlyId", author.onlyId);
            a.addProperty("userName", author.userName);
            a.addProperty("headImg", author.headImg);
            answer.add("author", a);
        }
        List<JsonObject> list = questions.questions(id);
        answer.addProperty("allNum", list.size());
        answer.addProperty("qNum", Math.min(list.size(), mine.positions.getOrDefault(id + "/1/5", 0)));
        answer.addProperty("collectionFlag", collected(c.user.onlyId).contains(id));
        answer.addProperty("driverFlag", num(bank, "driverFlag"));
        answer.addProperty("attentionType", CommunityArea.of(state).follows(c.user.onlyId).contains(owner));
        answer.addProperty("buyMoney", QuestionArea.price(bank));
        answer.addProperty("buyFlag", points.bought(c.user.onlyId, id));
        answer.addProperty("otherBuy", owner.equals(c.user.onlyId) && points.buys.stream().anyMatch(b -> b.subjectId == id));
        Map<Integer, JsonArray> preview = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject q = list.get(i);
            JsonArray ofType = preview.computeIfAbsent(num(q, "qType"), k -> new JsonArray());
            if (ofType.size() < PREVIEW) {
                JsonObject shown = q.deepCopy();
                shown.addProperty("rank", i + 1);
                ofType.add(shown);
            }
        }
        JsonObject previewJson = new JsonObject();
        preview.forEach((qType, qs) -> previewJson.add(String.valueOf(qType), qs));
        answer.add("questionPreview", previewJson);
        return answer;
    }

    /** The bank's question types with their counts. */
    private JsonObject types(Call c) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        questions.questions((int) c.num("subjectId", 0)).forEach(q -> counts.merge(num(q, "qType"), 1, Integer::sum));
        JsonObject map = new JsonObject();
        counts.forEach((qType, n) -> {
            JsonObject t = new JsonObject();
            t.addProperty("qNum", n);
            t.addProperty("qType", qType);
            map.add(String.valueOf(qType), t);
        });
        JsonObject answer = StandInServer.ok("成功");
        answer.add("map", map);
        return answer;
    }

    /** Banners, the search prices, and the user's 拍拍点. */
    private JsonObject home(Call c) {
        JsonArray banners = new JsonArray();
        for (int i = 0; i < BANNERS.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("id", i + 1);
            b.addProperty("gameBanner", c.server.url() + BANNERS[i][0]);
            b.addProperty("status", Integer.parseInt(BANNERS[i][1]));
            b.addProperty("subjectId", Integer.parseInt(BANNERS[i][2]));
            banners.add(b);
        }
        JsonArray goods = new JsonArray();
        for (int i = 0; i < SEARCH_GOODS.length; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", i + 1);
            g.addProperty("title", SEARCH_GOODS[i][0]);
            g.addProperty("searchType", Integer.parseInt(SEARCH_GOODS[i][1]));
            g.addProperty("coupon", Integer.parseInt(SEARCH_GOODS[i][2]));
            goods.add(g);
        }
        PointsArea.Account account = PointsArea.of(state).account(c.user);
        JsonObject bonus = new JsonObject();
        bonus.addProperty("onlyId", c.user.onlyId);
        bonus.addProperty("coupon", account.coupon + account.payCoupon);
        bonus.addProperty("species", account.species);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("bannerList", banners);
        answer.add("paipaiGoods", goods);
        answer.add("nleeBonus", bonus);
        return answer;
    }
}
