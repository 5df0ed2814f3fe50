/*
 * Runs ApiClient's register, login, SMS-code and session calls against a StandInServer on a port
 * the system picks, then checks the answers and what UserInfo and the app do with them. call sends
 * one request through a ResponseCallback that stores the answer, and runs the main looper until
 * the answer arrives. onFail turns a failure into JSON holding only the code, so every answer
 * parses into the same beans. Each test starts logged out, with a new server that is stopped
 * afterwards.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.PhoneIdLoginActivity;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.HttpRequestUtils;
import app.callback.ResponseCallback;
import standin.StandInServer;

/**
 * ApiClient's start and login calls through HttpRequestUtils to the stand-in server on a free
 * loopback port, and the stand-in's rules that login rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientLoginTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A device has an Android id (the request header's deviceToken); Robolectric sets none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Port 0 lets the system choose a free port.
        server = StandInServer.start(0);
        server.pointApp();
        // Clears any login a previous test left in the UserInfo singleton.
        UserInfo.ins().logOut();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registerThenLogInFillsUserInfo() {
        String account = "13812345678";
        // An empty invitation code is accepted and the account is created.
        assertEquals(200, result(call(cb -> ApiClient.getInstance().register(account, "secret1", "", cb))).code);
        // An invitation code that no user has is refused.
        assertNotEquals(200, result(call(cb -> ApiClient.getInstance().register("13812345679", "secret1", "NOSUCH", cb))).code);

        // Only the code is checked, since a failed answer carries nothing else.
        Res_userLogin wrong = login(cb -> ApiClient.getInstance().login(account, "secret2", cb));
        assertNotEquals(200, wrong.code);

        Res_userLogin login = login(cb -> ApiClient.getInstance().login(account, "secret1", cb));
        assertEquals(200, login.code);
        // parseUserBean copies the logged-in user into UserInfo, which the asserts below read.
        UserInfo.ins().parseUserBean(login.nleeUser);
        assertEquals(account, UserInfo.ins().phone);
        assertFalse(UserInfo.ins().isTemporarily);
        // The onlyId must be the one the server's state holds for this phone.
        assertEquals(server.state.userByPhone(account).onlyId, UserInfo.ins().onlyId);
        assertFalse(UserInfo.ins().sessionId.isEmpty());
    }

    @Test
    public void smsCodeLogsInOnceWithTheCodeTheServerMade() {
        String phone = "13900001111";
        assertEquals(200, result(call(cb -> ApiClient.getInstance().sendSmsCode(phone, 4, cb))).code);
        // Reads the code the server made straight from its state.
        String code = server.state.smsCode(phone);
        // Prefixing "x" gives a code that cannot match, so this attempt must be refused.
        assertNotEquals(200, login(cb -> ApiClient.getInstance().loginWithCode(phone, "x" + code, cb)).code);

        Res_userLogin login = login(cb -> ApiClient.getInstance().loginWithCode(phone, code, cb));
        assertEquals(200, login.code);
        assertEquals(phone, login.nleeUser.phone);
        // The code is used up.
        assertNotEquals(200, login(cb -> ApiClient.getInstance().loginWithCode(phone, code, cb)).code);
    }

    @Test
    public void goneSessionLogsTheAppOut() {
        // A guest login gives a session without any registered account.
        Res_userLogin guest = login(cb -> ApiClient.getInstance().touristLogin(cb));
        UserInfo.ins().parseUserBean(guest.nleeUser);
        UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
        // The server drops the session, so the next request meets a session it no longer knows.
        server.state.expireSession(UserInfo.ins().sessionId);

        boolean[] reached = {false};
        // The callback only records that it was reached. The test waits on the login state
        // instead, because the answer never gets to this callback.
        ApiClient.getInstance().bindPhone("13900002222", "123456", callback(answer -> reached[0] = true));
        waitFor(() -> UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOG_OUT);

        assertFalse(reached[0]);
        assertEquals("", UserInfo.ins().sessionId);
        // Robolectric records started activities, and the next one must be the phone login screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneIdLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static ResponseResult result(String json) {
        return new Gson().fromJson(json, ResponseResult.class);
    }

    private static Res_userLogin login(Consumer<ResponseCallback> request) {
        // Failed answers parse too, since onFail's JSON has the code field.
        return new Gson().fromJson(call(request), Res_userLogin.class);
    }

    /** Sends one request and returns its answer, running the main looper until it comes. */
    private static String call(Consumer<ResponseCallback> request) {
        // A one-element array lets the lambda store the answer.
        String[] answer = new String[1];
        request.accept(callback(s -> answer[0] = s));
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    private static ResponseCallback callback(Consumer<String> onAnswer) {
        return new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                onAnswer.accept(response);
            }

            @Override
            public void onFail(int code, String msg) {
                // Builds a minimal JSON answer, so callers read .code the same way on success and
                // failure.
                onAnswer.accept("{\"code\":" + code + "}");
            }

            @Override
            public boolean isUiThreadCallback() {
                // Returns true so the answer can come on the main thread, which waitFor drives by
                // idling the main looper.
                return true;
            }
        };
    }

    /** The form body that HttpRequestUtils.doPostJson sends keeps each value whole. */
    @Test
    public void formBodyEncodesEachValue() throws Exception {
        // "&", "=", "+" and space are escaped as %26, %3D, %2B and %20, and each pair ends with
        // "&", including the last one.
        assertEquals("q=a%26b%3Dc%2Bd%20e&", HttpRequestUtils.toQueryString(new JSONObject().put("q", "a&b=c+d e")));
    }

    private static void waitFor(BooleanSupplier done) {
        // Ten-second limit, after which the assert fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the main looper's pending tasks, where callbacks on the UI thread are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep leaves the server's threads time to work between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
