package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in server, the user's profile and account: the profile's fields (nickname, avatar, ...), the
 * referrer, the phone number's change (an SMS code to each number), the Alipay account (behind the
 * real-name verification), WeChat (its sign-in can't be had here, so binding is refused; unbinding
 * works), the passphrase (口令), deleting the account, feedback with pictures, the help centre's
 * questions and the banks a user published. Changes are proved by an SMS code to the account's phone
 * or by the passphrase.
 */
public final class ProfileArea {

    private static final int FAIL = 201;
    /** The help centre: group, question, answer page. */
    private static final String[][] FAQ = {
            {"账号", "如何绑定手机号", "在“我的-详细信息”中点击手机号，填写验证码即可绑定。"},
            {"账号", "如何注销账号", "在“账号安全-注销账号”中确认后，用验证码或口令注销。"},
            {"题库", "如何导入题目", "在首页选择导题方式，按提示上传题目图片或文件。"},
            {"会员", "会员有哪些权益", "会员可免广告练习全部题组，并使用AI解析。"}};

    private static final Map<State, ProfileArea> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    private final State state;
    /** Feedback sent: onlyId, type, content, imgList, createTime. */
    public final List<JsonObject> feedback = new ArrayList<>();

    private ProfileArea(State state) {
        this.state = state;
    }

    public static ProfileArea of(State state) {
        return AREAS.get(state);
    }

