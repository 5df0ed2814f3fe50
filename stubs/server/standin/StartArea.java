package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Stand-in server, start and login: version code and update check, home apk id, ad config,
 * splash banner, guest login, register (with invitation code), password login, SMS code and code
 * login, reset password and phone binding. Logging out is the app's own; it calls nothing here.
 */
final class StartArea {

    private static final Gson GSON = new Gson();
    private static final int FAIL = 201;
    private static final int LOGIN_TYPE_WX = 4;

    private StartArea() {
    }

    static void register(StandInServer s) {
        JsonObject app = s.state.seed.getAsJsonObject("app");
        s.open("/app/requestVcode", c -> {
            String code = c.str("code");
            JsonObject vcode = app.getAsJsonObject("vcode");
            if (!vcode.has(code)) {
                return StandInServer.fail(FAIL, "无此配置");
            }
            JsonObject answer = StandInServer.ok("成功");
            answer.add("data", vcode.get(code));
            return answer;
        });
        s.open("/app/checkVersion", c -> {
            JsonObject answer = StandInServer.ok("成功");
            JsonObject update = app.getAsJsonObject("update").deepCopy();
            // The latest version, which the app compares with its own.
            update.addProperty("bagUrl", c.server.url() + update.get("bagUrl").getAsString());
            answer.add("bag", update);
            return answer;
        });
        s.open("/app/fetchHomeApkId", c -> with(StandInServer.ok("成功"), app.getAsJsonObject("homeApk")));
        s.open("/app/fetchAdConfig", c -> with(StandInServer.ok("成功"), app.getAsJsonObject("adConfig")));
        s.open("/app/fetchSplashBanner", c -> {
            JsonObject banner = new JsonObject();
            banner.add("gameBanner", app.get("splashBanner"));
            JsonObject answer = StandInServer.ok("成功");
            answer.add("nleeGameBannerList", banner);
            return answer;
        });
        s.open("/user/fetchInvitationCode", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("invitationCode", c.server.state.reserveAccount());
            return answer;
        });
        s.open("/user/register", StartArea::register);
        s.open("/user/touristLogin", c -> loggedIn(c.server.state, c.server.state.guest(c.headerStr("deviceToken"))));
        for (String path : new String[]{"/user/login", "/user/loginWithCode", "/user/loginWithWechat"}) {
            s.open(path, StartArea::login);
        }
        s.open("/user/sendSmsCode", c -> {
            String phone = c.str("phone");
            if (!phone.matches("1\\d{10}")) {
                return StandInServer.fail(FAIL, "请输入正确的手机号");
            }
            // No text message goes out from here: newSmsCode only keeps the six-digit code for the
            // phone and prints it to the server log, so a tester reads it there or through
            // State.smsCode before a login, reset or bind call spends it.
            c.server.state.newSmsCode(phone);
            return StandInServer.ok("验证码已发送");
        });
        s.open("/user/resetPassword", StartArea::resetPassword);
        s.on("/user/bindPhone", c -> {
            State state = c.server.state;
            String phone = c.str("phone");
            State.User owner = state.userByPhone(phone);
            if (owner != null && owner != c.user) {
                return StandInServer.fail(FAIL, "该手机号已绑定其他账号");
            }
            if (!state.takeSmsCode(phone, c.str("msgCode"))) {
                return StandInServer.fail(FAIL, "验证码错误");
            }
            c.user.phone = phone;
            return StandInServer.ok("绑定成功");
        });
    }

    private static JsonObject with(JsonObject answer, JsonObject fields) {
        fields.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }

    /** Res_userLogin: the user with a new session. */
    private static JsonObject loggedIn(State state, State.User user) {
        JsonObject nleeUser = GSON.toJsonTree(user).getAsJsonObject();
        nleeUser.addProperty("sessionId", state.openSession(user));
        nleeUser.addProperty("createTime", State.appTime(user.createTime));
        JsonObject answer = StandInServer.ok("登录成功");
        answer.add("nleeUser", nleeUser);
        return answer;
    }

    private static JsonObject register(Call c) {
        State state = c.server.state;
        String phone = c.str("phone");
        String password = c.str("password");
        String invitationCode = c.str("invitationCode");
        if (phone.isEmpty()) {
            return StandInServer.fail(FAIL, "请输入账号");
        }
        if (state.userByPhone(phone) != null) {
            return StandInServer.fail(FAIL, "该账号已注册");
        }
        if (password.length() < 4) {
            return StandInServer.fail(FAIL, "请输入符合要求的密码");
        }
        if (!invitationCode.isEmpty() && state.userByInvitationCode(invitationCode) == null) {
            return StandInServer.fail(FAIL, "邀请码不存在");
        }
        State.User user = state.newUser(false);
        user.phone = phone;
        user.password = password;
        user.invitedBy = invitationCode;
        return StandInServer.ok("注册成功");
    }

    private static JsonObject login(Call c) {
        State state = c.server.state;
        String phone = c.str("userName");
        if (c.num("loginType", 0) == LOGIN_TYPE_WX) {
            return StandInServer.fail(FAIL, "微信登录不可用");
        }
        State.User user = state.userByPhone(phone);
        if (!c.str("msgCode").isEmpty()) {
            if (!state.takeSmsCode(phone, c.str("msgCode"))) {
                return StandInServer.fail(FAIL, "验证码错误");
            }
            if (user == null) {
                user = state.newUser(false);
                user.phone = phone;
            }
            return loggedIn(state, user);
        }
        if (user == null || user.password.isEmpty() || !user.password.equals(c.str("password"))) {
            return StandInServer.fail(FAIL, "账号或密码错误");
        }
        return loggedIn(state, user);
    }

    private static JsonObject resetPassword(Call c) {
        State state = c.server.state;
        String phone = c.str("phone");
        State.User user = state.userByPhone(phone);
        if (user == null) {
            return StandInServer.fail(FAIL, "账号不存在");
        }
        String zfmCode = c.str("zfmCode");
        boolean proven = c.str("msgCode").isEmpty()
                ? !zfmCode.isEmpty() && zfmCode.equals(user.zfmCode)
                : state.takeSmsCode(phone, c.str("msgCode"));
        if (!proven) {
            return StandInServer.fail(FAIL, c.str("msgCode").isEmpty() ? "口令错误" : "验证码错误");
        }
        if (c.str("password").length() < 4) {
            return StandInServer.fail(FAIL, "请输入符合要求的密码");
        }
        user.password = c.str("password");
        return StandInServer.ok("修改成功");
    }
}
