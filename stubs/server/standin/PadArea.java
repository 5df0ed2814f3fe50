package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in server, the pad's scratch paper: each user's practice papers (the drawings saved on a
 * question of a bank, grouped by bank and question), and the paper file manager (folders in
 * folders, and the papers saved in them), with the space they take, its limit and the space
 * goods bought with 拍拍点.
 * <p>
 * Folders, files and practice papers share one id sequence, so the move calls find what they move
 * by its id alone. A parent id below 0 is the top level.
 */
final class PadArea {

    private static final int FAIL = 201;
    /** Space every user has, in bytes. */
    static final long BASE_SPACE = 100L << 20;
    /** The space goods: {id, memory (bytes), days, 拍拍点}. */
    static final long[][] GOODS = {{1, 500L << 20, 30, 50}, {2, 1L << 30, 90, 120}};

    static final class Folder {
        int id;
        int parentId = -1;
        String name;
        String createTime;
    }

    static final class PaperFile {
        int id;
        int parentId = -1;
        String name;
        String url;
        long memorySize;
        String createTime;
    }

    /** A practice paper: the drawings of one question. */
    static final class Paper {
        int id;
        int subjectId;
        int qId;
        String name;
        String leftUrl;
        String rightUrl;
        String ossUrl;
        long memorySize;
        String createTime;
    }

    /** One user's scratch paper. */
    static final class Desk {
        final Map<Integer, Folder> folders = new LinkedHashMap<>();
        final Map<Integer, PaperFile> files = new LinkedHashMap<>();
        /** Newest last. */
        final List<Paper> papers = new ArrayList<>();
        /** Space bought: {memory, end in ms}. */
        final List<long[]> bought = new ArrayList<>();
    }

    private final State state;
    private final Map<String, Desk> desks = new HashMap<>();

    private PadArea(State state) {
        this.state = state;
    }

    static void register(StandInServer s) {
        PadArea a = new PadArea(s.state);
        s.on("/pad/fetchPapers", c -> a.sync(() -> a.papersOf(c)));
        s.on("/pad/getPracticePapers", c -> a.sync(() -> a.papersOf(c)));
        s.on("/pad/deletePaper", c -> a.sync(() -> a.deletePapers(c)));
        s.on("/pad/renamePaper", c -> a.sync(() -> a.renamePaper(c)));
        s.on("/pad/postAnswer", c -> a.sync(() -> a.savePractice(c)));
        s.on("/pad/fetchFolders", c -> a.sync(() -> a.groups(c)));
        s.on("/pad/getFolderContents", c -> a.sync(() -> a.questions(c)));
        s.on("/pad/getFolders", c -> a.sync(() -> a.listing(c)));
        s.on("/pad/createFolder", c -> a.sync(() -> a.createFolder(c)));
        s.on("/pad/renameFolder", c -> a.sync(() -> a.changeFolder(c)));
        s.on("/pad/updateFile", c -> a.sync(() -> a.changeFile(c)));
        s.on("/pad/savePaper", c -> a.sync(() -> a.saveFile(c)));
        s.on("/pad/moveFile", c -> a.sync(() -> a.move(c)));
        s.on("/pad/moveFolder", c -> a.sync(() -> a.move(c)));
        s.on("/pad/getSpaceInfo", c -> a.sync(() -> a.space(c)));
        s.on("/pad/buySpace", c -> a.sync(() -> a.buySpace(c)));
    }

    private synchronized JsonObject sync(java.util.concurrent.Callable<JsonObject> h) throws Exception {
        return h.call();
    }

    private Desk desk(Call c) {
        return desks.computeIfAbsent(c.user.onlyId, k -> new Desk());
    }

    // ---- practice papers --------------------------------------------------------------------------

    private JsonObject paperRow(Paper p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("subjectId", p.subjectId);
        o.addProperty("qId", p.qId);
        o.addProperty("name", p.name);
        o.addProperty("fileName", p.name);
        o.addProperty("leftUrl", p.leftUrl);
        o.addProperty("rightUrl", p.rightUrl);
        o.addProperty("ossUrl", p.ossUrl);
        o.addProperty("midUrl", p.ossUrl);
        o.addProperty("memorySize", p.memorySize);
        o.addProperty("createTime", State.appTime(p.createTime));
        return o;
    }

