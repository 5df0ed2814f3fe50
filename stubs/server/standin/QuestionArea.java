package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in server, practice: the question lists of each practice mode over the seeded banks
 * (in order, by type, by chapter, N questions, special, contest and review), the user's answers
 * (marks, right and wrong counts, the wrong ones kept for the mistake book), the practice records
 * with their resume positions, collected questions, scratch-paper notes, bought practice time,
 * the AI explanation (a stand-in made from the question's own explanation) and error reports.
 * <p>
 * Banks and questions are read from the seed each time, so banks that other areas add there
 * (an "onlyId" owner, a "userReward" price) take part. Other areas reach the practice data through
 * {@link #of(State)} and {@link #practice(String)}.
 * <p>
 * The resume position of a mode is keyed as submitPracticeRecord names it: (type 1, qType 5) in
 * order, (0, question type) by type, (2, 6) by chapter; getLastQuestion and getLastPracticeList
 * send the same pair with the two names the other way round.
 */
final class QuestionArea {

    private static final int FAIL = 201;
    /** Questions of a bank a non-member may practise before paying (LianxiBean.userAll). */
    static final int FREE_QUESTIONS = 5;
    /** A picture's thumbnail side, and the mean grey difference under which two pictures are the same. */
    private static final int THUMBNAIL = 16;
    private static final int PICTURE_DIFF = 10;
    static final int PAGE = 20;
    /** Practice modes (the app's praType) that getCustomPractice and loadPracticeQuestions serve. */
    static final int COUNT = 1, EXAM = 2, SPECIAL = 6, CONTEST = 7, REVIEW = 8, CHAPTERS = 9;

    /** One practice session of a bank, as the record lists show it. */
    static final class Record {
        int id;
        int subjectId;
        int type;
        int qType;
        int correctTimes;
        int errorTimes;
        int fraction;
        long useTime;
        String createTime;
        String updateTime;
    }

    /** One scratch-paper picture on a question. */
    static final class Note {
        int id;
        int subjectId;
        int questionId;
        String img;
        String createTime;
    }

    /** One user's practice data. */
    static final class Practice {
        /** Question id to the last answer's result: the marks the practice screens show. */
        final Map<Integer, Boolean> marks = new HashMap<>();
        /** Question id to the times it was answered wrong: the mistake book, newest last. */
        final Map<Integer, Integer> wrong = new LinkedHashMap<>();
        /** "subjectId/type/qType" to the 0-based question to resume at. */
        final Map<String, Integer> positions = new HashMap<>();
        /** Newest first. */
        final List<Record> records = new ArrayList<>();
        final Set<Integer> collected = new LinkedHashSet<>();
        /** Question id to when it was collected. */
        final Map<Integer, String> collectedAt = new HashMap<>();
        final List<Note> notes = new ArrayList<>();
        /** "questionId/explainType" of the AI explanations already given. */
        final Set<String> explained = new HashSet<>();
        /** "subjectId/type/qType" to the end (ms) of the practice time bought. */
        final Map<String, Long> timeUntil = new HashMap<>();
        /** "subjectId/praType" to the question ids of the last N-question, special, contest or review set. */
        final Map<String, List<Integer>> sets = new HashMap<>();
    }

    private static final Map<State, QuestionArea> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    final State state;
    private final StandInServer server;
    private final Map<String, Practice> practices = new HashMap<>();
    /** Question id to {answers, wrong answers} of all users, for the error rate. */
    private final Map<Integer, int[]> answerCounts = new HashMap<>();
    /** The error reports sent, as {subjectId, questionId, onlyId, createTime}. */
    final List<JsonObject> errorReports = new ArrayList<>();
    private final Random random = new Random();

    private QuestionArea(StandInServer server) {
        this.server = server;
        this.state = server.state;
    }

    /** The practice area of the server whose state this is. */
    static QuestionArea of(State state) {
        return AREAS.get(state);
    }

    static void register(StandInServer s) {
        QuestionArea a = new QuestionArea(s);
        AREAS.put(s.state, a);
        a.on("/question/getAllPractice", a::allPractice);
        a.on("/question/getPracticeData", a::allPractice);
        a.on("/question/loadQuestionsAt", a::questionsAt);
        a.on("/question/getTypePractice", a::typePractice);
        a.on("/question/loadSequenceQuestions", a::typeQuestionsAt);
        a.on("/question/getChapterPractice", a::chapterPractice);
        a.on("/question/getCustomPractice", a::customPractice);
        a.on("/question/getQuestions", a::customPractice);
        a.on("/question/loadPracticeQuestions", a::morePractice);
        a.on("/question/getChapterList", a::chapterList);
        a.on("/question/getChapterQuestions", a::chapterQuestions);
        a.on("/question/getLastQuestion", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("lastQuestion", a.position(c, swapped(c)));
            return answer;
        });
        a.on("/question/getLastPracticeList", c -> a.restart(c, swapped(c)));
        a.on("/question/submitPracticeRecord", c -> {
            a.practice(c).positions.put(key(c, (int) c.num("type", 0), (int) c.num("qType", 0)), (int) c.num("index", 0));
            return StandInServer.ok("成功");
        });
        a.on("/question/resetPracticeRecord", a::reset);
        a.on("/question/submitAnswer", a::answer);
        a.on("/question/collectQuestion", a::collect);
        a.on("/question/saveNote", a::saveNote);
        a.on("/question/getNoteList", a::noteList);
        a.on("/question/deleteNote", a::deleteNote);
        a.on("/question/reportQuestionError", a::report);
        a.on("/question/getQuestion", a::questionDetail);
        a.on("/question/getQuestionSubject", a::questionSubject);
        a.on("/search/searchTopic", a::search);
        a.on("/question/getRecordList", a::records);
        a.on("/question/getRecordPage", a::records);
        a.on("/question/deleteRecord", c -> {
            a.practice(c).records.removeIf(r -> r.id == c.num("id", -1));
            return StandInServer.ok("删除成功");
        });
        a.on("/question/deleteAllRecords", c -> {
            a.practice(c).records.clear();
            return StandInServer.ok("删除成功");
        });
        a.on("/question/getSubjectRecord", a::subjectRecord);
        a.on("/question/getSubjectAvgScore", a::subjectProgress);
        a.on("/question/getPageStatistics", a::statistics);
        a.on("/vip/reportNewId", c -> a.recordId(c, true));
        a.on("/vip/reportLastId", c -> a.recordId(c, false));
        a.on("/vip/reportPracticeResult", a::recordResult);
        a.on("/vip/checkVipExpire", a::timeLeft);
        a.on("/vip/purchaseTime", a::buyTime);
        a.on("/vip/queryAiInfo", a::aiExplain);
        // The practice screen's ad settings: an interstitial every studyChaPing questions, and the
        // banner refreshed every adInterval seconds.
        JsonObject ads = s.state.seed.getAsJsonObject("app").getAsJsonObject("adConfig");
        a.on("/ad/getStudyInterstitialConfig", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.add("studyChaPing", ads.get("studyChaPing"));
            return answer;
        });
        a.on("/vip/queryMemberExpire", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.add("time", ads.get("adInterval"));
            return answer;
        });
    }

    private void on(String path, StandInServer.Handler h) {
        server.on(path, c -> {
            synchronized (this) {
                return h.handle(c);
            }
        });
    }

    // ---- banks and questions --------------------------------------------------------------------

    JsonObject bank(int id) {
        for (JsonElement b : state.seed.getAsJsonArray("banks")) {
            if (b.getAsJsonObject().get("id").getAsInt() == id) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bank's questions in their order (rank 1 first). */
    List<JsonObject> questions(int subjectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement q : state.seed.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("subjectId").getAsInt() == subjectId) {
                list.add(q.getAsJsonObject());
            }
        }
        return list;
    }

    /** A question or a composite question's part, by id; null when none. */
    JsonObject question(int id) {
        for (JsonElement e : state.seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("id").getAsInt() == id) {
                return q;
            }
            if (q.has("childTmList")) {
                for (JsonElement child : q.getAsJsonArray("childTmList")) {
                    if (child.getAsJsonObject().get("id").getAsInt() == id) {
                        return child.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The seeded question whose picture this is (the same content), null when none: text recognition can't be
     * had here, so the stand-in knows only its own questions' pictures. A photo of one, cropped with plain
     * margins or bands and saved anew, is that picture when their thumbnails ({@link #thumbnail}) differ
     * by less than {@link #PICTURE_DIFF} on average; the closest such question is the answer.
     */
    JsonObject questionOfPicture(byte[] picture) {
        int[] seen = thumbnail(picture);
        if (seen == null) {
            return null;
        }
        JsonObject best = null;
        int bestDiff = PICTURE_DIFF * seen.length;
        for (JsonElement e : state.seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int[] own = q.has("pic") ? thumbnail(server.file(text(q, "pic"))) : null;
            int diff = 0;
            for (int i = 0; own != null && i < own.length; i++) {
                diff += Math.abs(own[i] - seen[i]);
            }
            if (own != null && diff < bestDiff) {
                best = q;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * A picture's content as THUMBNAIL x THUMBNAIL grey levels (0-255): its edge rows and columns are
     * cut off while they are plain (one shade, give or take a JPEG's noise), and the rest is averaged
     * into cells. Null for bytes that are no picture, or a picture with nothing but plain shades.
     */
    private static int[] thumbnail(byte[] bytes) {
        BufferedImage image;
        try {
            image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            return null;
        }
        int w = image.getWidth();
        int[] grey = image.getRGB(0, 0, w, image.getHeight(), null, 0, w);
        for (int i = 0; i < grey.length; i++) {
            grey[i] = ((grey[i] >> 16 & 255) + (grey[i] >> 8 & 255) + (grey[i] & 255)) / 3;
        }
        int l = 0, t = 0, r = w, b = image.getHeight();
        for (boolean cut = true; cut && r - l >= THUMBNAIL && b - t >= THUMBNAIL; ) {
            cut = false;
            if (plain(grey, w, l, t, l + 1, b)) { l++; cut = true; }
            if (plain(grey, w, r - 1, t, r, b)) { r--; cut = true; }
            if (plain(grey, w, l, t, r, t + 1)) { t++; cut = true; }
            if (plain(grey, w, l, b - 1, r, b)) { b--; cut = true; }
        }
        if (r - l < THUMBNAIL || b - t < THUMBNAIL) {
            return null;
        }
        int[] cells = new int[THUMBNAIL * THUMBNAIL];
        int[] count = new int[cells.length];
        for (int y = t; y < b; y++) {
            for (int x = l; x < r; x++) {
                int i = (y - t) * THUMBNAIL / (b - t) * THUMBNAIL + (x - l) * THUMBNAIL / (r - l);
                cells[i] += grey[y * w + x];
                count[i]++;
            }
        }
        for (int i = 0; i < cells.length; i++) {
            cells[i] /= count[i];
        }
        return cells;
    }

    /** Whether the grey levels in [x0, x1) x [y0, y1) are one shade, give or take 24. */
    private static boolean plain(int[] grey, int w, int x0, int y0, int x1, int y1) {
        int min = 255, max = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                min = Math.min(min, grey[y * w + x]);
                max = Math.max(max, grey[y * w + x]);
            }
        }
        return max - min <= 24;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static int price(JsonObject bank) {
        return bank.has("userReward") ? bank.get("userReward").getAsInt() : 0;
    }

    static String owner(JsonObject bank) {
        return text(bank, "onlyId");
    }

    /** The owner, a buyer, or anyone when the bank is free. */
    boolean mayPractise(State.User u, JsonObject bank) {
        return price(bank) == 0 || owner(bank).equals(u.onlyId)
                || PointsArea.of(state).bought(u.onlyId, id(bank));
    }

    /** userAll: the whole list for a member or with practice time bought, else the free questions. */
    int freeCount(State.User u, int subjectId, String timeKey, int allNum) {
        Long until = timeKey == null ? null : practice(u).timeUntil.get(timeKey);
        boolean paid = PointsArea.of(state).isMember(u) || (until != null && until > System.currentTimeMillis());
        return paid ? allNum : Math.min(FREE_QUESTIONS, allNum);
    }

    // ---- the user's data ------------------------------------------------------------------------

    Practice practice(String onlyId) {
        return practices.computeIfAbsent(onlyId, k -> new Practice());
    }

    private Practice practice(State.User u) {
        return practice(u.onlyId);
    }

    private Practice practice(Call c) {
        return practice(c.user);
    }

    private static String key(Call c, int type, int qType) {
        return c.num("subjectId", 0) + "/" + type + "/" + qType;
    }

    /** The position key of getLastQuestion and getLastPracticeList, whose type and qType are swapped. */
    private static String swapped(Call c) {
        return key(c, (int) c.num("qType", 0), (int) c.num("type", 0));
    }

    private int position(Call c, String key) {
        return practice(c).positions.getOrDefault(key, 0);
    }

    /** The question as the user gets it: its rank, collect mark, notes, error rate and AI rows. */
    JsonObject show(JsonObject q, Practice p, int rank) {
        JsonObject o = q.deepCopy();
        int id = id(q);
        o.addProperty("rank", rank);
        o.addProperty("collectType", p.collected.contains(id) ? 1 : 0);
        o.addProperty("note", p.notes.stream().filter(n -> n.questionId == id)
                .map(n -> n.id + "#" + n.img).collect(Collectors.joining(",")));
        int[] counts = answerCounts.getOrDefault(id, new int[2]);
        o.addProperty("errorRate", counts[0] == 0 ? 0f : counts[1] * 1f / counts[0]);
        JsonObject bank = bank(q.get("subjectId").getAsInt());
        if (bank != null) {
            o.addProperty("subjectName", text(bank, "subjectName"));
        }
        if (o.has("pic") && o.get("pic").getAsString().startsWith("/")) {
            o.addProperty("pic", server.url() + o.get("pic").getAsString());
        }
        JsonObject ai = new JsonObject();
        ai.addProperty("aiName", "AI");
        ai.addProperty("explainType", 1);
        ai.addProperty("url", "");
        ai.addProperty("isBuy", p.explained.contains(id + "/1"));
        JsonArray aiList = new JsonArray();
        aiList.add(ai);
        o.add("aiInfoList", aiList);
        if (q.has("childTmList")) {
            JsonArray children = new JsonArray();
            for (JsonElement child : q.getAsJsonArray("childTmList")) {
                children.add(show(child.getAsJsonObject(), p, rank));
            }
            o.add("childTmList", children);
        }
        return o;
    }

    /**
     * A LianxiBean: list[from, to) with ranks, the marks of the whole list (keyed by question id,
     * ranked in the list) and its collected questions.
     */
    private JsonObject lianxi(Call c, List<JsonObject> list, int from, int to, int qNum, String timeKey) {
        Practice p = practice(c);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(to, list.size()); i++) {
            page.add(show(list.get(i), p, i + 1));
        }
        JsonObject errors = new JsonObject();
        JsonObject rights = new JsonObject();
        JsonObject collects = new JsonObject();
        int subjectId = (int) c.num("subjectId", 0);
        for (int i = 0; i < list.size(); i++) {
            int id = id(list.get(i));
            Boolean right = p.marks.get(id);
            if (right != null) {
                JsonObject mark = new JsonObject();
                mark.addProperty("id", id);
                mark.addProperty("qId", id);
                mark.addProperty("rank", i + 1);
                mark.addProperty("subjectId", subjectId);
                mark.addProperty("onlyId", c.user.onlyId);
                (right ? rights : errors).add(String.valueOf(id), mark);
            }
            if (p.collected.contains(id)) {
                JsonObject collect = new JsonObject();
                collect.addProperty("id", id);
                collect.addProperty("qId", id);
                collect.addProperty("collectType", 1);
                collects.add(String.valueOf(id), collect);
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonQuestionBankList", page);
        answer.add("commonUserErrorInfoMap", errors);
        answer.add("commonUserCorrectInfoMap", rights);
        answer.add("collectMap", collects);
        answer.addProperty("qNum", qNum);
        answer.addProperty("allNum", list.size());
        answer.addProperty("errorNum", errors.size());
        answer.addProperty("correctNum", rights.size());
        answer.addProperty("userAll", freeCount(c.user, subjectId, timeKey, list.size()));
        return answer;
    }

    /** Checks the bank and the user's access to it; null when the user may practise it. */
    private JsonObject refused(Call c) {
        JsonObject bank = bank((int) c.num("subjectId", 0));
        if (bank == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        return mayPractise(c.user, bank) ? null : StandInServer.fail(FAIL, "请先解锁题组");
    }

    // ---- practice lists ---------------------------------------------------------------------------

    /** In order from the resume position (praType 0). */
    private JsonObject allPractice(Call c) {
        JsonObject no = refused(c);
        if (no != null) {
            return no;
        }
        List<JsonObject> list = questions((int) c.num("subjectId", 0));
        int qNum = Math.min(position(c, key(c, 1, 5)), list.size());
        int from = Math.max(0, qNum - 3);
        return lianxi(c, list, from, from + PAGE, qNum, key(c, 1, 5));
    }

    /** The page of the ordered list around the 1-based index. */
    private JsonObject questionsAt(Call c) {
        JsonObject no = refused(c);
        if (no != null) {
            return no;
        }
        List<JsonObject> list = questions((int) c.num("subjectId", 0));
        int from = Math.max(0, (int) c.num("index", 1) - 1 - PAGE / 2);
        return lianxi(c, list, from, from + PAGE, position(c, key(c, 1, 5)), key(c, 1, 5));
    }

    private List<JsonObject> ofType(Call c) {
        int qType = (int) c.num("qType", 0);
        return questions((int) c.num("subjectId", 0)).stream()
                .filter(q -> q.get("qType").getAsInt() == qType).collect(Collectors.toList());
    }

    /** One question type (praType 3), ranked within the type. */
    private JsonObject typePractice(Call c) {
        JsonObject no = refused(c);
        if (no != null) {
            return no;
        }
        int pageNum = (int) c.num("pageNum", PAGE);
        int from = (int) c.num("beginIndex", 0) * pageNum;
        String key = key(c, 0, (int) c.num("qType", 0));
        return lianxi(c, ofType(c), from, from + pageNum, position(c, key), key);
    }

    private JsonObject typeQuestionsAt(Call c) {
        JsonObject no = refused(c);
        if (no != null) {
            return no;
        }
        int pageNum = (int) c.num("pageNum", PAGE);
        int from = Math.max(0, (int) c.num("index", 1) - 1 - pageNum / 2);
        String key = key(c, 0, (int) c.num("qType", 0));
        return lianxi(c, ofType(c), from, from + pageNum, position(c, key), key);
    }

    /** The bank in the order of its chapters (praType 9). */
    private List<JsonObject> byChapter(int subjectId) {
        List<String> chapters = new ArrayList<>();
        JsonObject bank = bank(subjectId);
        if (bank != null && bank.has("chapters")) {
            for (JsonElement ch : bank.getAsJsonArray("chapters")) {
                chapters.add(text(ch.getAsJsonObject(), "name"));
            }
        }
        List<JsonObject> list = new ArrayList<>(questions(subjectId));
        list.sort((a, b) -> Integer.compare(chapterIndex(chapters, a), chapterIndex(chapters, b)));
        return list;
    }

    private static int chapterIndex(List<String> chapters, JsonObject q) {
        int i = chapters.indexOf(text(q, "chapter"));
        return i < 0 ? chapters.size() : i;
    }

    private JsonObject chapterPractice(Call c) {
        JsonObject no = refused(c);
        if (no != null) {
            return no;
        }
        String key = key(c, 2, 6);
        return lianxi(c, byChapter((int) c.num("subjectId", 0)), 0, PAGE, position(c, key), key);
    }

    /**
     * N questions (1, count of them at random), special (6, the bank's hardest first by error rate),
     * contest (7, shuffled) and review (8, the user's wrong ones). The set is kept for its later pages.
     * The mock exam (2) is {@link RecordsArea#exam}'s.
     */
    private JsonObject customPractice(Call c) {
        JsonObject no = refused(c);
        if (no != null) {
            return no;
        }
        int subjectId = (int) c.num("subjectId", 0);
        int type = (int) c.num("type", 0);
        Practice p = practice(c);
        List<JsonObject> list = new ArrayList<>(questions(subjectId));
        switch (type) {
            case 0: // the older home's practice: the bank in order, as the practice in order answers it
                return allPractice(c);
            case EXAM:
                return RecordsArea.of(state).exam(c);
            case COUNT:
                Collections.shuffle(list, random);
                list = list.subList(0, Math.min(list.size(), (int) c.num("count", 0)));
                break;
            case SPECIAL:
                list.sort((a, b) -> Float.compare(errorRate(id(b)), errorRate(id(a))));
                break;
            case CONTEST:
                Collections.shuffle(list, random);
                break;
            case REVIEW:
                list.removeIf(q -> !p.wrong.containsKey(id(q)));
                if (list.isEmpty()) {
                    return StandInServer.fail(FAIL, "暂无错题");
                }
                break;
            default:
                return StandInServer.fail(FAIL, "暂不支持此练习");
        }
        p.sets.put(subjectId + "/" + type, list.stream().map(QuestionArea::id).collect(Collectors.toList()));
        int pageNum = (int) c.num("pageNum", PAGE);
        int from = (int) c.num("beginIndex", 0) * pageNum;
        return lianxi(c, list, from, type == COUNT ? list.size() : from + pageNum, 0, null);
    }

    private float errorRate(int id) {
        int[] counts = answerCounts.getOrDefault(id, new int[2]);
        return counts[0] == 0 ? 0f : counts[1] * 1f / counts[0];
    }

    /** The next page of a chapter (9) or custom practice. */
    private JsonObject morePractice(Call c) {
        int subjectId = (int) c.num("subjectId", 0);
        int type = (int) c.num("type", 0);
        List<JsonObject> list;
        String key = null;
        if (type == CHAPTERS) {
            list = byChapter(subjectId);
            key = key(c, 2, 6);
        } else {
            List<Integer> ids = practice(c).sets.getOrDefault(subjectId + "/" + type, new ArrayList<>());
            list = ids.stream().map(this::question).filter(q -> q != null).collect(Collectors.toList());
        }
        int pageNum = (int) c.num("pageNum", PAGE);
        int from = (int) c.num("beginIndex", 0) * pageNum;
        return lianxi(c, list, from, from + pageNum, key == null ? 0 : position(c, key), key);
    }

    /** The bank's chapters with their question counts; a "parent##child" chapter is a sub-chapter. */
    private JsonObject chapterList(Call c) {
        JsonObject bank = bank((int) c.num("subjectId", 0));
        if (bank == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        List<JsonObject> questions = questions(id(bank));
        JsonArray chapters = new JsonArray();
        if (bank.has("chapters")) {
            for (JsonElement ch : bank.getAsJsonArray("chapters")) {
                String name = text(ch.getAsJsonObject(), "name");
                JsonObject row = new JsonObject();
                row.addProperty("chapter", name);
                row.addProperty("qNum", questions.stream().filter(q -> text(q, "chapter").equals(name)).count());
                JsonArray subs = new JsonArray();
                questions.stream().map(q -> text(q, "chapter")).filter(n -> n.startsWith(name + "##")).distinct()
                        .forEach(n -> {
                            JsonObject sub = new JsonObject();
                            sub.addProperty("chapter", n.substring(name.length() + 2));
                            sub.addProperty("qNum", questions.stream().filter(q -> text(q, "chapter").equals(n)).count());
                            subs.add(sub);
                        });
                row.add("commonQuestionBankList", subs);
                chapters.add(row);
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("chapterList", chapters);
        return answer;
    }

    /** One chapter's questions (praType 4). */
    private JsonObject chapterQuestions(Call c) {
        JsonObject no = refused(c);
        if (no != null) {
            return no;
        }
        String name = c.str("chapterName");
        List<JsonObject> list = questions((int) c.num("subjectId", 0)).stream()
                .filter(q -> text(q, "chapter").equals(name)).collect(Collectors.toList());
        return lianxi(c, list, 0, list.size(), 0, null);
    }

    // ---- answers, positions, records ---------------------------------------------------------------

    private JsonObject answer(Call c) {
        int id = (int) c.num("questionId", 0);
        if (question(id) == null) {
            return StandInServer.fail(FAIL, "题目不存在");
        }
        boolean right = Boolean.parseBoolean(c.str("isRight"));
        Practice p = practice(c);
        p.marks.put(id, right);
        if (!right) {
            p.wrong.merge(id, 1, Integer::sum);
        }
        int[] counts = answerCounts.computeIfAbsent(id, k -> new int[2]);
        counts[0]++;
        counts[1] += right ? 0 : 1;
        PointsArea.of(state).answered(c.user, right);
        return StandInServer.ok("成功");
    }

    /** Clears the mode's marks and resume position: mode 0 in order, 3 one type, 2 with type 6 by chapter. */
    private JsonObject reset(Call c) {
        int subjectId = (int) c.num("subjectId", 0);
        int mode = (int) c.num("mode", 0);
        int type = (int) c.num("type", 0);
        Practice p = practice(c);
        List<JsonObject> list = questions(subjectId);
        if (mode == 3) {
            list.removeIf(q -> q.get("qType").getAsInt() != type);
            p.positions.remove(key(c, 0, type));
        } else if (mode == 2) {
            p.positions.remove(key(c, 2, 6));
        } else {
            p.positions.remove(key(c, 1, 5));
        }
        clearMarks(p, list);
        return StandInServer.ok("成功");
    }

    /** Starting a mode again from its first question. */
    private JsonObject restart(Call c, String key) {
        Practice p = practice(c);
        p.positions.remove(key);
        List<JsonObject> list = questions((int) c.num("subjectId", 0));
        if (c.num("qType", 0) == 0) {
            // By type: "type" names the question type.
            int qType = (int) c.num("type", 0);
            list.removeIf(q -> q.get("qType").getAsInt() != qType);
        }
        clearMarks(p, list);
        return StandInServer.ok("成功");
    }

    private static void clearMarks(Practice p, List<JsonObject> list) {
        for (JsonObject q : list) {
            p.marks.remove(id(q));
            if (q.has("childTmList")) {
                q.getAsJsonArray("childTmList").forEach(ch -> p.marks.remove(id(ch.getAsJsonObject())));
            }
        }
    }

    /** A new record for the session, or the latest of the same bank and mode to continue. */
    private JsonObject recordId(Call c, boolean fresh) {
        int subjectId = (int) c.num("subjectId", 0);
        if (bank(subjectId) == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        int type = (int) c.num("type", 0);
        int qType = (int) c.num("qType", 0);
        Practice p = practice(c);
        Record r = fresh ? null : p.records.stream()
                .filter(x -> x.subjectId == subjectId && x.type == type && x.qType == qType).findFirst().orElse(null);
        if (r == null) {
            r = new Record();
            r.id = (int) state.nextId();
            r.subjectId = subjectId;
            r.type = type;
            r.qType = qType;
            r.createTime = State.now();
        } else {
            p.records.remove(r);
        }
        r.updateTime = State.now();
        p.records.add(0, r);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("id", r.id);
        return answer;
    }

    /** Adds to the record: 1 in correctTimes or errorTimes counts one answer, a useTime >= 0 seconds spent. */
    private JsonObject recordResult(Call c) {
        long id = c.num("id", -1);
        Record r = practice(c).records.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (r == null) {
            return StandInServer.fail(FAIL, "记录不存在");
        }
        r.correctTimes += c.num("correctTimes", -1) > 0 ? 1 : 0;
        r.errorTimes += c.num("errorTimes", -1) > 0 ? 1 : 0;
        r.useTime += Math.max(0, c.num("useTime", -1));
        r.fraction = Math.max(r.fraction, (int) c.num("fraction", -1));
        r.updateTime = State.now();
        return StandInServer.ok("成功");
    }

    /** A record as a TzDataBean row: its bank, answers and time. */
    private JsonObject row(Record r) {
        JsonObject o = new JsonObject();
        JsonObject bank = bank(r.subjectId);
        o.addProperty("id", r.id);
        o.addProperty("subjectId", r.subjectId);
        o.addProperty("subjectName", bank == null ? "" : text(bank, "subjectName"));
        o.addProperty("label", bank == null ? "" : text(bank, "label"));
        o.addProperty("source", bank == null ? 0 : bank.get("source").getAsInt());
        o.addProperty("qNum", questions(r.subjectId).size());
        o.addProperty("practiceType", r.type);
        o.addProperty("correctTimes", r.correctTimes);
        o.addProperty("errorTimes", r.errorTimes);
        o.addProperty("useTime", r.useTime);
        o.addProperty("fraction", r.fraction);
        o.addProperty("createTime", State.appTime(r.createTime));
        o.addProperty("updateTime", State.appTime(r.updateTime));
        return o;
    }

    private JsonObject records(Call c) {
        List<Record> records = practice(c).records;
        int pageNum = (int) c.num("pageNum", PAGE);
        int from = (int) c.num("beginIndex", 0) * pageNum;
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(records.size(), from + pageNum); i++) {
            list.add(row(records.get(i)));
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonSubjectRecordList", list);
        return answer;
    }

    /** Sums of records: useTime, correctTimes, errorTimes, and the best fraction. */
    private static JsonObject sum(List<Record> records) {
        JsonObject o = new JsonObject();
        o.addProperty("useTime", records.stream().mapToLong(r -> r.useTime).sum());
        o.addProperty("correctTimes", records.stream().mapToInt(r -> r.correctTimes).sum());
        o.addProperty("errorTimes", records.stream().mapToInt(r -> r.errorTimes).sum());
        o.addProperty("fraction", records.stream().mapToInt(r -> r.fraction).max().orElse(0));
        return o;
    }

    /** A bank's practice (record) and mock exams (record 2, praType 2). */
    private JsonObject subjectRecord(Call c) {
        int subjectId = (int) c.num("subjectId", 0);
        List<Record> mine = practice(c).records.stream().filter(r -> r.subjectId == subjectId).collect(Collectors.toList());
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonSubjectRecord", sum(mine.stream().filter(r -> r.type != 2).collect(Collectors.toList())));
        answer.add("commonSubjectRecord2", sum(mine.stream().filter(r -> r.type == 2).collect(Collectors.toList())));
        return answer;
    }

    /** The home card: the bank with the questions of it answered right and wrong (last answers). */
    private JsonObject subjectProgress(Call c) {
        JsonObject bank = bank((int) c.num("subjectId", 0));
        if (bank == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        Practice p = practice(c);
        List<JsonObject> list = questions(id(bank));
        JsonObject o = new JsonObject();
        o.addProperty("subjectId", id(bank));
        o.addProperty("subjectName", text(bank, "subjectName"));
        o.addProperty("label", text(bank, "label"));
        o.addProperty("qNum", list.size());
        o.addProperty("correctTimes", list.stream().filter(q -> Boolean.TRUE.equals(p.marks.get(id(q)))).count());
        o.addProperty("errorTimes", list.stream().filter(q -> Boolean.FALSE.equals(p.marks.get(id(q)))).count());
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonSubjectRecord", o);
        return answer;
    }

    /** All records summed; fraction counts the practice sessions. */
    private JsonObject statistics(Call c) {
        List<Record> records = practice(c).records;
        JsonObject all = sum(records);
        all.addProperty("fraction", records.size());
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonSubjectRecord", all);
        return answer;
    }

    // ---- practice time ------------------------------------------------------------------------------

    /** Whether practice time bought for the bank and mode is running (flag), and its seconds left. */
    private JsonObject timeLeft(Call c) {
        Long until = practice(c).timeUntil.get(key(c, (int) c.num("type", 0), (int) c.num("qType", 0)));
        long left = until == null ? 0 : (until - System.currentTimeMillis()) / 1000;
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("flag", left > 0);
        answer.addProperty("time", Math.max(0, left));
        return answer;
    }

    /** Buys the mode's practice time with 拍拍点, at the fee config's charge and hours for it. */
    private JsonObject buyTime(Call c) {
        if (bank((int) c.num("subjectId", 0)) == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        int type = (int) c.num("type", 0);
        JsonObject fee = state.seed.getAsJsonObject("prices").getAsJsonObject("feeConfig");
        // Type 1 is practice in order (charge and time 1); any other type uses charge and time 0.
        int charge = fee.get(type == 1 ? "qTypeCharge1" : "qTypeCharge0").getAsInt();
        int hours = fee.get(type == 1 ? "qTypeTime1" : "qTypeTime0").getAsInt();
        if (!PointsArea.of(state).spend(c.user, charge, "购买练习时长")) {
            return StandInServer.fail(PointsArea.SHORT, "拍拍点余额不足");
        }
        practice(c).timeUntil.put(key(c, type, (int) c.num("qType", 0)), System.currentTimeMillis() + hours * 3600_000L);
        return StandInServer.ok("购买成功");
    }

    // ---- questions: collect, notes, AI, reports, detail, search -----------------------------------

    private JsonObject collect(Call c) {
        int id = (int) c.num("questionId", 0);
        if (question(id) == null) {
            return StandInServer.fail(FAIL, "题目不存在");
        }
        Set<Integer> collected = practice(c).collected;
        boolean added = collected.add(id);
        if (!added) {
            collected.remove(id);
        }
        practice(c).collectedAt.put(id, State.now());
        return StandInServer.ok(added ? "收藏成功" : "取消收藏成功");
    }

    /** id 0 (or less) adds a note; another id changes that note's picture, an empty one removes it. */
    private JsonObject saveNote(Call c) {
        int questionId = (int) c.num("questionId", 0);
        if (question(questionId) == null) {
            return StandInServer.fail(FAIL, "题目不存在");
        }
        Practice p = practice(c);
        String img = c.str("img");
        long id = c.num("id", 0);
        Note n = p.notes.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (id > 0 && n == null) {
            return StandInServer.fail(FAIL, "稿纸不存在");
        }
        if (n == null) {
            if (img.isEmpty()) {
                return StandInServer.fail(FAIL, "稿纸为空");
            }
            n = new Note();
            n.id = (int) state.nextId();
            n.subjectId = (int) c.num("subjectId", 0);
            n.questionId = questionId;
            n.createTime = State.now();
            p.notes.add(n);
        } else if (img.isEmpty()) {
            p.notes.remove(n);
        }
        n.img = img;
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("id", n.id);
        return answer;
    }

    /** One row per question with notes (of one bank, or all with subjectId 0), newest first. */
    private JsonObject noteList(Call c) {
        Practice p = practice(c);
        int subjectId = (int) c.num("subjectId", 0);
        Map<Integer, List<Note>> byQuestion = new LinkedHashMap<>();
        for (int i = p.notes.size() - 1; i >= 0; i--) {
            Note n = p.notes.get(i);
            if (subjectId == 0 || n.subjectId == subjectId) {
                byQuestion.computeIfAbsent(n.questionId, k -> new ArrayList<>()).add(n);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        byQuestion.forEach((questionId, notes) -> {
            JsonObject q = question(questionId);
            JsonObject bank = bank(notes.get(0).subjectId);
            JsonObject row = new JsonObject();
            row.addProperty("id", questionId);
            row.addProperty("bankId", questionId);
            row.addProperty("subjectName", bank == null ? "" : text(bank, "subjectName"));
            row.addProperty("question", text(q, "question"));
            row.addProperty("qType", q.get("qType").getAsInt());
            row.addProperty("note", notes.stream().map(n -> n.id + "#" + n.img).collect(Collectors.joining(",")));
            row.addProperty("createTime", State.appTime(notes.get(0).createTime));
            rows.add(row);
        });
        int pageNum = (int) c.num("pageNum", PAGE);
        int from = (int) c.num("beginIndex", 0) * pageNum;
        JsonArray list = new JsonArray();
        rows.stream().skip(Math.max(0, from)).limit(pageNum).forEach(list::add);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionNoteList", list);
        return answer;
    }

    /** Removes the user's notes on the question id. */
    private JsonObject deleteNote(Call c) {
        int questionId = (int) c.num("id", 0);
        boolean removed = practice(c).notes.removeIf(n -> n.questionId == questionId);
        return removed ? StandInServer.ok("删除成功") : StandInServer.fail(FAIL, "稿纸不存在");
    }

    /** The stand-in AI explanation: the question's answer and its own stored explanation. */
    private JsonObject aiExplain(Call c) {
        int id = (int) c.num("questionId", 0);
        JsonObject q = question(id);
        if (q == null) {
            return StandInServer.fail(FAIL, "题目不存在");
        }
        practice(c).explained.add(id + "/" + c.num("explainType", 1));
        StringBuilder explain = new StringBuilder();
        if (!text(q, "answer").isEmpty()) {
            explain.append("正确答案：").append(text(q, "answer").replaceAll("[【】]", " ").trim()).append("。");
        }
        for (String name : new String[]{"explain1", "explain2", "explain3", "explain4", "explain5"}) {
            explain.append(text(q, name));
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("explain", explain.toString());
        return answer;
    }

    private JsonObject report(Call c) {
        int subjectId = (int) c.num("subjectId", 0);
        int questionId = (int) c.num("questionId", 0);
        JsonObject q = question(questionId);
        if (q == null || q.get("subjectId").getAsInt() != subjectId) {
            return StandInServer.fail(FAIL, "题目不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("subjectId", subjectId);
        r.addProperty("questionId", questionId);
        r.addProperty("onlyId", c.user.onlyId);
        r.addProperty("createTime", State.now());
        errorReports.add(r);
        return StandInServer.ok("上报成功");
    }

    private JsonObject questionDetail(Call c) {
        JsonObject q = question((int) c.num("questionId", 0));
        if (q == null) {
            return StandInServer.fail(FAIL, "题目不存在");
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("commonQuestionBank", show(q, practice(c), 0));
        return answer;
    }

    private JsonObject questionSubject(Call c) {
        JsonObject bank = bank((int) c.num("subjectId", 0));
        if (bank == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionSubject", SubjectArea.subject(this, bank));
        return answer;
    }

    /** Questions of the bank whose question, options, answer or explanation hold the text. */
    private JsonObject search(Call c) {
        String text = c.str("searchContent").trim();
        if (text.isEmpty()) {
            return StandInServer.fail(FAIL, "请输入搜索内容");
        }
        Predicate<JsonObject> hit = q -> q.entrySet().stream().anyMatch(e -> (e.getKey().startsWith("option")
                || e.getKey().equals("question") || e.getKey().equals("answer") || e.getKey().equals("explain1"))
                && e.getValue().getAsString().contains(text));
        Practice p = practice(c);
        JsonArray result = new JsonArray();
        List<JsonObject> list = questions((int) c.num("subjectId", 0));
        for (int i = 0; i < list.size(); i++) {
            if (hit.test(list.get(i))) {
                JsonObject o = show(list.get(i), p, i + 1);
                o.addProperty("qNum", i + 1);
                result.add(o);
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("result", result);
        return answer;
    }
}
