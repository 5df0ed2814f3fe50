package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in server, classes: create and edit (free quota, then points), join requests, members
 * and their roles (0 monitor, 1 group leader, 2 member), the board with replies and likes, the
 * class's question banks, and the practice ranking and records computed from the members'
 * practice records on the class's banks.
 * <p>
 * Roles as the app has them: only the monitor transfers, dissolves, sets leaders and removes all
 * banks; monitor and leader edit the class, mute the board, approve members and banks, and remove
 * plain members; a muted board takes posts from the monitor and leaders only.
 */
final class ClassArea {

    private static final int FAIL = 201;
    /** Not enough points to create a class: the app opens the VIP / points dialog. */
    private static final int NO_POINTS = 3004;
    /** Classes a user may create free, then each costs CLASS_COUPON points. */
    static final int FREE_CLASSES = 1;
    static final int CLASS_COUPON = 10;
    static final int MONITOR = 0, LEADER = 1, MEMBER = 2;
    static final int JOINED = 0, CAN_APPLY = 1, APPLIED = 2;

    static final class Member {
        String onlyId;
        int role = MEMBER;
        /** 0 member, 2 applied. */
        int status;
    }

    /** A bank put into a class; status "0" approved, "2" applied. */
    static final class Bank {
        int id;
        int subjectId;
        String onlyId;
        String status;
        String createTime;
    }

    static final class Post {
        int id;
        int classId;
        int pid = -1;
        int root;
        String onlyId;
        String content;
        String url;
        String createTime;
        final Set<String> likes = new HashSet<>();
    }

    static final class Clazz {
        int id;
        String code;
        String name;
        String intro;
        String img;
        String createTime;
        String creator;
        int boardStatus;
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<Bank> banks = new ArrayList<>();
    }

    /** One user's practice on one bank, as the records give it. */
    static final class Rec {
        int subjectId;
        String subjectName;
        int correctTimes;
        int errorTimes;
        int allCount;
        int fraction;
        long useTime;
        String updateTime;
    }

    private final State state;
    final Map<Integer, Clazz> classes = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Random random = new Random();

    private ClassArea(State state) {
        this.state = state;
    }