    /** The papers of question id, newest first. */
    private JsonObject papersOf(Call c) {
        int qId = (int) c.num("id", -1);
        JsonArray list = new JsonArray();
        List<Paper> papers = desk(c).papers;
        for (int i = papers.size() - 1; i >= 0; i--) {
            if (papers.get(i).qId == qId) {
                list.add(paperRow(papers.get(i)));
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("userPracticePaperList", list);
        return answer;
    }

    /** Deletes one paper by id, or all papers of a bank (subjectId) or of a question (qId). */
    private JsonObject deletePapers(Call c) {
        long id = c.num("id", -1), subjectId = c.num("subjectId", -1), qId = c.num("qId", -1);
        if (id < 0 && subjectId < 0 && qId < 0) {
            return StandInServer.fail(FAIL, "参数错误");
        }
        boolean removed = desk(c).papers.removeIf(p -> id >= 0 ? p.id == id
                : subjectId >= 0 ? p.subjectId == subjectId : p.qId == qId);
        return removed ? StandInServer.ok("删除成功") : StandInServer.fail(FAIL, "稿纸不存在");
    }

    private JsonObject renamePaper(Call c) {
        String name = c.str("name").trim();
        if (name.isEmpty()) {
            return StandInServer.fail(FAIL, "名称不能为空");
        }
        for (Paper p : desk(c).papers) {
            if (p.id == c.num("id", -1)) {
                p.name = name;
                return StandInServer.ok("修改成功");
            }
        }
        return StandInServer.fail(FAIL, "稿纸不存在");
    }

    /** Saves the drawings of a question: a new paper when id is -1, else the paper id redrawn. */
    private JsonObject savePractice(Call c) {
        Desk d = desk(c);
        long id = c.num("id", -1);
        Paper p = null;
        if (id > 0) {
            p = d.papers.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (p == null) {
                return StandInServer.fail(FAIL, "稿纸不存在");
            }
        }
        int qId = (int) c.num("qId", -1);
        JsonObject q = QuestionArea.of(state).question(qId);
        if (q == null) {
            return StandInServer.fail(FAIL, "题目不存在");
        }
        long size = Math.max(0, c.num("memorySize", 0));
        if (used(d) - (p == null ? 0 : p.memorySize) + size > limit(d)) {
            return StandInServer.fail(FAIL, "稿纸空间不足，请扩容");
        }
        if (p == null) {
            p = new Paper();
            p.id = (int) state.nextId();
            p.subjectId = q.get("subjectId").getAsInt();
            p.qId = qId;
            p.name = c.str("name").isEmpty() ? "稿纸" : c.str("name");
            p.createTime = State.now();
            d.papers.add(p);
        }
        p.leftUrl = c.str("leftUrl");
        p.rightUrl = c.str("rightUrl");
        p.ossUrl = c.str("ossUrl");
        p.memorySize = size;
        JsonObject answer = StandInServer.ok("保存成功");
        answer.addProperty("id", p.id);
        return answer;
    }

    /**
     * One row per key of the papers, in the order first saved: the row that newRow makes for the
     * key, with the count (num) and the size (memorySize) of the key's papers.
     */
    private static List<JsonObject> countRows(List<Paper> papers, Function<Paper, Integer> key,
                                              Function<Integer, JsonObject> newRow) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (Paper p : papers) {
            JsonObject row = rows.computeIfAbsent(key.apply(p), k -> {
                JsonObject o = newRow.apply(k);
                o.addProperty("num", 0);
                o.addProperty("memorySize", 0L);
                return o;
            });
            row.addProperty("num", row.get("num").getAsInt() + 1);
            row.addProperty("memorySize", row.get("memorySize").getAsLong() + p.memorySize);
        }
        return new ArrayList<>(rows.values());
    }

    /** One row per bank that has papers: its id, name and paper count, in the order first saved. */
    private List<JsonObject> groupRows(Desk d) {
        return countRows(d.papers, p -> p.subjectId, s -> {
            JsonObject o = new JsonObject();
            JsonObject bank = QuestionArea.of(state).bank(s);
            String name = bank == null ? "" : bank.get("subjectName").getAsString();
            o.addProperty("id", s);
            o.addProperty("subjectId", s);
            o.addProperty("subjectName", name);
            o.addProperty("fileName", name);
            return o;
        });
    }

    private JsonObject groups(Call c) {
        JsonArray list = new JsonArray();
        groupRows(desk(c)).forEach(list::add);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("userPracticePaperList", list);
        return answer;
    }

    /** The questions of bank subjectId that have papers, with their paper counts. */
    private JsonObject questions(Call c) {
        int subjectId = (int) c.num("subjectId", -1);
        List<Paper> ofBank = desk(c).papers.stream().filter(p -> p.subjectId == subjectId).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        countRows(ofBank, p -> p.qId, id -> {
            JsonObject q = QuestionArea.of(state).question(id);
            String text = q == null || !q.has("question") ? "" : q.get("question").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("qId", id);
            o.addProperty("subjectId", subjectId);
            o.addProperty("question", text);
            o.addProperty("fileName", text);
            return o;
        }).forEach(list::add);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("userPracticePaperList", list);
        return answer;
    }

    // ---- the file manager -------------------------------------------------------------------------

    private static int parent(long id) {
        return id < 0 ? -1 : (int) id;
    }

    /** Bytes of the files in folder id and its subfolders. */
    private long folderSize(Desk d, int id) {
        long size = 0;
        for (PaperFile f : d.files.values()) {
            if (f.parentId == id) {
                size += f.memorySize;
            }
        }
        for (Folder f : d.folders.values()) {
            if (f.parentId == id) {
                size += folderSize(d, f.id);
            }
        }
        return size;
    }

    /** The folders and files in folder id (-1: the top level, which also lists the banks' papers). */
    private JsonObject listing(Call c) {
        Desk d = desk(c);
        int id = parent(c.num("id", -1));
        if (id >= 0 && !d.folders.containsKey(id)) {
            return StandInServer.fail(FAIL, "文件夹不存在");
        }
        JsonArray folders = new JsonArray();
        for (Folder f : d.folders.values()) {
            if (f.parentId == id) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("folderName", f.name);
                o.addProperty("fileName", f.name);
                o.addProperty("memorySize", folderSize(d, f.id));
                o.addProperty("createTime", State.appTime(f.createTime));
                folders.add(o);
            }
        }
        JsonArray files = new JsonArray();
        for (PaperFile f : d.files.values()) {
            if (f.parentId == id) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("fileName", f.name);
                o.addProperty("fileUrl", f.url);
                o.addProperty("memorySize", f.memorySize);
                o.addProperty("createTime", State.appTime(f.createTime));
                files.add(o);
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("userFolderList", folders);
        if (id < 0) {
            JsonArray practice = new JsonArray();
            groupRows(d).forEach(practice::add);
            answer.add("userPracticeList", practice);
        }
        answer.add("userFileList", files);
        return answer;
    }

    private JsonObject createFolder(Call c) {
        Desk d = desk(c);
        String name = c.str("name").trim();
        int parentId = parent(c.num("parentId", -1));
        if (name.isEmpty()) {
            return StandInServer.fail(FAIL, "名称不能为空");
        }
        if (parentId >= 0 && !d.folders.containsKey(parentId)) {
            return StandInServer.fail(FAIL, "文件夹不存在");
        }
        Folder f = new Folder();
        f.id = (int) state.nextId();
        f.parentId = parentId;
        f.name = name;
        f.createTime = State.now();
        d.folders.put(f.id, f);
        JsonObject answer = StandInServer.ok("创建成功");
        answer.addProperty("id", f.id);
        return answer;
    }

    private void deleteFolder(Desk d, int id) {
        d.folders.remove(id);
        d.files.values().removeIf(f -> f.parentId == id);
        for (Folder child : new ArrayList<>(d.folders.values())) {
            if (child.parentId == id) {
                deleteFolder(d, child.id);
            }
        }
    }

    /** Renames folder id; an empty name with type 1 deletes it with all it holds. */
    private JsonObject changeFolder(Call c) {
        Desk d = desk(c);
        int id = (int) c.num("id", -1);
        Folder f = d.folders.get(id);
        if (f == null) {
            return StandInServer.fail(FAIL, "文件夹不存在");
        }
        String name = c.str("name").trim();
        if (name.isEmpty()) {
            if (c.num("type", -1) != 1) {
                return StandInServer.fail(FAIL, "名称不能为空");
            }
            deleteFolder(d, id);
            return StandInServer.ok("删除成功");
        }
        f.name = name;
        return StandInServer.ok("修改成功");
    }

    /** Renames file id, or gives it a new picture (url); an empty name with type 1 deletes it. */
    private JsonObject changeFile(Call c) {
        Desk d = desk(c);
        int id = (int) c.num("id", -1);
        PaperFile f = d.files.get(id);
        if (f == null) {
            return StandInServer.fail(FAIL, "文件不存在");
        }
        String name = c.str("name").trim();
        String url = c.str("url");
        if (!url.isEmpty()) {
            f.url = url;
            return StandInServer.ok("保存成功");
        }
        if (name.isEmpty()) {
            if (c.num("type", -1) != 1) {
                return StandInServer.fail(FAIL, "名称不能为空");
            }
            d.files.remove(id);
            return StandInServer.ok("删除成功");
        }
        f.name = name;
        return StandInServer.ok("修改成功");
    }

    /** A new paper file (the picture at url) in folder parentId, within the space left. */
    private JsonObject saveFile(Call c) {
        Desk d = desk(c);
        int parentId = parent(c.num("parentId", -1));
        if (parentId >= 0 && !d.folders.containsKey(parentId)) {
            return StandInServer.fail(FAIL, "文件夹不存在");
        }
        if (c.str("url").isEmpty()) {
            return StandInServer.fail(FAIL, "稿纸为空");
        }
        long size = Math.max(0, c.num("memorySize", 0));
        if (used(d) + size > limit(d)) {
            return StandInServer.fail(FAIL, "稿纸空间不足，请扩容");
        }
        PaperFile f = new PaperFile();
        f.id = (int) state.nextId();
        f.parentId = parentId;
        f.name = c.str("name").isEmpty() ? "稿纸" : c.str("name");
        f.url = c.str("url");
        f.memorySize = size;
        f.createTime = State.now();
        d.files.put(f.id, f);
        JsonObject answer = StandInServer.ok("保存成功");
        answer.addProperty("id", f.id);
        return answer;
    }

    /** Moves the folder or file id into folder parentId; a folder never into itself or below. */
    private JsonObject move(Call c) {
        Desk d = desk(c);
        int id = (int) c.num("id", -1);
        int parentId = parent(c.num("parentId", -1));
        if (parentId >= 0 && !d.folders.containsKey(parentId)) {
            return StandInServer.fail(FAIL, "目标文件夹不存在");
        }
        Folder folder = d.folders.get(id);
        if (folder != null) {
            for (int p = parentId; p >= 0; p = d.folders.get(p).parentId) {
                if (p == id) {
                    return StandInServer.fail(FAIL, "不能移动到自身或其子文件夹");
                }
            }
            folder.parentId = parentId;
            return StandInServer.ok("移动成功");
        }
        PaperFile file = d.files.get(id);
        if (file == null) {
            return StandInServer.fail(FAIL, "文件不存在");
        }
        file.parentId = parentId;
        return StandInServer.ok("移动成功");
    }

    // ---- space ------------------------------------------------------------------------------------

    private long used(Desk d) {
        long size = 0;
        for (PaperFile f : d.files.values()) {
            size += f.memorySize;
        }
        for (Paper p : d.papers) {
            size += p.memorySize;
        }
        return size;
    }

    private long limit(Desk d) {
        long limit = BASE_SPACE;
        for (long[] b : d.bought) {
            if (b[1] > System.currentTimeMillis()) {
                limit += b[0];
            }
        }
        return limit;
    }

    private JsonObject space(Call c) {
        Desk d = desk(c);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("allMemory", limit(d));
        answer.addProperty("usedMemory", used(d));
        long end = 0;
        for (long[] b : d.bought) {
            end = Math.max(end, b[1]);
        }
        if (end > System.currentTimeMillis()) {
            answer.addProperty("expirationTime", State.appTime(new Date(end)));
        }
        JsonArray goods = new JsonArray();
        for (long[] g : GOODS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", g[0]);
            o.addProperty("memory", g[1]);
            o.addProperty("day", g[2]);
            o.addProperty("coupon", g[3]);
            goods.add(o);
        }
        answer.add("memoryGoodsList", goods);
        return answer;
    }

    /** Buys space goods goodsId with 拍拍点; 907 when too few. */
    private JsonObject buySpace(Call c) {
        for (long[] g : GOODS) {
            if (g[0] == c.num("goodsId", -1)) {
                if (!PointsArea.of(state).spend(c.user, (int) g[3], "稿纸空间扩容")) {
                    return StandInServer.fail(PointsArea.SHORT, "拍拍点余额不足");
                }
                desk(c).bought.add(new long[]{g[1], System.currentTimeMillis() + g[2] * 86_400_000L});
                return StandInServer.ok("购买成功");
            }
        }
        return StandInServer.fail(FAIL, "商品不存在");
    }
}
