package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in server, the user's records beside practice, all read from {@link QuestionArea}'s practice
 * data: the mistake book by bank (the questions answered wrong) with deleting one, a bank's or all;
 * the collected questions; the practice analysis (totals, this month's and this week's days); the
 * cut questions (the ones the user reported from the practice screen, which the pad takes out of its
 * list) and revoking them; the guide flags; the mock exam (its set-up per bank, the exam's questions,
 * the driving-test rules of the banks that have them, the scores handed in); and the search of a
 * question by its photo.
 * <p>
 * records.json beside the seed adds the guide's practice bank (the id the guide opens) with its
 * questions, and the driving-test rules (driverFlag and the exam's countdowns and error limit).
 */
final class RecordsArea {

    private static final int FAIL = 201;
    /** searchQuestion's type for a photo. */
    static final int PHOTO = 0;
    /** The mock exam's question kinds, as the set-up names them, and the question type of each. */
    private static final String[][] KINDS = {
            {"danxuan", "0"}, {"duoxuan", "2"}, {"panduan", "1"}, {"tiankong", "4"}, {"yingyong", "3"}, {"xuanci", "6"}};
    private static final String[] TYPE_NAMES = {"单选题", "判断题", "多选题", "简答题", "填空题", "背诵题", "选词填空", "论述题"};

    private static final Map<State, RecordsArea> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    private final State state;
    private final QuestionArea questions;
    /** Bank id to its driving-test rules (records.json "driving"). */
    private final Map<Integer, JsonObject> driving = new HashMap<>();
    /** "onlyId/subjectId" to the mock exam set-up saved. */
    private final Map<String, JsonObject> examConfigs = new HashMap<>();
    /** "onlyId/subjectId" to the scores (percent right) of the mock exams handed in, oldest first. */
    final Map<String, List<Integer>> examScores = new HashMap<>();
    /** onlyId to the guides (0 practice, 1 AI, 2 upload) already shown. */
    private final Map<String, Set<Integer>> guidesShown = new HashMap<>();
    private final java.util.Random random = new java.util.Random();

    private RecordsArea(QuestionArea questions) {
        this.questions = questions;
        this.state = questions.state;
    }

    static RecordsArea of(State state) {
        return AREAS.get(state);
    }

    /** Needs QuestionArea registered first. */
    static void register(StandInServer s) {
        RecordsArea a = new RecordsArea(QuestionArea.of(s.state));
        AREAS.put(s.state, a);
        Path dir = Path.of(System.getProperty(StandInServer.SETTING_DIR, "stubs/server"));
        JsonObject data;
        try {
            data = JsonParser.parseString(Files.readString(dir.resolve("records.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data.getAsJsonArray("banks").forEach(b -> s.state.seed.getAsJsonArray("banks").add(b));
        data.getAsJsonArray("questions").forEach(q -> s.state.seed.getAsJsonArray("questions").add(q));
        for (JsonElement e : data.getAsJsonArray("driving")) {
            JsonObject rule = e.getAsJsonObject();
            int subjectId = rule.get("subjectId").getAsInt();
            a.driving.put(subjectId, rule);
            a.questions.bank(subjectId).addProperty("driverFlag", rule.get("driverFlag").getAsInt());
        }
        a.on(s, "/question/getErrorList", a::errors);
        a.on(s, "/question/deleteErrorItem", c -> a.removeErrors(c, id -> id == c.num("id", -1)));
        a.on(s, "/question/deleteSubjectErrors", c -> a.removeErrors(c, id -> a.bankOf(id) == c.num("subjectId", -1)));
        a.on(s, "/question/clearAllErrors", c -> {
            a.practice(c).wrong.clear();
            return StandInServer.ok("删除成功");
        });
        a.on(s, "/question/getCollectQuestionList", a::collected);
        a.on(s, "/question/deleteCollectQuestion", c -> {
            int id = (int) c.num("questionId", -1);
            QuestionArea.Practice p = a.practice(c);
            p.collectedAt.remove(id);
            return p.collected.remove(id) ? StandInServer.ok("取消收藏成功") : StandInServer.fail(FAIL, "未收藏该题目");
        });
        a.on(s, "/question/requestExerciseAnalyse", a::analysis);
        a.on(s, "/subject/getTopicPage", a::cutBanks);
        a.on(s, "/subject/getQuestionList", a::cutQuestions);
        a.on(s, "/subject/deleteQuestion", a::revokeCut);
        a.on(s, "/subject/revokeQuestions", a::revokeCut);
        a.on(s, "/app/requestGuideFlag", c -> {
            Set<Integer> shown = a.guidesShown.getOrDefault(c.user.onlyId, Set.of());
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("shuatiGuide", !shown.contains(0));
            answer.addProperty("aiGuide", !shown.contains(1));
            answer.addProperty("upGuide", !shown.contains(2));
            return answer;
        });
        a.on(s, "/app/updateGuideFlag", c -> {
            a.guidesShown.computeIfAbsent(c.user.onlyId, k -> new HashSet<>()).add((int) c.num("guideType", -1));
            return StandInServer.ok("成功");
        });
        a.on(s, "/question/getMockExamConfig", a::examConfig);
        a.on(s, "/question/getDefaultMockExamConfig", a::examConfig);
        a.on(s, "/question/saveMockExamConfig", a::saveExamConfig);
        a.on(s, "/question/submitMockExamScore", c -> {
            int score = (int) c.num("score", -1);
            if (a.questions.bank((int) c.num("subjectId", 0)) == null || score < 0 || score > 100) {
                return StandInServer.fail(FAIL, "成绩无效");
            }
            a.examScores.computeIfAbsent(c.user.onlyId + "/" + c.num("subjectId", 0), k -> new ArrayList<>()).add(score);
            return StandInServer.ok("成功");
        });
    }

    /** Handlers share QuestionArea's lock, as they read and change its practice data. */
    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (questions) {
                return h.handle(c);
            }
        });
    }

    private QuestionArea.Practice practice(Call c) {
        return questions.practice(c.user.onlyId);
    }

    private static LocalDate day(String stored) {
        return LocalDate.parse(stored.substring(0, 10));
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The bank of a question or of a composite question's part; -1 when none. */
    private int bankOf(int questionId) {
        for (JsonElement e : state.seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            boolean part = q.has("childTmList") && q.getAsJsonArray("childTmList").asList().stream()
                    .anyMatch(ch -> ch.getAsJsonObject().get("id").getAsInt() == questionId);
            if (q.get("id").getAsInt() == questionId || part) {
                return q.get("subjectId").getAsInt();
            }
        }
        return -1;
    }

    private String bankName(int subjectId) {
        return text(questions.bank(subjectId), "subjectName");
    }

    /** A question row of the lists (TmBean): its id as id and qId, its text, type and bank. */
    private JsonObject questionRow(int id, int subjectId) {
        JsonObject q = questions.question(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("qId", id);
        o.addProperty("question", text(q, "question"));
        o.addProperty("qType", q == null ? 0 : q.get("qType").getAsInt());
        o.addProperty("subjectId", subjectId);
        o.addProperty("subjectName", bankName(subjectId));
        return o;
    }

    private static <T> List<T> page(Call c, List<T> rows) {
        int pageNum = (int) c.num("pageNum", QuestionArea.PAGE);
        int from = (int) Math.max(0, c.num("beginIndex", 0)) * pageNum;
        return rows.stream().skip(from).limit(pageNum).collect(Collectors.toList());
    }

    // ---- the mistake book -----------------------------------------------------------------------

    /** The banks with wrong answers, latest first, each with its wrong questions and last practice. */
    private JsonObject errors(Call c) {
        QuestionArea.Practice p = practice(c);
        Map<Integer, JsonArray> byBank = new LinkedHashMap<>();
        List<Integer> wrong = new ArrayList<>(p.wrong.keySet());
        Collections.reverse(wrong);
        for (int id : wrong) {
            int subjectId = bankOf(id);
            if (subjectId >= 0) {
                JsonObject row = questionRow(id, subjectId);
                row.addProperty("errorTimes", p.wrong.get(id));
                byBank.computeIfAbsent(subjectId, k -> new JsonArray()).add(row);
            }
        }
        JsonArray list = new JsonArray();
        for (int subjectId : page(c, new ArrayList<>(byBank.keySet()))) {
            JsonObject o = new JsonObject();
            o.addProperty("subjectId", subjectId);
            o.addProperty("subjectName", bankName(subjectId));
            o.addProperty("allCount", byBank.get(subjectId).size());
            o.addProperty("createTime", State.appTime(p.records.stream().filter(r -> r.subjectId == subjectId)
                    .map(r -> r.updateTime).findFirst().orElse("")));
            o.add("details", byBank.get(subjectId));
            list.add(o);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonUserErrorInfoList", list);
        return answer;
    }

    private JsonObject removeErrors(Call c, Predicate<Integer> which) {
        return practice(c).wrong.keySet().removeIf(which)
                ? StandInServer.ok("删除成功") : StandInServer.fail(FAIL, "错题不存在");
    }

    // ---- collected questions --------------------------------------------------------------------

    private JsonObject collected(Call c) {
        QuestionArea.Practice p = practice(c);
        List<Integer> ids = new ArrayList<>(p.collected);
        Collections.reverse(ids);
        JsonArray list = new JsonArray();
        for (int id : page(c, ids)) {
            JsonObject row = questionRow(id, bankOf(id));
            row.addProperty("createTime", State.appTime(p.collectedAt.get(id)));
            list.add(row);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonQuestionCollectList", list);
        return answer;
    }

    // ---- practice analysis ----------------------------------------------------------------------

    private static JsonObject sums(List<QuestionArea.Record> records) {
        JsonObject o = new JsonObject();
        o.addProperty("useTime", records.stream().mapToLong(r -> r.useTime).sum());
        o.addProperty("correctTimes", records.stream().mapToInt(r -> r.correctTimes).sum());
        o.addProperty("errorTimes", records.stream().mapToInt(r -> r.errorTimes).sum());
        o.addProperty("allCount", records.size());
        return o;
    }

    /**
     * all: the totals, allCount sessions, fraction banks and allDay days practised; month: the days
     * of this month with practice, latest first; week: the time practised on each day of this week.
     */
    private JsonObject analysis(Call c) {
        List<QuestionArea.Record> records = practice(c).records;
        TreeMap<LocalDate, List<QuestionArea.Record>> byDay = new TreeMap<>(Collections.reverseOrder());
        records.forEach(r -> byDay.computeIfAbsent(day(r.createTime), k -> new ArrayList<>()).add(r));
        JsonObject all = sums(records);
        all.addProperty("fraction", records.stream().map(r -> r.subjectId).distinct().count());
        all.addProperty("allDay", byDay.size());
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        JsonArray month = new JsonArray();
        byDay.forEach((d, rs) -> {
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                JsonObject o = sums(rs);
                o.addProperty("createTime", State.appTime(rs.get(0).createTime));
                month.add(o);
            }
        });
        JsonArray week = new JsonArray();
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (LocalDate d = monday; d.isBefore(monday.plusDays(7)); d = d.plusDays(1)) {
            JsonObject o = new JsonObject();
            o.addProperty("useTime", byDay.getOrDefault(d, List.of()).stream().mapToLong(r -> r.useTime).sum());
            o.addProperty("createTime", State.appTime(d + " 00:00:00"));
            week.add(o);
        }
        JsonArray allList = new JsonArray();
        allList.add(all);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("all", allList);
        answer.add("month", month);
        answer.add("week", week);
        return answer;
    }

    // ---- cut questions --------------------------------------------------------------------------

    /** The user's reported questions, latest first, one per question. */
    private List<JsonObject> cuts(Call c) {
        Map<Integer, JsonObject> byQuestion = new LinkedHashMap<>();
        for (int i = questions.errorReports.size() - 1; i >= 0; i--) {
            JsonObject r = questions.errorReports.get(i);
            if (text(r, "onlyId").equals(c.user.onlyId)) {
                byQuestion.putIfAbsent(r.get("questionId").getAsInt(), r);
            }
        }
        return new ArrayList<>(byQuestion.values());
    }

    private JsonObject cutBanks(Call c) {
        Map<Integer, List<JsonObject>> byBank = cuts(c).stream()
                .collect(Collectors.groupingBy(r -> r.get("subjectId").getAsInt(), LinkedHashMap::new, Collectors.toList()));
        JsonArray list = new JsonArray();
        for (int subjectId : page(c, new ArrayList<>(byBank.keySet()))) {
            JsonObject o = new JsonObject();
            o.addProperty("subjectId", subjectId);
            o.addProperty("subjectName", bankName(subjectId));
            o.addProperty("count", byBank.get(subjectId).size());
            o.addProperty("updateTime", State.appTime(text(byBank.get(subjectId).get(0), "createTime")));
            list.add(o);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionBankPassList", list);
        return answer;
    }

    private JsonObject cutQuestions(Call c) {
        int subjectId = (int) c.num("subjectId", -1);
        JsonArray list = new JsonArray();
        for (JsonObject r : page(c, cuts(c).stream().filter(r -> r.get("subjectId").getAsInt() == subjectId)
                .collect(Collectors.toList()))) {
            JsonObject row = questionRow(r.get("questionId").getAsInt(), subjectId);
            row.addProperty("updateTime", State.appTime(text(r, "createTime")));
            list.add(row);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionBankPassList", list);
        return answer;
    }

    /** One question (questionId above -1) or all of a bank (subjectId above -1) taken back. */
    private JsonObject revokeCut(Call c) {
        long questionId = c.num("questionId", -1);
        long subjectId = c.num("subjectId", -1);
        boolean removed = questions.errorReports.removeIf(r -> text(r, "onlyId").equals(c.user.onlyId)
                && (questionId > -1 ? r.get("questionId").getAsInt() == questionId
                : subjectId > -1 && r.get("subjectId").getAsInt() == subjectId));
        return removed ? StandInServer.ok("撤销成功") : StandInServer.fail(FAIL, "斩题不存在");
    }

    // ---- the mock exam --------------------------------------------------------------------------

    private static int num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    private List<JsonObject> ofType(int subjectId, int qType) {
        return questions.questions(subjectId).stream().filter(q -> q.get("qType").getAsInt() == qType)
                .collect(Collectors.toList());
    }

    /** The set-up saved for the bank (none: no counts), with the most questions of each kind. */
    private JsonObject config(State.User u, int subjectId) {
        JsonObject saved = examConfigs.get(u.onlyId + "/" + subjectId);
        JsonObject o = saved == null ? new JsonObject() : saved.deepCopy();
        for (String[] kind : KINDS) {
            o.addProperty(kind[0] + "MaxNum", ofType(subjectId, Integer.parseInt(kind[1])).size());
        }
        o.addProperty("subjectId", subjectId);
        return o;
    }

    private JsonObject examConfig(Call c) {
        int subjectId = (int) c.num("subjectId", 0);
        if (questions.bank(subjectId) == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonExaminationConfig", config(c.user, subjectId));
        return answer;
    }

    /** Keeps the set-up when each count fits the bank, some question is asked and a time is set. */
    private JsonObject saveExamConfig(Call c) {
        int subjectId = (int) c.num("subjectId", 0);
        JsonElement sent = c.get("config");
        if (questions.bank(subjectId) == null || sent == null || !sent.isJsonObject()) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        JsonObject config = sent.getAsJsonObject().deepCopy();
        int total = 0;
        for (String[] kind : KINDS) {
            int count = num(config, kind[0] + "Num");
            int most = ofType(subjectId, Integer.parseInt(kind[1])).size();
            if (count < 0 || count > most) {
                return StandInServer.fail(FAIL, TYPE_NAMES[Integer.parseInt(kind[1])] + "最多" + most + "道");
            }
            total += count;
        }
        if (total <= 0) {
            return StandInServer.fail(FAIL, "请设置准确的题目数");
        }
        if (num(config, "testTime") <= 0) {
            return StandInServer.fail(FAIL, "请设置考试时间");
        }
        config.addProperty("allQuestion", total);
        config.addProperty("updateTime", State.now());
        examConfigs.put(c.user.onlyId + "/" + subjectId, config);
        return StandInServer.ok("保存成功");
    }

    /**
     * A mock exam of the bank (getCustomPractice and getQuestions, type 2), a DriverGoTestBean: with
     * driving-test rules, questionNum questions at random and the rules; else the counts of each kind
     * that the user set up (at random and shuffled when orderFlag is 0, else the first ones, by kind)
     * and the set-up. userAll: the questions a non-member without bought exam time may see.
     */
    JsonObject exam(Call c) {
        int subjectId = (int) c.num("subjectId", 0);
        JsonObject rule = driving.get(subjectId);
        List<JsonObject> list = new ArrayList<>();
        JsonObject answer = StandInServer.ok("成功");
        if (rule != null) {
            list.addAll(questions.questions(subjectId));
            Collections.shuffle(list, random);
            list = list.subList(0, Math.min(list.size(), num(rule, "questionNum")));
            JsonObject config = rule.deepCopy();
            config.remove("subjectId");
            config.remove("driverFlag");
            answer.add("driverTestConfig", config);
        } else {
            JsonObject config = examConfigs.get(c.user.onlyId + "/" + subjectId);
            if (config == null) {
                return StandInServer.fail(FAIL, "请先设置模拟考试");
            }
            boolean shuffled = num(config, "orderFlag") == 0;
            for (String[] kind : KINDS) {
                List<JsonObject> ofKind = ofType(subjectId, Integer.parseInt(kind[1]));
                if (shuffled) {
                    Collections.shuffle(ofKind, random);
                }
                list.addAll(ofKind.subList(0, Math.min(ofKind.size(), num(config, kind[0] + "Num"))));
            }
            if (shuffled) {
                Collections.shuffle(list, random);
            }
            answer.add("commonExaminationConfig", config(c.user, subjectId));
        }
        QuestionArea.Practice p = practice(c);
        JsonArray shown = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            shown.add(questions.show(list.get(i), p, i + 1));
        }
        answer.addProperty("driverFlag", rule == null ? 0 : num(rule, "driverFlag"));
        answer.add("commonQuestionBankList", shown);
        answer.addProperty("allNum", list.size());
        answer.addProperty("userAll", questions.freeCount(c.user, subjectId, subjectId + "/2/6", list.size()));
        return answer;
    }

    // ---- search by photo ------------------------------------------------------------------------

    /**
     * A question by its photo (searchQuestion type 0), at the price of the search goods pId: the
     * photo must be in the OSS store. Reading a photo's text is a recognition service that can't be
     * had here: a seeded question's own picture gives that question and its text
     * ({@link QuestionArea#questionOfPicture}); any other photo gives no question and no text, and
     * the app's result dialog then searches by the text the user types (type 2).
     */
    JsonObject byPhoto(Call c) {
        String url = c.str("content");
        String base = c.server.url();
        if (!url.startsWith(base) || c.server.file(url.substring(base.length())) == null) {
            return StandInServer.fail(FAIL, "图片不存在，请重新上传");
        }
        int pId = (int) c.num("pId", -1);
        if (pId < 1 || pId > SubjectArea.SEARCH_GOODS.length) {
            return StandInServer.fail(FAIL, "搜题服务不存在");
        }
        String[] goods = SubjectArea.SEARCH_GOODS[pId - 1];
        if (!PointsArea.of(state).spend(c.user, Integer.parseInt(goods[2]), goods[0])) {
            return StandInServer.fail(PointsArea.SHORT, "拍拍点不足");
        }
        JsonObject q = questions.questionOfPicture(c.server.file(url.substring(base.length())));
        JsonArray result = new JsonArray();
        if (q != null) {
            result.add(questions.show(q, practice(c), 1));
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("result", result);
        answer.addProperty("question", q == null ? "" : text(q, "question"));
        return answer;
    }
}
