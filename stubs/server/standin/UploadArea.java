package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server, build your own bank: the upload centre (its banners, its prices and the daily
 * free AI edits), the import of an uploaded file, taken from the OSS store, into a bank of the
 * user's, the upload history, and the user's own banks: rename, delete, hide or unhide, merge.
 * <p>
 * An uploaded text becomes questions the same way for each mode (AI, manual, template), in the
 * format of the sample template (stubs/server/files/upload-template.txt): blocks split by a blank
 * line, each a question, its options "A、...", "答案：" and "解析："; a first block of one line
 * without an answer names the bank. The fee (拍拍点, through {@link PointsArea}) is checked before
 * the import and paid only when the file gave questions. The banks go into the seed's "banks" and
 * "questions" (owner "onlyId", "status" "3" when hidden, "subjectIdStr" the banks merged), so the
 * other areas list and practise them; public lists show only those {@link #listed}.
 */
final class UploadArea {

    private static final int FAIL = 201;
    /** The prices of a manual edit, an AI edit past the free ones, and a template import. */
    static final int MONEY = 20, AI_MONEY = 5, TEMPLATE_MONEY = 0;
    /** Free AI edits a day, and the largest file an AI edit takes (bytes). */
    static final int AI_FREE = 3, AI_SIZE = 5 * 1024 * 1024;
    /** The upload kinds as the app labels them (a bank's and a record's "type"). */
    static final int TEMPLATE = 0, MANUAL = 1, AI = 2;
    private static final String[] KIND_NAMES = {"模板导题", "人工编辑", "AI编辑"};
    private static final String SAMPLE = "/files/upload-template.txt";
    /** The upload centre's banners: picture, status (the app's banner action). */
    private static final String[][] BANNERS = {{"/files/banner-bank.png", "6"}, {"/files/banner-welfare.png", "7"}};

    /** One uploaded file and what came of it; id is the bank's id. */
    static final class Upload {
        int id;
        String onlyId;
        int type;
        String url;
        int size;
        String name;
        int qNum;
        String createTime;
    }

    private final State state;
    private final QuestionArea questions;
    /** Newest first. */
    final List<Upload> uploads = new ArrayList<>();
    /** onlyId to the day and the AI edits of that day. */
    private final Map<String, Object[]> aiUses = new HashMap<>();

    private UploadArea(State state) {
        this.state = state;
        this.questions = QuestionArea.of(state);
    }

    /** Needs QuestionArea registered first. */
    static void register(StandInServer s) {
        UploadArea a = new UploadArea(s.state);
        Path dir = Path.of(System.getProperty(StandInServer.SETTING_DIR, "stubs/server"));
        try {
            s.putFile(SAMPLE, Files.readAllBytes(dir.resolve(SAMPLE.substring(1))));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        a.on(s, "/upload/getBannerList", c -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < BANNERS.length; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("id", i + 1);
                b.addProperty("gameBanner", c.server.url() + BANNERS[i][0]);
                b.addProperty("status", Integer.parseInt(BANNERS[i][1]));
                list.add(b);
            }
            JsonObject answer = StandInServer.ok("成功");
            answer.add("nleeGameBannerList", list);
            return answer;
        });
        a.on(s, "/upload/getUploadInfo", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("money", MONEY);
            answer.addProperty("aiMoney", AI_MONEY);
            answer.addProperty("templateMoney", TEMPLATE_MONEY);
            answer.addProperty("url", c.server.url() + SAMPLE);
            return answer;
        });
        a.on(s, "/upload/fetchAiConfig", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("time", AI_FREE);
            answer.addProperty("size", AI_SIZE);
            answer.addProperty("count", a.aiUsesToday(c.user));
            return answer;
        });
        a.on(s, "/upload/uploadAi", c -> a.upload(c, AI));
        a.on(s, "/upload/uploadArtificial", c -> a.upload(c, MANUAL));
        a.on(s, "/upload/uploadTemplate", c -> a.upload(c, TEMPLATE));
        a.on(s, "/subject/getQuestionSubjectList", a::history);
        a.on(s, "/subject/renameSubject", c -> a.rename(c, (int) c.num("subjectId", 0), c.str("name")));
        a.on(s, "/subject/modifyTitle", c -> a.rename(c, (int) c.num("id", 0), c.str("title")));
        a.on(s, "/user/requestHide", a::hide);
        a.on(s, "/subject/deleteSubject", c -> a.delete(c, false));
        a.on(s, "/subject/mergeSubjects", a::merge);
        a.on(s, "/subject/cancelMerge", c -> a.delete(c, true));
        a.on(s, "/subject/getMergedSubjects", a::merged);
    }

    /** Handlers run under the practice area's lock, whose banks and questions they change. */
    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (questions) {
                return h.handle(c);
            }
        });
    }

    /** False for a hidden bank and a merged one: the public lists leave them out. */
    static boolean listed(JsonObject bank) {
        return !(bank.has("status") && "3".equals(bank.get("status").getAsString())) && !bank.has("subjectIdStr");
    }

    /** The createTime as the app parses it (AppUtils.parseDate, new Date(String)). */
    private static String now() {
        return State.appTime(new Date());
    }

    private int aiUsesToday(State.User u) {
        Object[] day = aiUses.get(u.onlyId);
        return day != null && LocalDate.now(PointsArea.of(state).clock).equals(day[0]) ? (int) day[1] : 0;
    }

    private int fee(State.User u, int kind) {
        return kind == MANUAL ? MONEY : kind == TEMPLATE ? TEMPLATE_MONEY : aiUsesToday(u) < AI_FREE ? 0 : AI_MONEY;
    }

    /** Imports the uploaded file into a new bank of the user's; 907 when the balance is below the fee. */
    private JsonObject upload(Call c, int kind) {
        String url = c.str("url");
        byte[] file = c.server.file(url.startsWith(c.server.url()) ? url.substring(c.server.url().length()) : url);
        if (file == null) {
            return StandInServer.fail(FAIL, "文件不存在，请重新上传");
        }
        PointsArea points = PointsArea.of(state);
        int fee = fee(c.user, kind);
        PointsArea.Account account = points.account(c.user);
        if (account.coupon + account.payCoupon < fee) {
            return StandInServer.fail(PointsArea.SHORT, "拍拍点余额不足");
        }
        Parsed parsed = parse(new String(file, StandardCharsets.UTF_8));
        Upload u = new Upload();
        u.id = (int) state.nextId();
        u.onlyId = c.user.onlyId;
        u.type = kind;
        u.url = url;
        u.size = file.length;
        u.createTime = now();
        u.name = parsed.name.isEmpty() ? "我的题库" + (uploads.stream().filter(x -> x.onlyId.equals(u.onlyId)).count() + 1)
                : parsed.name;
        u.qNum = parsed.questions.size();
        if (u.qNum > 0) {
            if (!points.spend(c.user, fee, KIND_NAMES[kind])) {
                return StandInServer.fail(PointsArea.SHORT, "拍拍点余额不足");
            }
            if (kind == AI) {
                aiUses.put(c.user.onlyId, new Object[]{LocalDate.now(points.clock), aiUsesToday(c.user) + 1});
            }
            JsonObject bank = newBank(c.user, u.id, u.name, u.createTime);
            bank.addProperty("type", kind);
            addQuestions(u.id, parsed.questions);
        }
        uploads.add(0, u);
        JsonObject answer = StandInServer.ok("上传成功");
        answer.addProperty("subjectId", u.id);
        return answer;
    }

    private JsonObject newBank(State.User u, int id, String name, String createTime) {
        JsonObject bank = new JsonObject();
        bank.addProperty("id", id);
        bank.addProperty("subjectName", name);
        bank.addProperty("label", "");
        bank.addProperty("source", 1);
        bank.addProperty("fraction", 0);
        bank.addProperty("onlyId", u.onlyId);
        bank.addProperty("status", "0");
        bank.addProperty("createTime", createTime);
        state.seed.getAsJsonArray("banks").add(bank);
        return bank;
    }

    /** Adds copies of the questions to the bank, each with a new id. */
    private void addQuestions(int subjectId, List<JsonObject> list) {
        JsonArray all = state.seed.getAsJsonArray("questions");
        for (JsonObject q : list) {
            JsonObject copy = q.deepCopy();
            copy.addProperty("id", state.nextId());
            copy.addProperty("subjectId", subjectId);
            if (copy.has("childTmList")) {
                for (JsonElement child : copy.getAsJsonArray("childTmList")) {
                    child.getAsJsonObject().addProperty("id", state.nextId());
                    child.getAsJsonObject().addProperty("subjectId", subjectId);
                }
            }
            all.add(copy);
        }
    }

    /** The user's uploads (UpRecodeBean), each with its bank's name, status and questions now. */
    private JsonObject history(Call c) {
        JsonArray list = new JsonArray();
        for (Upload u : uploads) {
            if (!u.onlyId.equals(c.user.onlyId)) {
                continue;
            }
            JsonObject bank = questions.bank(u.id);
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("type", u.type);
            o.addProperty("status", bank == null ? "1" : bank.get("status").getAsString());
            o.addProperty("url", u.url);
            o.addProperty("subjectName", bank == null ? u.name : bank.get("subjectName").getAsString());
            o.addProperty("size", String.valueOf(u.size));
            o.addProperty("createTime", u.createTime);
            o.addProperty("qNum", bank == null ? u.qNum : questions.questions(u.id).size());
            list.add(o);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionSubjectList", list);
        return answer;
    }

    /** The user's own bank of that id, null when none. */
    private JsonObject own(Call c, int id) {
        JsonObject bank = questions.bank(id);
        return bank != null && QuestionArea.owner(bank).equals(c.user.onlyId) ? bank : null;
    }

    private JsonObject rename(Call c, int id, String name) {
        JsonObject bank = own(c, id);
        if (bank == null) {
            return StandInServer.fail(FAIL, "只能修改自己的题组");
        }
        if (name.trim().isEmpty()) {
            return StandInServer.fail(FAIL, "请输入名称");
        }
        bank.addProperty("subjectName", name.trim());
        return StandInServer.ok("修改成功");
    }

    /** cmd the bank, targetData its new status: "3" hidden, "0" shown. */
    private JsonObject hide(Call c) {
        JsonObject bank = own(c, (int) c.num("cmd", 0));
        String status = c.str("targetData");
        if (bank == null) {
            return StandInServer.fail(FAIL, "只能隐藏自己的题组");
        }
        if (!status.equals("0") && !status.equals("3")) {
            return StandInServer.fail(FAIL, "状态错误");
        }
        bank.addProperty("status", status);
        return StandInServer.ok("0".equals(status) ? "已取消隐藏" : "已隐藏");
    }

    /** Deletes the user's bank and its questions; merged only a merged bank (cancelMerge). */
    private JsonObject delete(Call c, boolean merged) {
        int id = (int) c.num("subjectId", 0);
        JsonObject bank = own(c, id);
        if (bank == null || merged && !bank.has("subjectIdStr")) {
            return StandInServer.fail(FAIL, merged ? "不是合并的题组" : "只能删除自己的题组");
        }
        state.seed.getAsJsonArray("banks").remove(bank);
        state.seed.getAsJsonArray("questions").asList().removeIf(q -> q.getAsJsonObject().get("subjectId").getAsInt() == id);
        return StandInServer.ok(merged ? "已取消合并" : "删除成功");
    }

    private List<JsonObject> banks(String subjectIdStr) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : subjectIdStr.split(",")) {
            JsonObject bank = id.trim().matches("\\d+") ? questions.bank(Integer.parseInt(id.trim())) : null;
            if (bank != null && !list.contains(bank)) {
                list.add(bank);
            }
        }
        return list;
    }

    /** Merges the banks of subjectIdStr, which the user may practise, into a new bank of the user's. */
    private JsonObject merge(Call c) {
        List<JsonObject> banks = banks(c.str("subjectIdStr"));
        if (banks.size() < 2) {
            return StandInServer.fail(FAIL, "请选择至少两个题组");
        }
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bank : banks) {
            if (!questions.mayPractise(c.user, bank)) {
                return StandInServer.fail(FAIL, "未购买的题组不能合并");
            }
            names.add(bank.get("subjectName").getAsString());
            ids.add(bank.get("id").getAsString());
            list.addAll(questions.questions(bank.get("id").getAsInt()));
        }
        int id = (int) state.nextId();
        JsonObject merged = newBank(c.user, id, String.join("+", names), now());
        merged.addProperty("subjectIdStr", String.join(",", ids));
        addQuestions(id, list);
        JsonObject answer = StandInServer.ok("合并成功");
        answer.addProperty("subjectId", id);
        return answer;
    }

    /** The banks that went into a merged bank (TzHbBean). */
    private JsonObject merged(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject bank : banks(c.str("subjectIdStr"))) {
            list.add(SubjectArea.subject(questions, bank));
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionSubjects", list);
        return answer;
    }

    // ---- a text to questions ----------------------------------------------------------------------

    /** A bank made from a text: its name ("" when the text gives none) and questions. */
    static final class Parsed {
        String name = "";
        final List<JsonObject> questions = new ArrayList<>();
    }

    private static final Pattern NUMBER = Pattern.compile("^\\d+\\s*[.、．)）]\\s*");
    private static final Pattern OPTION = Pattern.compile("^([A-Ha-h])\\s*[.、．:：]\\s*(.+)$");
    private static final Pattern ANSWER = Pattern.compile("^(?:正确答案|答案)\\s*[:：]\\s*(.*)$");
    private static final Pattern EXPLAIN = Pattern.compile("^解析\\s*[:：]\\s*(.*)$");
    private static final Pattern BLANK = Pattern.compile("_{2,}|（\\s*）|\\(\\s*\\)");

    static Parsed parse(String text) {
        Parsed p = new Parsed();
        String[] blocks = text.replace("\uFEFF", "").replace("\r", "").trim().split("\n\\s*\n");
        for (int i = 0; i < blocks.length; i++) {
            JsonObject q = question(blocks[i].trim());
            if (q != null) {
                p.questions.add(q);
            } else if (i == 0 && !blocks[i].trim().contains("\n")) {
                p.name = blocks[i].trim();
            }
        }
        return p;
    }

    /**
     * One block as a question: with options, a single choice (qType 0), a multiple choice (2, an
     * answer of several letters) or a true-or-false (1, options 正确 and 错误); without, a
     * true-or-false (answer 正确/对/√ or 错误/错/×), a fill-in (4, "____" or "（）" in the text)
     * or a short answer (3). Null when the block has no question text or answer.
     */
    static JsonObject question(String block) {
        StringBuilder text = new StringBuilder();
        List<String> options = new ArrayList<>();
        String answer = "";
        String explain = "";
        String[] lines = block.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            Matcher m;
            if ((m = ANSWER.matcher(line)).matches()) {
                answer = m.group(1).trim();
            } else if ((m = EXPLAIN.matcher(line)).matches()) {
                explain = m.group(1).trim();
            } else if (i > 0 && (m = OPTION.matcher(line)).matches()) {
                options.add(m.group(1).toUpperCase() + "、" + m.group(2).trim());
            } else if (options.isEmpty() && !line.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(i == 0 ? NUMBER.matcher(line).replaceFirst("") : line);
            }
        }
        if (text.length() == 0 || answer.isEmpty()) {
            return null;
        }
        JsonObject q = new JsonObject();
        String question = text.toString();
        int qType;
        if (!options.isEmpty()) {
            answer = answer.toUpperCase().replaceAll("[^A-H]", "");
            if (answer.isEmpty()) {
                return null;
            }
            boolean judge = options.size() == 2 && options.get(0).endsWith("正确") && options.get(1).endsWith("错误");
            qType = answer.length() > 1 ? 2 : judge ? 1 : 0;
        } else if (answer.matches("正确|对|√|错误|错|×")) {
            qType = 1;
            options.add("A、正确");
            options.add("B、错误");
            answer = answer.matches("正确|对|√") ? "A" : "B";
        } else if (BLANK.matcher(question).find()) {
            qType = 4;
            question = BLANK.matcher(question).replaceAll("(#)");
        } else {
            qType = 3;
        }
        q.addProperty("qType", qType);
        q.addProperty("question", question);
        for (int i = 0; i < options.size(); i++) {
            q.addProperty("option" + (i + 1), options.get(i));
        }
        q.addProperty("answer", answer);
        q.addProperty("explain1", explain);
        return q;
    }
}
