package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in server, search: the seeded banks, their questions and the registered users searched by text, with
 * the sort the app asks for; the community's posts and authors; the hot keywords (what was searched most) and
 * the hot banks, questions and authors (what searches turned up most); the authors ranked by the likes their
 * posts of the last day, week or month got; the banks ranked by sales and age; and the search of a question by
 * its text, free SEARCH_FREE times a day and then SEARCH_COUPON 拍拍点 a time.
 */
final class SearchArea {

    private static final int FAIL = 201;
    static final int SEARCH_FREE = 3, SEARCH_COUPON = 1;
    private static final int BANK = 0, QUESTION = 1, AUTHOR = 2;

    /** A searched keyword: how often, by whom first, when. */
    static final class Keyword {
        int id;
        String content;
        String onlyId;
        int count;
        String createTime;
        String updateTime;
    }

    private final State state;
    private final CommunityArea community;
    /** Keywords of the bank searches and of the community searches. */
    final Map<String, Keyword> keywords = new LinkedHashMap<>();
    final Map<String, Keyword> postKeywords = new LinkedHashMap<>();
    /** How often searches turned up each bank, question and author. */
    private final List<Map<String, Integer>> hits = List.of(new HashMap<>(), new HashMap<>(), new HashMap<>());
    /** Searches by text of each user today. */
    private final Map<String, Integer> searchesToday = new HashMap<>();
    private LocalDate searchDay;
    final List<String> reports = new ArrayList<>();

    private SearchArea(State state, CommunityArea community) {
        this.state = state;
        this.community = community;
    }

