package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in server, the community: posts with text and pictures or videos (parts of them hidden until the
 * reader unlocks them with an ad), their likes, collections and 顶/踩 votes (each counted once per user),
 * comments and replies with their likes, reports, follows and blocks (a blocked author's posts leave the
 * blocker's feeds), the users' profiles as others see them, the ranked users, and the feeds: following,
 * latest, one author's, one post, and a user's collections (collectType 0).
 * <p>
 * Other areas reach it through {@link #of(State)}: {@link #follows} and {@link #fans}.
 */
public final class CommunityArea {

    private static final int FAIL = 201;
    /** Pictures get the storage's thumbnail style; the app strips it before a full view. */
    static final String THUMB = "?x-oss-process=image/resize,w_480";

    public static final class Post {
        public long id;
        public String authorId;
        public String content = "";
        public int textHide;
        public String address = "";
        public String city = "";
        public String createTime;
        /** imageUrl and hide ("1" hidden) of each picture or video. */
        public final List<String[]> files = new ArrayList<>();
        public final Set<String> likes = new HashSet<>();
        public final Set<String> collects = new HashSet<>();
        public final Set<String> dings = new HashSet<>();
        public final Set<String> cais = new HashSet<>();
        /** Readers who unlocked the hidden parts. */
        public final Set<String> unlocked = new HashSet<>();

        boolean hasHidden() {
            return textHide == 1 || files.stream().anyMatch(f -> "1".equals(f[1]));
        }
    }

    /** A comment (commentId 0) or a reply to comment commentId. */
    public static final class Comment {
        public long id;
        public long postId;
        public long commentId;
        public String userId;
        public String content = "";
        public String imgList = "";
        public String createTime;
        public final Set<String> likes = new HashSet<>();
    }

    public static final class Complaint {
        public long communityId;
        public String onlyId;
        public String theme;
        public String content;
        public String createTime;
    }

    private static final Map<State, CommunityArea> AREAS = new WeakHashMap<>();

    private final State state;
    public final Map<Long, Post> posts = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final List<Complaint> complaints = new ArrayList<>();
    /** Whom each user follows, and blocks. */
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, Set<String>> blocked = new HashMap<>();
    /** Who opened each user's profile. */
    private final Map<String, Set<String>> visitors = new HashMap<>();

    private CommunityArea(State state) {
        this.state = state;
    }

    public static synchronized CommunityArea of(State state) {
        return AREAS.computeIfAbsent(state, CommunityArea::new);
    }

    static void register(StandInServer s) {
        CommunityArea a = of(s.state);
        a.on(s, "/community/publishDynamic", a::publish);
        a.on(s, "/community/getCommunityList", a::list);
        a.on(s, "/community/queryCollects", a::collects);
        a.on(s, "/community/deleteCommunity", a::delete);
        a.on(s, "/community/likeCommunity", c -> a.toggle(c, p -> p.likes));
        a.on(s, "/community/collectCommunity", c -> a.toggle(c, p -> p.collects));
        a.on(s, "/community/communityAction", a::action);
        a.on(s, "/community/getCommentList", a::commentList);
        a.on(s, "/community/getReplyList", a::replyList);
        a.on(s, "/community/sendComment", c -> a.comment(c, c.num("communityId", 0), 0));
        a.on(s, "/community/sendReply", a::reply);
        a.on(s, "/community/likeComment", a::likeComment);
        a.on(s, "/community/deleteComment", a::deleteComment);
        a.on(s, "/community/deleteReply", a::deleteComment);
        a.on(s, "/community/submitComplaint", a::complain);
        a.on(s, "/community/getAuthorLabels", a::labels);
        a.on(s, "/user/followUser", a::follow);
        a.on(s, "/user/getFollowList", a::followList);
        a.on(s, "/user/blockUser", a::block);
        a.on(s, "/user/getOtherInfo", a::otherInfo);
        a.on(s, "/user/getShowSomeData", a::someData);
        a.on(s, "/user/getUserList", a::userList);
        a.on(s, "/user/checkAccount", c -> c.user.isTemporarily
                ? StandInServer.fail(FAIL, "请先登录") : StandInServer.ok("成功"));
        a.on(s, "/ad/getVipShow", a::vipShow);
        a.on(s, "/app/getVideoSettings", a::videoSettings);
        // Ads stand in here as the seed's feed ad settings; the apps banner has no apps to offer.
        JsonObject ads = s.state.seed.getAsJsonObject("app").getAsJsonObject("adConfig");
        a.on(s, "/ad/fetchAdInfo", c -> {
            JsonArray slots = new JsonArray();
            if (!ads.get("xinxiLiuAd").getAsString().isEmpty()) {
                JsonObject slot = new JsonObject();
                slot.addProperty("adType", 0);
                slot.add("xinxiliuBagId", ads.get("xinxiLiuAd"));
                slots.add(slot);
            }
            JsonObject answer = StandInServer.ok("成功");
            answer.add("xinXiAd", slots);
            return answer;
        });
        a.on(s, "/ad/fetchAdPosition", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("position", "");
            answer.add("fixed", ads.get("xinxiLiuInterval"));
            return answer;
        });
        a.on(s, "/ad/getAdBanner", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.add("data", new JsonArray());
            return answer;
        });
        SearchArea.register(s, a);
    }

    /** Members may hide parts of COVER_TIMES posts a day; videos run up to VIDEO_SECONDS. */
    static final int COVER_TIMES = 3, VIDEO_SECONDS = 15;

    private JsonObject videoSettings(Call c) {
        String today = State.now().substring(0, 10);
        long hiddenToday = posts.values().stream().filter(p -> p.authorId.equals(c.user.onlyId)
                && p.createTime.startsWith(today) && p.hasHidden()).count();
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("coverTimes", PointsArea.of(state).isMember(c.user) ? COVER_TIMES - hiddenToday : 0);
        answer.addProperty("time", VIDEO_SECONDS);
        return answer;
    }

    /** The reader's membership: vipStatus 1 for a member. */
    private JsonObject vipShow(Call c) {
        JsonObject vip = new JsonObject();
        vip.addProperty("onlyId", c.user.onlyId);
        vip.addProperty("vipStatus", PointsArea.of(state).isMember(c.user) ? 1 : 0);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("vipInfo", vip);
        return answer;
    }

    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (this) {
                return h.handle(c);
            }
        });
    }

    // ---- posts --------------------------------------------------------------------------------

    /** The app sends this call's fields at the top level, content and file as JSON text. */
    private JsonObject publish(Call c) {
        JsonObject text = c.str("content").isEmpty() ? new JsonObject()
                : JsonParser.parseString(c.str("content")).getAsJsonObject();
        Post p = new Post();
        p.content = text.has("content") ? text.get("content").getAsString() : "";
        p.textHide = text.has("hide") ? text.get("hide").getAsInt() : 0;
        if (!c.str("file").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(c.str("file")).getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                p.files.add(new String[]{f.get("imageUrl").getAsString(), f.get("hide").getAsString()});
            }
        }
        if (p.content.isEmpty() && p.files.isEmpty()) {
            return StandInServer.fail(FAIL, "请输入内容或上传图片");
        }
        p.address = c.str("address");
        p.city = c.str("city");
        add(c.user, p);
        return StandInServer.ok("发布成功");
    }

    /** Publishes p as author's new post. */
    public synchronized Post add(State.User author, Post p) {
        p.id = state.nextId();
        p.authorId = author.onlyId;
        p.createTime = State.now();
        posts.put(p.id, p);
        return p;
    }

    private boolean blocks(String onlyId, String other) {
        return following(blocked, onlyId).contains(other);
    }

    /** Live posts the reader may see, newest first. */
    private List<Post> visible(State.User reader, Predicate<Post> filter) {
        List<Post> list = posts.values().stream()
                .filter(p -> !blocks(reader.onlyId, p.authorId) && state.users.containsKey(p.authorId))
                .filter(filter).collect(Collectors.toList());
        list.sort(Comparator.comparingLong((Post p) -> p.id).reversed());
        return list;
    }

    /**
     * One post (community.id), one author's (authorId), the followed authors' (category 1) or all; hideFlag
     * leaves out posts with hidden parts.
     */
    private JsonObject list(Call c) {
        long id = c.num("id", 0);
        String authorId = c.str("authorId");
        long category = c.num("category", 0);
        boolean noHidden = "true".equals(c.str("hideFlag"));
        Set<String> followed = following(following, c.user.onlyId);
        return page(c, "communityList", visible(c.user, p -> (id == 0 || p.id == id)
                && (authorId.isEmpty() || p.authorId.equals(authorId))
                && (id != 0 || category != 1 || followed.contains(p.authorId))
                && (!noHidden || !p.hasHidden())), p -> postJson(p, c.user));
    }

    private JsonObject collects(Call c) {
        String me = c.user.onlyId;
        return page(c, "communityList", visible(c.user, p -> p.collects.contains(me)),
                p -> postJson(p, c.user));
    }

    private JsonObject delete(Call c) {
        Post p = posts.get(c.num("id", 0));
        if (p == null || !p.authorId.equals(c.user.onlyId)) {
            return StandInServer.fail(FAIL, "只能删除自己的动态");
        }
        posts.remove(p.id);
        comments.values().removeIf(m -> m.postId == p.id);
        return StandInServer.ok("删除成功");
    }

    /** Likes and collections: the reader's mark goes on or off; likeType says which. */
    private JsonObject toggle(Call c, java.util.function.Function<Post, Set<String>> marks) {
        Post p = posts.get(c.num("id", 0));
        if (p == null) {
            return StandInServer.fail(FAIL, "动态不存在");
        }
        Set<String> set = marks.apply(p);
        boolean on = set.add(c.user.onlyId) || !set.remove(c.user.onlyId);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("likeType", on ? 1 : 0);
        return answer;
    }

    /** adType 6 tops and 7 tramples a post, once each per user; no adType unlocks its hidden parts. */
    private JsonObject action(Call c) {
        Post p = posts.get(c.num("id", 0));
        if (p == null) {
            return StandInServer.fail(FAIL, "动态不存在");
        }
        long type = c.num("adType", 0);
        if (type == 6 || type == 7) {
            if (!(type == 6 ? p.dings : p.cais).add(c.user.onlyId)) {
                return StandInServer.fail(FAIL, type == 6 ? "每个贴子只能顶一次噢!" : "每个贴子只能踩一次噢!");
            }
        } else {
            p.unlocked.add(c.user.onlyId);
        }
        return StandInServer.ok("成功");
    }

    JsonObject postJson(Post p, State.User reader) {
        State.User a = state.users.get(p.authorId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.addProperty("authorId", p.authorId);
        o.addProperty("authorName", a.userName);
        o.addProperty("headImg", a.headImg);
        o.addProperty("invitationCode", a.invitationCode);
        o.addProperty("createTime", p.createTime);
        o.addProperty("address", p.address);
        o.addProperty("totalType", 0);
        o.addProperty("hideFlag", p.hasHidden() && !p.authorId.equals(reader.onlyId)
                && !p.unlocked.contains(reader.onlyId));
        JsonObject text = new JsonObject();
        text.addProperty("content", p.content);
        text.addProperty("hide", p.textHide);
        o.add("textContent", text);
        JsonArray files = new JsonArray();
        for (String[] f : p.files) {
            JsonObject img = new JsonObject();
            img.addProperty("id", String.valueOf(p.id));
            img.addProperty("authorId", p.authorId);
            img.addProperty("imageUrl", f[0].matches("(?i).*\\.(mp4|avi|mpg|mpeg|mov|wmv|flv|webm)$") ? f[0] : f[0] + THUMB);
            img.addProperty("hide", Integer.parseInt(f[1]));
            img.addProperty("originalFlag", 1);
            files.add(img);
        }
        o.add("imgList", files);
        JsonArray hot = new JsonArray();
        comments.values().stream().filter(m -> m.postId == p.id && m.commentId == 0 && !m.likes.isEmpty())
                .max(Comparator.comparingInt(m -> m.likes.size())).ifPresent(m -> {
                    JsonObject h = new JsonObject();
                    h.addProperty("content", m.content);
                    hot.add(h);
                });
        o.add("hotCommentList", hot);
        o.addProperty("userLike", p.likes.size());
        o.addProperty("likeType", p.likes.contains(reader.onlyId) ? 1 : 0);
        o.addProperty("collectionTimes", p.collects.size());
        o.addProperty("upvoteType", p.collects.contains(reader.onlyId) ? 1 : 0);
        o.addProperty("commentTimes", comments.values().stream().filter(m -> m.postId == p.id).count());
        o.addProperty("attentionType", following(following, reader.onlyId).contains(p.authorId) ? 1 : 0);
        o.addProperty("dingTimes", p.dings.size());
        o.addProperty("dingType", p.dings.contains(reader.onlyId) ? 1 : 0);
        o.addProperty("caiTimes", p.cais.size());
        o.addProperty("caiType", p.cais.contains(reader.onlyId) ? 1 : 0);
        return o;
    }

    // ---- comments and replies -----------------------------------------------------------------

    private JsonObject commentList(Call c) {
        long postId = c.num("id", 0);
        List<Comment> list = comments.values().stream().filter(m -> m.postId == postId && m.commentId == 0)
                .sorted(Comparator.comparingLong((Comment m) -> m.id).reversed()).collect(Collectors.toList());
        return page(c, "commentList", list, m -> commentJson(m, c.user));
    }

    private JsonObject replyList(Call c) {
        long commentId = c.num("id", 0);
        List<Comment> list = comments.values().stream().filter(m -> m.commentId == commentId && commentId != 0)
                .collect(Collectors.toList());
        return page(c, "commentReplyList", list, m -> commentJson(m, c.user));
    }

    private JsonObject reply(Call c) {
        Comment to = comments.get(c.num("commentId", 0));
        if (to == null || to.commentId != 0) {
            return StandInServer.fail(FAIL, "评论不存在");
        }
        return comment(c, to.postId, to.id);
    }

    private JsonObject comment(Call c, long postId, long commentId) {
        if (!posts.containsKey(postId)) {
            return StandInServer.fail(FAIL, "动态不存在");
        }
        Comment m = new Comment();
        m.content = c.str("content");
        m.imgList = c.str("imgList");
        if (m.content.isEmpty() && m.imgList.isEmpty()) {
            return StandInServer.fail(FAIL, "请输入内容");
        }
        m.id = state.nextId();
        m.postId = postId;
        m.commentId = commentId;
        m.userId = c.user.onlyId;
        m.createTime = State.now();
        comments.put(m.id, m);
        return StandInServer.ok("评论成功");
    }

    private JsonObject likeComment(Call c) {
        Comment m = comments.get(c.num("id", 0));
        if (m == null) {
            return StandInServer.fail(FAIL, "评论不存在");
        }
        boolean on = m.likes.add(c.user.onlyId) || !m.likes.remove(c.user.onlyId);
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("likeType", on ? 1 : 0);
        return answer;
    }

    /** The comment's writer or the post's author deletes a comment (with its replies) or a reply. */
    private JsonObject deleteComment(Call c) {
        Comment m = comments.get(c.num("commentId", 0));
        Post p = m == null ? null : posts.get(m.postId);
        if (m == null || !(m.userId.equals(c.user.onlyId) || p != null && p.authorId.equals(c.user.onlyId))) {
            return StandInServer.fail(FAIL, "无权删除");
        }
        comments.values().removeIf(x -> x.id == m.id || x.commentId == m.id);
        return StandInServer.ok("删除成功");
    }

    private JsonObject commentJson(Comment m, State.User reader) {
        State.User u = state.users.get(m.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(m.id));
        o.addProperty("userId", m.userId);
        o.addProperty("userName", u == null ? "" : u.userName);
        o.addProperty("headImg", u == null ? "" : u.headImg);
        o.addProperty("content", m.content);
        o.addProperty("imgList", m.imgList);
        o.addProperty("createTime", m.createTime);
        o.addProperty("userLike", m.likes.size());
        o.addProperty("likeType", m.likes.contains(reader.onlyId) ? 1 : 0);
        o.addProperty("commentTimes", comments.values().stream().filter(x -> x.commentId == m.id).count());
        return o;
    }

    private JsonObject complain(Call c) {
        Complaint k = new Complaint();
        k.communityId = c.num("communityId", 0);
        if (!posts.containsKey(k.communityId)) {
            return StandInServer.fail(FAIL, "动态不存在");
        }
        k.onlyId = c.user.onlyId;
        k.theme = c.str("theme");
        k.content = c.str("content");
        k.createTime = State.now();
        complaints.add(k);
        return StandInServer.ok("举报成功");
    }

    /** The ten most liked posts and comments. */
    private JsonObject labels(Call c) {
        JsonObject answer = StandInServer.ok("成功");
        JsonArray postRank = new JsonArray();
        visible(c.user, p -> !p.likes.isEmpty()).stream().sorted(Comparator.comparingInt((Post p) -> -p.likes.size()))
                .limit(10).forEach(p -> {
                    JsonObject o = postJson(p, c.user);
                    postRank.add(o);
                });
        answer.add("communityLabelRank", postRank);
        JsonArray commentRank = new JsonArray();
        comments.values().stream().filter(m -> !m.likes.isEmpty() && posts.containsKey(m.postId)
                        && !blocks(c.user.onlyId, m.userId))
                .sorted(Comparator.comparingInt((Comment m) -> -m.likes.size())).limit(10)
                .forEach(m -> {
                    JsonObject o = commentJson(m, c.user);
                    o.addProperty("communityId", String.valueOf(m.postId));
                    commentRank.add(o);
                });
        answer.add("commentLabelRank", commentRank);
        return answer;
    }

    // ---- users --------------------------------------------------------------------------------

    private static Set<String> following(Map<String, Set<String>> map, String onlyId) {
        return map.computeIfAbsent(onlyId, k -> new HashSet<>());
    }

    /** Whom onlyId follows (the live set). */
    public synchronized Set<String> follows(String onlyId) {
        return following(following, onlyId);
    }

    /** How many follow onlyId. */
    public synchronized int fans(String onlyId) {
        return (int) following.values().stream().filter(s -> s.contains(onlyId)).count();
    }

    /** Follows or unfollows community.authorId; attentionType 1 now followed, 0 not. */
    private JsonObject follow(Call c) {
        String target = c.str("authorId");
        if (!state.users.containsKey(target) || target.equals(c.user.onlyId)) {
            return StandInServer.fail(FAIL, "不能关注该用户");
        }
        Set<String> mine = following(following, c.user.onlyId);
        boolean on = mine.add(target) || !mine.remove(target);
        JsonObject attention = new JsonObject();
        attention.addProperty("attentionType", on ? 1 : 0);
        attention.addProperty("authorId", target);
        attention.addProperty("fansId", c.user.onlyId);
        attention.addProperty("createTime", State.now());
        JsonObject answer = StandInServer.ok(on ? "关注成功" : "已取消关注");
        answer.add("attention", attention);
        return answer;
    }

    /** The users nleeUser.onlyId follows; attentionStatus 1 where the reader follows them too. */
    private JsonObject followList(Call c) {
        String of = c.str("onlyId").isEmpty() ? c.user.onlyId : c.str("onlyId");
        Set<String> mine = following(following, c.user.onlyId);
        List<State.User> list = following(following, of).stream().map(state.users::get)
                .filter(u -> u != null).collect(Collectors.toList());
        return page(c, "attentionList", list, u -> {
            JsonObject o = new JsonObject();
            o.addProperty("authorId", u.onlyId);
            o.addProperty("userName", u.userName);
            o.addProperty("headImg", u.headImg);
            o.addProperty("introduce", u.introduce);
            o.addProperty("invitationCode", u.invitationCode);
            o.addProperty("attentionStatus", mine.contains(u.onlyId) ? 1 : 2);
            return o;
        });
    }

    private JsonObject block(Call c) {
        String target = c.str("onlyId");
        if (!state.users.containsKey(target) || target.equals(c.user.onlyId)) {
            return StandInServer.fail(FAIL, "不能拉黑该用户");
        }
        following(blocked, c.user.onlyId).add(target);
        following(following, c.user.onlyId).remove(target);
        return StandInServer.ok("拉黑成功");
    }

    private JsonObject otherInfo(Call c) {
        State.User u = state.users.get(c.str("onlyId"));
        if (u == null) {
            return StandInServer.fail(FAIL, "用户不存在");
        }
        if (!u.onlyId.equals(c.user.onlyId)) {
            following(visitors, u.onlyId).add(c.user.onlyId);
        }
        JsonObject user = new JsonObject();
        user.addProperty("onlyId", u.onlyId);
        user.addProperty("userName", u.userName);
        user.addProperty("headImg", u.headImg);
        user.addProperty("backgroundImg", u.backgroundImg);
        user.addProperty("invitationCode", u.invitationCode);
        user.addProperty("createTime", State.appTime(u.createTime));
        user.addProperty("isTemporarily", u.isTemporarily);
        user.addProperty("attentionType", following(following, c.user.onlyId).contains(u.onlyId) ? 1 : 0);
        JsonObject answer = StandInServer.ok("成功");
        answer.add("userList", user);
        answer.addProperty("userBlack", blocks(c.user.onlyId, u.onlyId) ? 1 : 0);
        return answer;
    }

    private JsonObject someData(Call c) {
        String of = c.str("onlyId").isEmpty() ? c.user.onlyId : c.str("onlyId");
        JsonObject answer = StandInServer.ok("成功");
        answer.addProperty("attentionUser", following(following, of).size());
        answer.addProperty("attentionFans", fans(of));
        answer.addProperty("lookMe", following(visitors, of).size());
        answer.addProperty("upvote", posts.values().stream().filter(p -> p.authorId.equals(of))
                .mapToInt(p -> p.likes.size()).sum());
        return answer;
    }

    /**
     * The registered users ranked, type 0 by the questions they answered right, 1 by their fans; attention 0 where
     * the reader follows them, 1 where not yet.
     */
    private JsonObject userList(Call c) {
        Set<String> mine = following(following, c.user.onlyId);
        PointsArea points = PointsArea.of(state);
        Map<String, Integer> practised = new HashMap<>();
        state.users.values().forEach(u -> practised.put(u.onlyId, points.account(u).rightAnswers));
        Comparator<State.User> order = c.num("type", 0) == 1
                ? Comparator.comparingInt((State.User u) -> -fans(u.onlyId))
                : Comparator.comparingInt((State.User u) -> -practised.getOrDefault(u.onlyId, 0));
        List<State.User> list = state.users.values().stream().filter(u -> !u.isTemporarily)
                .sorted(order.thenComparingLong(u -> u.id)).collect(Collectors.toList());
        return page(c, "nleeUserList", list, u -> {
            JsonObject o = new JsonObject();
            o.addProperty("onlyId", u.onlyId);
            o.addProperty("userName", u.userName);
            o.addProperty("headImg", u.headImg);
            o.addProperty("invitationCode", u.invitationCode);
            o.addProperty("collectionTimes", practised.getOrDefault(u.onlyId, 0));
            o.addProperty("total", fans(u.onlyId));
            o.addProperty("attention", mine.contains(u.onlyId) ? 0 : 1);
            return o;
        });
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Page beginIndex (counted in pages) of pageNum rows, as name in a 200 answer. */
    static <T> JsonObject page(Call c, String name, List<T> list, java.util.function.Function<T, JsonObject> json) {
        int size = (int) Math.max(1, c.num("pageNum", 10));
        int from = (int) Math.max(0, c.num("beginIndex", 0)) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            rows.add(json.apply(list.get(i)));
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add(name, rows);
        return answer;
    }
}