    static void register(StandInServer s) {
        ClassArea a = new ClassArea(s.state);
        a.on(s, "/class/getClassCreatePrice", a::createPrice);
        a.on(s, "/class/createClass", a::create);
        a.on(s, "/class/updateClass", a::update);
        a.on(s, "/class/getClassDetail", a::detail);
        a.on(s, "/class/getClassList", a::list);
        a.on(s, "/class/getClassHomeList", a::homeList);
        a.on(s, "/class/searchClass", a::search);
        a.on(s, "/class/applyJoinClass", a::apply);
        a.on(s, "/class/quitClass", a::quit);
        a.on(s, "/class/deleteClass", a::quit);
        a.on(s, "/class/handleMemberApply", a::handleApply);
        a.on(s, "/class/setGroupLeader", c -> a.setRole(c, LEADER));
        a.on(s, "/class/cancelGroupLeader", c -> a.setRole(c, MEMBER));
        a.on(s, "/class/removeClassMember", a::removeMember);
        a.on(s, "/class/requestTransfer", a::transfer);
        a.on(s, "/class/setBoardStatus", a::boardStatus);
        a.on(s, "/class/getClassRedpoints", a::redpoints);
        a.on(s, "/class/postClassJudge", a::post);
        a.on(s, "/class/getClassJudgeList", a::board);
        a.on(s, "/class/getClassJudgeReplies", a::replies);
        a.on(s, "/class/getMyClassComments", c -> a.mine(c, p -> p.onlyId.equals(c.user.onlyId)));
        a.on(s, "/class/getMyZanList", c -> a.mine(c, p -> p.likes.contains(c.user.onlyId)));
        a.on(s, "/class/deleteClassJudge", a::deletePost);
        a.on(s, "/class/upvoteClassJudge", a::upvote);
        a.on(s, "/class/getClassSubjects", a::subjects);
        a.on(s, "/class/addSubject", a::addSubject);
        a.on(s, "/class/removeClassSubject", a::removeSubject);
        a.on(s, "/class/auditClassSubject", a::auditSubject);
        a.on(s, "/class/getClassPracticeRank", a::rank);
        a.on(s, "/class/getClassRecord", a::record);
        a.on(s, "/search/searchSubjects", a::searchBanks);
    }

    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (this) {
                return h.handle(c);
            }
        });
    }

    // ---- classes ------------------------------------------------------------------------------

    private int ownedCount(String onlyId) {
        return (int) classes.values().stream().filter(k -> onlyId.equals(k.creator)).count();
    }

    private JsonObject createPrice(Call c) {
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("count", ownedCount(c.user.onlyId));
        answer.addProperty("authorCount", FREE_CLASSES);
        answer.addProperty("classAuthorCoupon", CLASS_COUPON);
        return answer;
    }

    private JsonObject create(Call c) {
        String name = c.str("className").trim();
        if (name.isEmpty()) {
            return StandInServer.fail(FAIL, "请输入班级名称");
        }
        if (ownedCount(c.user.onlyId) >= FREE_CLASSES && !spendPoints(c.user, CLASS_COUPON)) {
            return StandInServer.fail(NO_POINTS, "拍拍点不足");
        }
        Clazz k = new Clazz();
        k.id = (int) state.nextId();
        do {
            k.code = String.valueOf(100000 + random.nextInt(900000));
        } while (byCode(k.code) != null);
        k.name = name;
        k.intro = c.str("introduce");
        k.img = c.str("classImg");
        k.createTime = time();
        k.creator = c.user.onlyId;
        Member m = new Member();
        m.onlyId = c.user.onlyId;
        m.role = MONITOR;
        k.members.put(m.onlyId, m);
        classes.put(k.id, k);
        return StandInServer.ok("创建成功");
    }

    private JsonObject update(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null) {
            return StandInServer.fail(FAIL, "班级不存在");
        }
        if (!manages(k, c.user)) {
            return StandInServer.fail(FAIL, "管理员或者组长可修改");
        }
        if (c.str("className").trim().isEmpty()) {
            return StandInServer.fail(FAIL, "请输入班级名称");
        }
        k.name = c.str("className").trim();
        k.intro = c.str("introduce");
        k.img = c.str("classImg");
        return StandInServer.ok("修改成功");
    }

    private JsonObject detail(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null) {
            return StandInServer.fail(FAIL, "班级不存在");
        }
        boolean manager = manages(k, c.user);
        JsonArray rows = new JsonArray();
        for (Member m : k.members.values()) {
            if (m.status == 0 || manager) {
                rows.add(memberRow(k, m));
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("classInfo", info(k, c.user, c.user.onlyId));
        answer.add("classMemberList", rows);
        return answer;
    }

    /** The classes that onlyId is in (or, for oneself, has applied to). */
    private JsonObject list(Call c) {
        String onlyId = c.str("onlyId").isEmpty() ? c.user.onlyId : c.str("onlyId");
        JsonArray rows = new JsonArray();
        for (Clazz k : classes.values()) {
            Member m = k.members.get(onlyId);
            if (m != null && (m.status == 0 || onlyId.equals(c.user.onlyId))) {
                rows.add(info(k, c.user, onlyId));
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("classInfoList", rows);
        return answer;
    }

    /** Class ranking: type 0 by members, 1 by questions practised, 2 newest first. */
    private JsonObject homeList(Call c) {
        int type = (int) c.num("type", 0);
        Comparator<Clazz> order = type == 0 ? Comparator.comparingInt(this::memberCount)
                : type == 1 ? Comparator.comparingInt(this::practised)
                : Comparator.comparingInt((Clazz k) -> k.id);
        List<Clazz> sorted = new ArrayList<>(classes.values());
        sorted.sort(order.thenComparingInt(k -> k.id).reversed());
        return classPage(c, sorted, (int) c.num("beginIndex", 0), (int) c.num("pageNum", 20));
    }

    /** By name or class ID; filter 1 puts bigger classes first, sort 1 newer ones. */
    private JsonObject search(Call c) {
        String text = c.str("searchContent").trim();
        Comparator<Clazz> byCount = Comparator.comparingInt(this::memberCount);
        Comparator<Clazz> byTime = Comparator.comparingInt(k -> k.id);
        List<Clazz> found = classes.values().stream()
                .filter(k -> !text.isEmpty() && (k.name.contains(text) || k.code.contains(text)))
                .sorted((c.num("filter", 1) == 1 ? byCount.reversed() : byCount)
                        .thenComparing(c.num("sort", 1) == 1 ? byTime.reversed() : byTime))
                .collect(Collectors.toList());
        return classPage(c, found, 0, Integer.MAX_VALUE);
    }

    private JsonObject classPage(Call c, List<Clazz> all, int page, int size) {
        JsonArray rows = new JsonArray();
        all.stream().skip((long) page * size).limit(size).forEach(k -> rows.add(info(k, c.user, c.user.onlyId)));
        JsonObject answer = StandInServer.ok("成功");
        answer.add("classInfoList", rows);
        return answer;
    }

    private JsonObject apply(Call c) {
        Clazz k = byCode(c.str("classCode").trim());
        if (k == null) {
            return StandInServer.fail(FAIL, "班级不存在");
        }
        Member m = k.members.get(c.user.onlyId);
        if (m != null) {
            return StandInServer.fail(FAIL, m.status == 0 ? "已加入" : "已申请");
        }
        m = new Member();
        m.onlyId = c.user.onlyId;
        m.status = APPLIED;
        k.members.put(m.onlyId, m);
        return StandInServer.ok("已申请");
    }

    /** A member quits; the monitor dissolves the class, with the SMS code sent to their phone. */
    private JsonObject quit(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || role(k, c.user) < 0) {
            return StandInServer.fail(FAIL, "不在该班级");
        }
        if (role(k, c.user) == MONITOR) {
            if (!state.takeSmsCode(c.user.phone, c.str("reason"))) {
                return StandInServer.fail(FAIL, "验证码错误");
            }
            classes.remove(k.id);
            posts.values().removeIf(p -> p.classId == k.id);
            return StandInServer.ok("已解散");
        }
        k.members.remove(c.user.onlyId);
        return StandInServer.ok("已退出");
    }

    // ---- members ------------------------------------------------------------------------------

    /** type 0 agrees, 1 refuses. */
    private JsonObject handleApply(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || !manages(k, c.user)) {
            return StandInServer.fail(FAIL, "管理员或者组长可审核");
        }
        Member m = k.members.get(c.str("onlyId"));
        if (m == null || m.status != APPLIED) {
            return StandInServer.fail(FAIL, "申请不存在");
        }
        if (c.num("type", 0) == 0) {
            m.status = 0;
        } else {
            k.members.remove(m.onlyId);
        }
        return StandInServer.ok("成功");
    }

    private JsonObject setRole(Call c, int newRole) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || role(k, c.user) != MONITOR) {
            return StandInServer.fail(FAIL, "只有班长可设置组长");
        }
        Member m = k.members.get(c.str("onlyId"));
        if (m == null || m.status != 0 || m.role == MONITOR) {
            return StandInServer.fail(FAIL, "成员不存在");
        }
        m.role = newRole;
        return StandInServer.ok("成功");
    }

    private JsonObject removeMember(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        Member m = k == null ? null : k.members.get(c.str("onlyId"));
        if (m == null) {
            return StandInServer.fail(FAIL, "成员不存在");
        }
        int mine = role(k, c.user);
        boolean allowed = !m.onlyId.equals(c.user.onlyId)
                && (mine == MONITOR || mine == LEADER && m.role == MEMBER);
        if (!allowed) {
            return StandInServer.fail(FAIL, "无权移出该成员");
        }
        k.members.remove(m.onlyId);
        return StandInServer.ok("成功");
    }

    private JsonObject transfer(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || role(k, c.user) != MONITOR) {
            return StandInServer.fail(FAIL, "只有管理员可转让");
        }
        Member to = k.members.get(c.str("onlyId"));
        if (to == null || to.status != 0 || to.onlyId.equals(c.user.onlyId)) {
            return StandInServer.fail(FAIL, "请选择转让的同学");
        }
        if (!state.takeSmsCode(c.user.phone, c.str("msgCode"))) {
            return StandInServer.fail(FAIL, "验证码错误");
        }
        to.role = MONITOR;
        k.members.get(c.user.onlyId).role = MEMBER;
        k.creator = to.onlyId;
        return StandInServer.ok("转让成功");
    }

    private JsonObject boardStatus(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || !manages(k, c.user)) {
            return StandInServer.fail(FAIL, "管理员或者组长可使用");
        }
        k.boardStatus = c.num("status", 0) == 1 ? 1 : 0;
        return StandInServer.ok("成功");
    }

    private JsonObject redpoints(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null) {
            return StandInServer.fail(FAIL, "班级不存在");
        }
        boolean manager = manages(k, c.user);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("subject", manager ? pendingBanks(k) : 0);
        answer.addProperty("user", manager ? pendingMembers(k) : 0);
        return answer;
    }

    // ---- board --------------------------------------------------------------------------------

    private JsonObject post(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        int mine = k == null ? -1 : role(k, c.user);
        if (mine < 0) {
            return StandInServer.fail(FAIL, "不在该班级");
        }
        if (k.boardStatus == 1 && mine == MEMBER) {
            return StandInServer.fail(FAIL, "当前禁言中");
        }
        if (c.str("content").trim().isEmpty() && c.str("image").isEmpty()) {
            return StandInServer.fail(FAIL, "请输入内容");
        }
        Post p = new Post();
        int replyId = (int) c.num("replyId", -1);
        if (replyId != -1) {
            Post target = posts.get(replyId);
            if (target == null || target.classId != k.id) {
                return StandInServer.fail(FAIL, "评论不存在");
            }
            p.pid = target.id;
            p.root = target.root;
        }
        p.id = (int) state.nextId();
        p.root = p.pid == -1 ? p.id : p.root;
        p.classId = k.id;
        p.onlyId = c.user.onlyId;
        p.content = c.str("content").trim();
        p.url = c.str("image");
        p.createTime = time();
        posts.put(p.id, p);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("classBoard", postRow(p, c.user, false));
        return answer;
    }

    /** Top-level posts, newest first; allCount counts replies too. */
    private JsonObject board(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || role(k, c.user) < 0) {
            return StandInServer.fail(FAIL, "不在该班级");
        }
        List<Post> top = posts.values().stream().filter(p -> p.classId == k.id && p.pid == -1)
                .sorted(Comparator.comparingInt((Post p) -> p.id).reversed()).collect(Collectors.toList());
        JsonObject answer = postPage(c, top, false);
        answer.addProperty("allCount", posts.values().stream().filter(p -> p.classId == k.id).count());
        return answer;
    }

    /** The replies in the thread of post judgeId, oldest first. */
    private JsonObject replies(Call c) {
        int rootId = (int) c.num("judgeId", -1);
        Post root = posts.get(rootId);
        if (root == null || role(classes.get(root.classId), c.user) < 0) {
            return StandInServer.fail(FAIL, "评论不存在");
        }
        List<Post> thread = posts.values().stream().filter(p -> p.root == rootId && p.id != rootId)
                .collect(Collectors.toList());
        JsonObject page = postPage(c, thread, false);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("boardList", page.get("classBoardList"));
        return answer;
    }

    /** One's own posts or the posts one liked in a class, newest first, each with its parent. */
    private JsonObject mine(Call c, Predicate<Post> which) {
        int classId = (int) c.num("classId", -1);
        List<Post> found = posts.values().stream().filter(p -> p.classId == classId).filter(which)
                .sorted(Comparator.comparingInt((Post p) -> p.id).reversed()).collect(Collectors.toList());
        return postPage(c, found, true);
    }

    private JsonObject postPage(Call c, List<Post> all, boolean withParent) {
        int size = (int) c.num("pageNum", 20);
        JsonArray rows = new JsonArray();
        all.stream().skip(c.num("beginIndex", 0) * size).limit(size).forEach(p -> rows.add(postRow(p, c.user, withParent)));
        JsonObject answer = StandInServer.ok("成功");
        answer.add("classBoardList", rows);
        return answer;
    }

    /** The author, the monitor, or a leader for a plain member's post deletes it and its replies. */
    private JsonObject deletePost(Call c) {
        Post p = posts.get((int) c.num("id", -1));
        if (p == null) {
            return StandInServer.fail(FAIL, "评论不存在");
        }
        Clazz k = classes.get(p.classId);
        int mine = role(k, c.user);
        int author = role(k, state.users.get(p.onlyId));
        boolean allowed = p.onlyId.equals(c.user.onlyId) || mine == MONITOR
                || mine == LEADER && author != MONITOR && author != LEADER;
        if (!allowed) {
            return StandInServer.fail(FAIL, "无权删除");
        }
        Set<Integer> gone = new HashSet<>(List.of(p.id));
        boolean more = true;
        while (more) {
            more = false;
            for (Post q : posts.values()) {
                more |= gone.contains(q.pid) && gone.add(q.id);
            }
        }
        posts.keySet().removeAll(gone);
        return StandInServer.ok("删除成功");
    }

    /** flag 0 likes, 1 takes the like back; each user likes a post once. */
    private JsonObject upvote(Call c) {
        Post p = posts.get((int) c.num("id", -1));
        if (p == null || role(classes.get(p.classId), c.user) < 0) {
            return StandInServer.fail(FAIL, "评论不存在");
        }
        boolean changed = c.num("flag", 0) == 0 ? p.likes.add(c.user.onlyId) : p.likes.remove(c.user.onlyId);
        return changed ? StandInServer.ok("成功") : StandInServer.fail(FAIL, "请勿重复操作");
    }

    // ---- banks --------------------------------------------------------------------------------

    private JsonObject subjects(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null) {
            return StandInServer.fail(FAIL, "班级不存在");
        }
        JsonArray rows = new JsonArray();
        for (Bank b : k.banks) {
            JsonObject bank = bank(b.subjectId);
            State.User by = state.users.get(b.onlyId);
            JsonObject row = new JsonObject();
            row.addProperty("id", b.id);
            row.addProperty("subjectId", b.subjectId);
            row.addProperty("subjectName", bank == null ? "" : bank.get("subjectName").getAsString());
            row.addProperty("source", bank == null ? 0 : bank.get("source").getAsInt());
            row.addProperty("status", b.status);
            row.addProperty("createTime", b.createTime);
            row.addProperty("onlyId", b.onlyId);
            row.addProperty("uploadOnlyId", b.onlyId);
            row.addProperty("isMember", role(k, by));
            row.addProperty("userName", by == null ? "" : by.userName);
            row.addProperty("invitationCode", by == null ? "" : by.invitationCode);
            row.addProperty("headImg", by == null ? "" : by.headImg);
            rows.add(row);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("subjectList", rows);
        return answer;
    }

    /** A member adds a bank; a plain member's bank waits for approval. */
    private JsonObject addSubject(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        int mine = k == null ? -1 : role(k, c.user);
        int subjectId = (int) c.num("subjectId", -1);
        if (mine < 0) {
            return StandInServer.fail(FAIL, "不在该班级");
        }
        if (bank(subjectId) == null) {
            return StandInServer.fail(FAIL, "题组不存在");
        }
        if (k.banks.stream().anyMatch(b -> b.subjectId == subjectId)) {
            return StandInServer.fail(FAIL, "已添加");
        }
        Bank b = new Bank();
        b.id = (int) state.nextId();
        b.subjectId = subjectId;
        b.onlyId = c.user.onlyId;
        b.status = mine == MEMBER ? "2" : "0";
        b.createTime = time();
        k.banks.add(b);
        return StandInServer.ok(mine == MEMBER ? "已申请" : "添加成功");
    }

    /** subjectId -1 with a classId removes every bank (monitor only); else subjectId is one entry. */
    private JsonObject removeSubject(Call c) {
        int entryId = (int) c.num("subjectId", -1);
        if (entryId == -1) {
            Clazz k = classes.get((int) c.num("classId", -1));
            if (k == null || role(k, c.user) != MONITOR) {
                return StandInServer.fail(FAIL, "只有班长可全部移除");
            }
            k.banks.clear();
            return StandInServer.ok("移除成功");
        }
        for (Clazz k : classes.values()) {
            for (Bank b : k.banks) {
                if (b.id == entryId) {
                    int mine = role(k, c.user);
                    int by = role(k, state.users.get(b.onlyId));
                    boolean allowed = b.onlyId.equals(c.user.onlyId) || mine == MONITOR
                            || mine == LEADER && by != MONITOR && by != LEADER;
                    if (!allowed) {
                        return StandInServer.fail(FAIL, "无权移除");
                    }
                    k.banks.remove(b);
                    return StandInServer.ok("移除成功");
                }
            }
        }
        return StandInServer.fail(FAIL, "题组不存在");
    }

    /** status 0 approves, 1 refuses an applied bank. */
    private JsonObject auditSubject(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || !manages(k, c.user)) {
            return StandInServer.fail(FAIL, "管理员或者组长可审核");
        }
        int entryId = (int) c.num("subjectId", -1);
        Bank b = k.banks.stream().filter(x -> x.id == entryId && "2".equals(x.status)).findFirst().orElse(null);
        if (b == null) {
            return StandInServer.fail(FAIL, "申请不存在");
        }
        if (c.num("status", 0) == 0) {
            b.status = "0";
        } else {
            k.banks.remove(b);
        }
        return StandInServer.ok("成功");
    }

    private JsonObject searchBanks(Call c) {
        String text = c.str("searchContent").trim();
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("banks")) {
            JsonObject bank = e.getAsJsonObject();
            String name = bank.get("subjectName").getAsString();
            if (text.isEmpty() || !name.contains(text)) {
                continue;
            }
            int id = bank.get("id").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("subjectId", id);
            row.addProperty("subjectName", name);
            row.addProperty("source", bank.get("source").getAsInt());
            row.addProperty("qNum", questionCount(id));
            rows.add(row);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("result", rows);
        return answer;
    }

    // ---- ranking and records ------------------------------------------------------------------

    /** Members who practised most first (questions answered, then correct ones). */
    private JsonObject rank(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        if (k == null || role(k, c.user) < 0) {
            return StandInServer.fail(FAIL, "不在该班级");
        }
        List<JsonObject> rows = k.members.values().stream().filter(m -> m.status == 0)
                .map(m -> memberRow(k, m)).collect(Collectors.toList());
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("correctTimes").getAsInt() + r.get("errorTimes").getAsInt())
                .thenComparingInt(r -> r.get("correctTimes").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("classMemberList", list);
        return answer;
    }

    private JsonObject record(Call c) {
        Clazz k = classes.get((int) c.num("classId", -1));
        State.User u = state.users.get(c.str("onlyId"));
        if (k == null || role(k, c.user) < 0 || role(k, u) < 0) {
            return StandInServer.fail(FAIL, "不在该班级");
        }
        JsonObject user = new JsonObject();
        user.addProperty("onlyId", u.onlyId);
        user.addProperty("userName", u.userName);
        user.addProperty("invitationCode", u.invitationCode);
        user.addProperty("headImg", u.headImg);
        JsonArray list = new JsonArray();
        for (Rec r : classRecords(k, u.onlyId)) {
            JsonObject row = new JsonObject();
            row.addProperty("subjectName", r.subjectName);
            row.addProperty("correctTimes", r.correctTimes);
            row.addProperty("errorTimes", r.errorTimes);
            row.addProperty("allCount", r.allCount);
            row.addProperty("fraction", r.fraction);
            row.addProperty("useTime", r.useTime);
            row.addProperty("updateTime", r.updateTime);
            list.add(row);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("nleeUser", user);
        answer.add("commonSubjectRecord", list);
        return answer;
    }

    /** onlyId's records on the class's approved banks. */
    private List<Rec> classRecords(Clazz k, String onlyId) {
        Set<Integer> ids = k.banks.stream().filter(b -> "0".equals(b.status)).map(b -> b.subjectId).collect(Collectors.toSet());
        return records(onlyId).stream().filter(r -> ids.contains(r.subjectId)).collect(Collectors.toList());
    }

    private int practised(Clazz k) {
        return k.members.values().stream().filter(m -> m.status == 0)
                .flatMap(m -> classRecords(k, m.onlyId).stream()).mapToInt(r -> r.correctTimes + r.errorTimes).sum();
    }

    // ---- rows ---------------------------------------------------------------------------------

    /** A class as viewer sees it, with roleOf's role in it. */
    private JsonObject info(Clazz k, State.User viewer, String roleOf) {
        State.User monitor = state.users.get(k.creator);
        Member seen = k.members.get(viewer.onlyId);
        Member role = k.members.get(roleOf);
        boolean manager = manages(k, viewer);
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("classCode", k.code);
        o.addProperty("className", k.name);
        o.addProperty("classImg", k.img);
        o.addProperty("introduction", k.intro);
        o.addProperty("createTime", k.createTime);
        o.addProperty("boardStatus", k.boardStatus);
        o.addProperty("isMember", role == null || role.status != 0 ? -1 : role.role);
        o.addProperty("joinStatus", seen == null ? CAN_APPLY : seen.status == 0 ? JOINED : APPLIED);
        o.addProperty("memberCount", memberCount(k));
        List<String> names = k.banks.stream().filter(b -> "0".equals(b.status)).map(b -> bank(b.subjectId))
                .filter(b -> b != null).map(b -> b.get("subjectName").getAsString()).collect(Collectors.toList());
        o.addProperty("subjectCount", names.size());
        o.addProperty("subjectNames", String.join("、", names));
        o.addProperty("noticeCount", manager ? pendingBanks(k) + pendingMembers(k) : 0);
        o.addProperty("collectionTimes", practised(k));
        o.addProperty("onlyId", k.creator);
        o.addProperty("userName", monitor == null ? "" : monitor.userName);
        o.addProperty("invitationCode", monitor == null ? "" : monitor.invitationCode);
        o.addProperty("headImg", monitor == null ? "" : monitor.headImg);
        return o;
    }

    private JsonObject memberRow(Clazz k, Member m) {
        State.User u = state.users.get(m.onlyId);
        List<Rec> recs = classRecords(k, m.onlyId);
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("onlyId", m.onlyId);
        o.addProperty("userName", u == null ? "" : u.userName);
        o.addProperty("invitationCode", u == null ? "" : u.invitationCode);
        o.addProperty("headImg", u == null ? "" : u.headImg);
        o.addProperty("isMember", m.role);
        o.addProperty("status", m.status);
        o.addProperty("correctTimes", recs.stream().mapToInt(r -> r.correctTimes).sum());
        o.addProperty("errorTimes", recs.stream().mapToInt(r -> r.errorTimes).sum());
        recs.stream().map(r -> r.updateTime).filter(t -> t != null && !t.isEmpty())
                .max(Comparator.comparing(ClassArea::parse)).ifPresent(t -> o.addProperty("updateTime", t));
        return o;
    }

    private JsonObject postRow(Post p, State.User viewer, boolean withParent) {
        State.User u = state.users.get(p.onlyId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("pid", p.pid);
        o.addProperty("onlyId", p.onlyId);
        o.addProperty("userName", u == null ? "" : u.userName);
        o.addProperty("headImg", u == null ? "" : u.headImg);
        o.addProperty("isMember", role(classes.get(p.classId), u));
        o.addProperty("content", p.content);
        o.addProperty("url", p.url);
        o.addProperty("createTime", p.createTime);
        o.addProperty("upvote", p.likes.size());
        o.addProperty("upvoteFlag", p.likes.contains(viewer.onlyId));
        o.addProperty("childrenCount", p.pid == -1 ? posts.values().stream().filter(q -> q.root == p.id && q.id != p.id).count() : 0);
        Post parent = posts.get(p.pid);
        if (withParent && parent != null) {
            o.add("classTopBoard", postRow(parent, viewer, false));
        }
        return o;
    }

    // ---- other areas --------------------------------------------------------------------------

    /** Takes amount 拍拍点 from u's ledger; false when it is short. */
    private boolean spendPoints(State.User u, int amount) {
        return PointsArea.of(state).spend(u, amount, "创建班级");
    }

    /**
     * onlyId's practice records (the practice area's sessions) summed per bank, newest first; the
     * mock exams (type 2) give allCount and their total fraction.
     */
    private List<Rec> records(String onlyId) {
        Map<Integer, Rec> bySubject = new LinkedHashMap<>();
        QuestionArea practice = QuestionArea.of(state);
        if (practice == null) {
            return new ArrayList<>();
        }
        for (QuestionArea.Record r : practice.practice(onlyId).records) {
            Rec sum = bySubject.computeIfAbsent(r.subjectId, id -> {
                Rec n = new Rec();
                n.subjectId = id;
                n.subjectName = bank(id) == null ? "" : bank(id).get("subjectName").getAsString();
                n.updateTime = State.appTime(r.updateTime);
                return n;
            });
            sum.correctTimes += r.correctTimes;
            sum.errorTimes += r.errorTimes;
            sum.useTime += r.useTime;
            if (r.type == 2) {
                sum.allCount++;
                sum.fraction += r.fraction;
            }
        }
        return new ArrayList<>(bySubject.values());
    }

    // ---- helpers ------------------------------------------------------------------------------

    private Clazz byCode(String code) {
        return classes.values().stream().filter(k -> k.code.equals(code)).findFirst().orElse(null);
    }

    /** u's role in k, -1 when u is not a member. */
    private static int role(Clazz k, State.User u) {
        Member m = k == null || u == null ? null : k.members.get(u.onlyId);
        return m == null || m.status != 0 ? -1 : m.role;
    }

    private static boolean manages(Clazz k, State.User u) {
        int r = role(k, u);
        return r == MONITOR || r == LEADER;
    }

    private int memberCount(Clazz k) {
        return (int) k.members.values().stream().filter(m -> m.status == 0).count();
    }

    private static int pendingMembers(Clazz k) {
        return (int) k.members.values().stream().filter(m -> m.status == APPLIED).count();
    }

    private static int pendingBanks(Clazz k) {
        return (int) k.banks.stream().filter(b -> "2".equals(b.status)).count();
    }

    private JsonObject bank(int id) {
        for (JsonElement e : state.seed.getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int questionCount(int subjectId) {
        int n = 0;
        for (JsonElement e : state.seed.getAsJsonArray("questions")) {
            n += e.getAsJsonObject().get("subjectId").getAsInt() == subjectId ? 1 : 0;
        }
        return n;
    }

    /** Times as the app parses them (AppUtils.parseDate). */
    static String time() {
        return State.appTime(new Date());
    }

    private static Date parse(String t) {
        try {
            return new SimpleDateFormat("MMM d, yyyy, h:mm:ss a", Locale.ENGLISH).parse(t);
        } catch (java.text.ParseException e) {
            return new Date(0);
        }
    }
}