    static void register(StandInServer s) {
        ProfileArea a = new ProfileArea(s.state);
        AREAS.put(s.state, a);
        for (int i = 0; i < FAQ.length; i++) {
            s.putFile("/files/help/" + (i + 1) + ".html", ("<html><body><h3>" + FAQ[i][1] + "</h3><p>" + FAQ[i][2]
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        a.on(s, "/user/updateUserInfo", a::updateUserInfo);
        a.on(s, "/user/getInvitationCode", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("invitationCode", c.user.invitedBy);
            return answer;
        });
        a.on(s, "/user/bindPid", a::bindPid);
        a.on(s, "/user/changePhone", a::changePhone);
        a.on(s, "/user/bindWechat", c -> StandInServer.fail(FAIL, "微信授权不可用"));
        a.on(s, "/user/unbindWx", a::unbindWx);
        a.on(s, "/user/bindZfb", a::bindZfb);
        a.on(s, "/user/modifyKouling", a::modifyKouling);
        a.on(s, "/user/postUnregister", a::unregister);
        a.on(s, "/app/sendFeedback", a::sendFeedback);
        a.on(s, "/app/getFaqList", a::faqList);
        a.on(s, "/subject/getUserTopics", a::userTopics);
    }

    private void on(StandInServer s, String path, StandInServer.Handler h) {
        s.on(path, c -> {
            synchronized (this) {
                return h.handle(c);
            }
        });
    }

    /** null when the call proves the user: an SMS code sent to the account's phone, or the passphrase. */
    private String unproved(Call c) {
        String msgCode = c.str("msgCode");
        if (!msgCode.isEmpty()) {
            return state.takeSmsCode(c.user.phone, msgCode) ? null : "验证码错误";
        }
        String zfmCode = c.str("zfmCode");
        return !zfmCode.isEmpty() && zfmCode.equals(c.user.zfmCode) ? null : "口令错误";
    }

    private JsonObject updateUserInfo(Call c) {
        State.User u = c.user;
        if (c.get("userName") != null && c.str("userName").trim().isEmpty()) {
            return StandInServer.fail(FAIL, "请输入昵称");
        }
        for (String field : new String[]{"userName", "headImg", "backgroundImg", "userSex", "birthDay",
                "province", "city", "distinguish", "introduce"}) {
            if (c.get(field) == null || c.get(field).isJsonNull()) {
                continue;
            }
            String value = c.str(field);
            switch (field) {
                case "userName": u.userName = value.trim(); break;
                case "headImg": u.headImg = value; break;
                case "backgroundImg": u.backgroundImg = value; break;
                case "userSex": u.userSex = value; break;
                case "birthDay": u.birthDay = value; break;
                case "province": u.province = value; break;
                case "city": u.city = value; break;
                case "distinguish": u.distinguish = value; break;
                default: u.introduce = value; break;
            }
        }
        return StandInServer.ok("修改成功");
    }

    private JsonObject bindPid(Call c) {
        if (!c.user.invitedBy.isEmpty()) {
            return StandInServer.fail(FAIL, "已绑定推荐人");
        }
        State.User referrer = state.userByInvitationCode(c.str("pid").trim());
        if (referrer == null) {
            return StandInServer.fail(FAIL, "推荐人ID不存在");
        }
        if (referrer == c.user) {
            return StandInServer.fail(FAIL, "不能绑定自己");
        }
        if (!state.takeSmsCode(c.user.phone, c.str("msgCode"))) {
            return StandInServer.fail(FAIL, "验证码错误");
        }
        c.user.invitedBy = referrer.invitationCode;
        return StandInServer.ok("绑定成功");
    }

    /** Both numbers' codes are checked before either is used up. */
    private JsonObject changePhone(Call c) {
        String phone = c.str("phone");
        String newPhone = c.str("newPhone");
        if (c.user.phone.isEmpty() || !phone.equals(c.user.phone)) {
            return StandInServer.fail(FAIL, "原手机号不正确");
        }
        if (!newPhone.matches("1\\d{10}") || newPhone.equals(phone)) {
            return StandInServer.fail(FAIL, "请输入正确的新手机号");
        }
        if (state.userByPhone(newPhone) != null) {
            return StandInServer.fail(FAIL, "该手机号已绑定其他账号");
        }
        if (!c.str("msgCode").equals(state.smsCode(phone))) {
            return StandInServer.fail(FAIL, "原手机验证码错误");
        }
        if (!c.str("newMsgCode").equals(state.smsCode(newPhone))) {
            return StandInServer.fail(FAIL, "新手机验证码错误");
        }
        state.takeSmsCode(phone, c.str("msgCode"));
        state.takeSmsCode(newPhone, c.str("newMsgCode"));
        c.user.phone = newPhone;
        return StandInServer.ok("修改成功");
    }

    private JsonObject unbindWx(Call c) {
        if (c.user.wxId.isEmpty()) {
            return StandInServer.fail(FAIL, "未绑定微信");
        }
        String refused = unproved(c);
        if (refused != null) {
            return StandInServer.fail(FAIL, refused);
        }
        c.user.wxId = "";
        c.user.wxName = "";
        return StandInServer.ok("解绑成功");
    }

    /** bindType 1 unbinds; any other binds or changes the account, for a verified user only. */
    private JsonObject bindZfb(Call c) {
        State.User u = c.user;
        boolean unbind = c.num("bindType", 0) == 1;
        if (unbind && u.zhifubao.isEmpty()) {
            return StandInServer.fail(FAIL, "未绑定支付宝");
        }
        if (!unbind) {
            if (!u.realNameFlag) {
                return StandInServer.fail(FAIL, "请先完成实名认证");
            }
            if (c.str("zhifubao").trim().isEmpty() || c.str("zfbName").trim().isEmpty()) {
                return StandInServer.fail(FAIL, "请输入支付宝账号和姓名");
            }
        }
        if (!c.str("msgCode").isEmpty() && !c.str("phone").equals(u.phone)) {
            return StandInServer.fail(FAIL, "手机号与账号绑定的手机号不一致");
        }
        String refused = unproved(c);
        if (refused != null) {
            return StandInServer.fail(FAIL, refused);
        }
        u.zhifubao = unbind ? "" : c.str("zhifubao").trim();
        u.zfbName = unbind ? "" : c.str("zfbName").trim();
        return StandInServer.ok(unbind ? "解绑成功" : "绑定成功");
    }

    /** The new passphrase, proved by an SMS code or by the verified ID card number. */
    private JsonObject modifyKouling(Call c) {
        String zfmCode = c.str("zfmCode").trim();
        if (zfmCode.length() < 4) {
            return StandInServer.fail(FAIL, "请输入符合要求的口令");
        }
        if (!c.str("msgCode").isEmpty()) {
            if (!state.takeSmsCode(c.user.phone, c.str("msgCode"))) {
                return StandInServer.fail(FAIL, "验证码错误");
            }
        } else if (!c.user.realNameFlag || !c.str("idCard").trim().equalsIgnoreCase(c.user.idCard)) {
            return StandInServer.fail(FAIL, "身份证号错误");
        }
        c.user.zfmCode = zfmCode;
        return StandInServer.ok("修改成功");
    }

    /** The account and its sessions end: its next call gets code 100. */
    private JsonObject unregister(Call c) {
        String refused = unproved(c);
        if (refused != null) {
            return StandInServer.fail(FAIL, refused);
        }
        state.users.remove(c.user.onlyId);
        return StandInServer.ok("注销成功");
    }

    private JsonObject sendFeedback(Call c) {
        if (c.str("content").trim().isEmpty() && c.str("imgList").isEmpty()) {
            return StandInServer.fail(FAIL, "请输入反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("onlyId", c.user.onlyId);
        f.addProperty("type", c.num("type", 0));
        f.addProperty("content", c.str("content"));
        f.addProperty("imgList", c.str("imgList"));
        f.addProperty("createTime", State.now());
        feedback.add(f);
        return StandInServer.ok("提交成功");
    }

    private JsonObject faqList(Call c) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < FAQ.length; i++) {
            JsonObject q = new JsonObject();
            q.addProperty("id", i + 1);
            q.addProperty("bigLabel", FAQ[i][0]);
            q.addProperty("smallLabel", FAQ[i][1]);
            q.addProperty("url", c.server.url() + "/files/help/" + (i + 1) + ".html");
            q.addProperty("createTime", "2024-01-01 00:00:00");
            list.add(q);
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("orderedFaqMap", list);
        return answer;
    }

    /** The banks onlyId published, page beginIndex of pageNum; others don't see the hidden ones. */
    private JsonObject userTopics(Call c) {
        QuestionArea questions = QuestionArea.of(state);
        String onlyId = c.str("onlyId");
        int pageNum = (int) Math.max(1, c.num("pageNum", 50));
        int from = (int) Math.max(0, c.num("beginIndex", 0)) * pageNum;
        JsonArray list = new JsonArray();
        synchronized (questions) {
            List<JsonObject> banks = new ArrayList<>();
            state.seed.getAsJsonArray("banks").forEach(b -> {
                JsonObject bank = b.getAsJsonObject();
                if (QuestionArea.owner(bank).equals(onlyId) && (UploadArea.listed(bank) || onlyId.equals(c.user.onlyId))) {
                    banks.add(bank);
                }
            });
            for (JsonObject bank : banks.subList(Math.min(from, banks.size()), Math.min(from + pageNum, banks.size()))) {
                JsonObject o = SubjectArea.subject(questions, bank);
                int id = bank.get("id").getAsInt();
                SubjectArea subjects = SubjectArea.of(state);
                o.addProperty("collectionTimes", subjects == null ? 0
                        : state.users.keySet().stream().filter(u -> subjects.collected(u).contains(id)).count());
                list.add(o);
            }
        }
        JsonObject answer = StandInServer.ok("成功");
        answer.add("questionSubjectList", list);
        return answer;
    }
}