    static void register(StandInServer s, CommunityArea community) {
        SearchArea a = new SearchArea(s.state, community);
        a.on(s, "/community/postSearch", a::postSearch);
        a.on(s, "/search/getTopSearchList", c -> CommunityArea.page(c, "topSearchList",
                a.hot(a.postKeywords), k -> a.keywordJson(k, "keyword", "searchCount")));
        a.on(s, "/search/getHotSearchList", c -> CommunityArea.page(c, "commonHotSearchList",
                a.hot(a.keywords), k -> a.keywordJson(k, "content", "score")));
        a.on(s, "/search/fetchHotSearch", c -> CommunityArea.page(c, "commonHotSearchList",
                a.hot(a.keywords), k -> a.keywordJson(k, "content", "score")));
        a.on(s, "/search/getHotRank", a::hotRank);
        a.on(s, "/search/getHotRankList", a::hotRank);
        a.on(s, "/search/getRankList", a::authorRank);
        a.on(s, "/search/homeSearch", a::homeSearch);
        a.on(s, "/search/search", a::search);
        a.on(s, "/search/searchQuestionSubjects", c -> a.rows("result",
                a.banks(c.str("searchContent")), b -> a.bankJson(b)));
        a.on(s, "/subject/getTzList", a::bankRank);
        a.on(s, "/upload/searchByText", c -> a.byText(c, c.str("content"), -1, -1));
        a.on(s, "/upload/searchQuestion", c -> c.num("type", -1) == RecordsArea.PHOTO ? RecordsArea.of(a.state).byPhoto(c)
                : a.byText(c, c.str("content"), (int) c.num("subjectId", -1), (int) c.num("qType", -1)));
        a.on(s, "/upload/reportQuestion", c -> {
            a.reports.add(c.str("content"));
            return StandInServer.ok("反馈成功");
        });
    }

    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (community) {
                return h.handle(c);
            }
        });
    }

    // ---- keywords and hits --------------------------------------------------------------------

    private void searched(Map<String, Keyword> map, String text, State.User u) {
        String key = text.trim();
        if (key.isEmpty()) {
            return;
        }
        Keyword k = map.computeIfAbsent(key, t -> {
            Keyword n = new Keyword();
            n.id = (int) state.nextId();
            n.content = t;
            n.onlyId = u.onlyId;
            n.createTime = State.now();
            return n;
        });
        k.count++;
        k.updateTime = State.now();
    }

    private List<Keyword> hot(Map<String, Keyword> map) {
        return map.values().stream().sorted(Comparator.comparingInt((Keyword k) -> -k.count)
                .thenComparingInt(k -> k.id)).collect(Collectors.toList());
    }

    private JsonObject keywordJson(Keyword k, String textName, String countName) {
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty(textName, k.content);
        o.addProperty(countName, k.count);
        o.addProperty("onlyId", k.onlyId);
        o.addProperty("createTime", k.createTime);
        o.addProperty("updateTime", k.updateTime);
        return o;
    }

    private <T> List<T> hit(int kind, List<T> rows, java.util.function.Function<T, String> id) {
        rows.forEach(r -> hits.get(kind).merge(id.apply(r), 1, Integer::sum));
        return rows;
    }

    /** The banks (type 0), questions (1) or authors (2) that searches turned up most. */
    private JsonObject hotRank(Call c) {
        int kind = (int) c.num("type", 0);
        if (kind < BANK || kind > AUTHOR) {
            return StandInServer.fail(FAIL, "类型错误");
        }
        List<Map.Entry<String, Integer>> top = hits.get(kind).entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : top) {
            JsonObject o = new JsonObject();
            o.addProperty("id", kind == AUTHOR ? (int) state.users.get(e.getKey()).id : Integer.parseInt(e.getKey()));
            o.addProperty("type", kind);
            o.addProperty("subjectName", kind == BANK ? bank(Integer.parseInt(e.getKey())).get("subjectName").getAsString()
                    : kind == QUESTION ? question(Integer.parseInt(e.getKey())).get("question").getAsString()
                    : state.users.get(e.getKey()).userName);
            list.add(o);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonHotRankList", list);
        return answer;
    }

    // ---- banks, questions and users -----------------------------------------------------------

    private List<JsonObject> seed(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.seed.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject bank(int id) {
        return seed("banks").stream().filter(b -> b.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private JsonObject question(int id) {
        return seed("questions").stream().filter(q -> q.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private List<JsonObject> banks(String text) {
        return seed("banks").stream().filter(b -> !text.isEmpty() && text(b, "subjectName").contains(text) && UploadArea.listed(b))
                .collect(Collectors.toList());
    }

    private List<JsonObject> questions(String text) {
        return seed("questions").stream().filter(q -> !text.isEmpty() && text(q, "question").contains(text))
                .collect(Collectors.toList());
    }

    private List<State.User> users(String text) {
        return state.users.values().stream().filter(u -> !u.isTemporarily && !text.isEmpty()
                && (u.userName.contains(text) || u.invitationCode.equalsIgnoreCase(text))).collect(Collectors.toList());
    }

    private int questionCount(int bankId) {
        return (int) seed("questions").stream().filter(q -> q.get("subjectId").getAsInt() == bankId).count();
    }

    private int uploads(String onlyId) {
        return (int) seed("banks").stream().filter(b -> onlyId.equals(text(b, "onlyId"))).count();
    }

    private int sales(int bankId) {
        PointsArea points = PointsArea.of(state);
        synchronized (points) {
            return (int) points.buys.stream().filter(b -> b.subjectId == bankId).count();
        }
    }

    private JsonObject bankJson(JsonObject b) {
        int id = b.get("id").getAsInt();
        State.User owner = state.users.get(text(b, "onlyId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("subjectId", id);
        o.addProperty("subjectName", text(b, "subjectName"));
        o.addProperty("label", text(b, "label"));
        o.addProperty("source", owner == null ? 0 : 1);
        o.addProperty("onlyId", owner == null ? "" : owner.onlyId);
        o.addProperty("userName", owner == null ? "官方" : owner.userName);
        o.addProperty("headImg", owner == null ? "" : owner.headImg);
        o.addProperty("qNum", questionCount(id));
        o.addProperty("buyCount", sales(id));
        o.addProperty("createTime", text(b, "createTime"));
        o.addProperty("updateTime", text(b, "createTime"));
        return o;
    }

    private JsonObject questionJson(JsonObject q) {
        JsonObject o = q.deepCopy();
        JsonObject b = bank(q.get("subjectId").getAsInt());
        o.addProperty("subjectName", b == null ? "" : text(b, "subjectName"));
        return o;
    }

    private JsonObject userJson(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) u.id);
        o.addProperty("onlyId", u.onlyId);
        o.addProperty("userName", u.userName);
        o.addProperty("headImg", u.headImg);
        o.addProperty("uploadSubjectTimes", uploads(u.onlyId));
        o.addProperty("collectionTimes", community.fans(u.onlyId));
        o.addProperty("createTime", u.createTime);
        return o;
    }

    /**
     * searchType 1 banks, 2 questions of qType (-1 all), 3 users. Each sort the app switches on (1) applies:
     * timeSort newest first, then numSort most questions (banks) or most banks uploaded (users) first; with
     * neither, the seed's order, oldest first.
     */
    private JsonObject homeSearch(Call c) {
        String text = c.str("searchContent");
        boolean byTime = c.num("timeSort", 0) == 1, byCount = c.num("numSort", 0) == 1;
        searched(keywords, text, c.user);
        switch ((int) c.num("searchType", 1)) {
            case 1:
                return rows("result", hit(BANK, sorted(banks(text), order(byTime, byCount,
                        b -> b.get("id").getAsLong(), b -> questionCount(b.get("id").getAsInt()))),
                        b -> text(b, "id")), this::bankJson);
            case 2:
                long qType = c.num("qType", -1);
                return rows("result", hit(QUESTION, sorted(questions(text).stream()
                        .filter(q -> qType < 0 || q.get("qType").getAsLong() == qType).collect(Collectors.toList()),
                        order(byTime, false, q -> q.get("id").getAsLong(), q -> 0)), q -> text(q, "id")),
                        this::questionJson);
            case 3:
                return rows("result", hit(AUTHOR, sorted(users(text), order(byTime, byCount, u -> u.id,
                        u -> uploads(u.onlyId))), u -> u.onlyId), this::userJson);
            default:
                return StandInServer.fail(FAIL, "类型错误");
        }
    }

    private static <T> Comparator<T> order(boolean byTime, boolean byCount, java.util.function.ToLongFunction<T> age,
                                           java.util.function.ToIntFunction<T> count) {
        Comparator<T> oldest = Comparator.comparingLong(age);
        Comparator<T> most = Comparator.comparingInt(count).reversed();
        if (byTime) {
            return byCount ? oldest.reversed().thenComparing(most) : oldest.reversed();
        }
        return byCount ? most.thenComparing(oldest) : oldest;
    }

    /** The search home's results: searchType 1 banks, 2 questions, 3 users, in the seed's order. */
    private JsonObject search(Call c) {
        Call plain = new Call(c.server, c.header, new JsonObject(), c.user);
        plain.body.addProperty("searchContent", c.str("searchContent"));
        plain.body.addProperty("searchType", c.num("searchType", 1));
        return homeSearch(plain);
    }

    private static <T> List<T> sorted(List<T> list, Comparator<T> order) {
        list.sort(order);
        return list;
    }

    private <T> JsonObject rows(String name, List<T> list, java.util.function.Function<T, JsonObject> json) {
        JsonArray rows = new JsonArray();
        list.forEach(r -> rows.add(json.apply(r)));
        JsonObject answer = StandInServer.ok("成功");
        answer.add(name, rows);
        return answer;
    }

    /** The banks ranked, type 3 by sales then newest, any other newest first (practice and collections are not kept here). */
    private JsonObject bankRank(Call c) {
        long type = c.num("type", 1);
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject b) -> b.get("id").getAsLong()).reversed();
        Comparator<JsonObject> order = type == 3 ? Comparator.comparingInt((JsonObject b) -> sales(b.get("id").getAsInt()))
                .reversed().thenComparing(newest) : newest;
        return CommunityArea.page(c, "questionSubjectList", sorted(seed("banks").stream().filter(UploadArea::listed)
                .collect(Collectors.toList()), order), this::bankJson);
    }

    // ---- the community ------------------------------------------------------------------------

    /** searchType 0 authors by name or ID, 1 posts by their text; the keyword counts towards the hot list. */
    private JsonObject postSearch(Call c) {
        String text = c.str("searchContent");
        searched(postKeywords, text, c.user);
        if (c.num("searchType", 0) == 0) {
            java.util.Set<String> mine = community.follows(c.user.onlyId);
            return CommunityArea.page(c, "searchResult", users(text), u -> {
                JsonObject o = userJson(u);
                o.addProperty("invitationCode", u.invitationCode);
                o.addProperty("attentionType", mine.contains(u.onlyId) ? 1 : 0);
                return o;
            });
        }
        return CommunityArea.page(c, "communityList", community.posts.values().stream()
                .filter(p -> !text.isEmpty() && p.content.contains(text) && p.textHide == 0)
                .sorted(Comparator.comparingLong((CommunityArea.Post p) -> p.id).reversed())
                .collect(Collectors.toList()), p -> community.postJson(p, c.user));
    }

    /** Authors by the likes their posts of the last day (1), week (2) or month (3) got, with those posts. */
    private JsonObject authorRank(Call c) {
        int days = new int[]{1, 1, 7, 30}[(int) Math.min(3, Math.max(0, c.num("searchType", 1)))];
        String since = java.time.LocalDateTime.now().minusDays(days)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Map<String, List<CommunityArea.Post>> byAuthor = community.posts.values().stream()
                .filter(p -> p.createTime.compareTo(since) >= 0 && !p.likes.isEmpty())
                .collect(Collectors.groupingBy(p -> p.authorId, LinkedHashMap::new, Collectors.toList()));
        List<String> authors = byAuthor.keySet().stream().sorted(Comparator.comparingInt((String a) ->
                -byAuthor.get(a).stream().mapToInt(p -> p.likes.size()).sum())).collect(Collectors.toList());
        return CommunityArea.page(c, "imageStoreDayRank", authors, a -> {
            State.User u = state.users.get(a);
            JsonObject o = new JsonObject();
            o.addProperty("id", a);
            o.addProperty("authorId", a);
            o.addProperty("authorName", u.userName);
            o.addProperty("headImg", u.headImg);
            o.addProperty("invitationCode", u.invitationCode);
            o.addProperty("score", byAuthor.get(a).stream().mapToInt(p -> p.likes.size()).sum());
            JsonArray posts = new JsonArray();
            byAuthor.get(a).forEach(p -> posts.add(community.postJson(p, c.user)));
            o.add("community", posts);
            return o;
        });
    }

    // ---- a question by its text ---------------------------------------------------------------

    /**
     * Questions whose text holds content or that content holds, of bank subjectId and qType (-1 for any);
     * each search past the day's free ones costs SEARCH_COUPON 拍拍点.
     */
    private JsonObject byText(Call c, String content, int subjectId, int qType) {
        if (content.trim().isEmpty()) {
            return StandInServer.fail(FAIL, "请输入搜索内容");
        }
        LocalDate today = LocalDate.now(PointsArea.of(state).clock);
        if (!today.equals(searchDay)) {
            searchDay = today;
            searchesToday.clear();
        }
        int done = searchesToday.getOrDefault(c.user.onlyId, 0);
        if (done >= SEARCH_FREE && !PointsArea.of(state).spend(c.user, SEARCH_COUPON, "文字搜题")) {
            return StandInServer.fail(PointsArea.SHORT, "拍拍点不足");
        }
        searchesToday.put(c.user.onlyId, done + 1);
        String key = content.trim();
        JsonObject answer = rows("result", seed("questions").stream()
                .filter(q -> text(q, "question").contains(key) || key.contains(text(q, "question")))
                .filter(q -> subjectId < 0 || q.get("subjectId").getAsInt() == subjectId)
                .filter(q -> qType < 0 || q.get("qType").getAsInt() == qType)
                .collect(Collectors.toList()), this::questionJson);
        answer.addProperty("question", key);
        return answer;
    }
}
