package com.landavo.account.page;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landavo.account.AppHarness;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassDetailBean;
import com.landavo.account.data.ClassHomeSearchBean;
import com.landavo.account.data.ClassListBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;

import com.landavo.account.databinding.ClassDetailMoreBinding;
import com.landavo.account.databinding.ClassMatesMoreBinding;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import app.callback.ResponseCallback;
import app.dialog.ClassMatesMoreDialog;
import app.dialog.ClassMoreDialog;
import app.dialog.CommonMsgDialog;
import app.dialog.InputCodeDialog;
import app.util.ApiClient;

/**
 * The class tests' common steps: accounts logged in through the app's own login call, whose
 * requests go through ApiClient as that user, and the texts a screen shows.
 */
public abstract class ClassTestSupport {
    public AppHarness app;

    @Before
    public void startApp() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void stopApp() {
        app.stop();
    }

    /** A registered account with that phone, logged in; the app is left as that user. */
    public Res_userLogin.NleeUser user(String phone) {
        app.register(phone, "secret1");
        Res_userLogin login = new Gson().fromJson(call(cb -> ApiClient.getInstance().login(phone, "secret1", cb)), Res_userLogin.class);
        assertEquals(200, login.code);
        become(login.nleeUser);
        return login.nleeUser;
    }

    /** Makes the app that user, as a login does. */
    public void become(Res_userLogin.NleeUser u) {
        UserInfo.ins().parseUserBean(u);
        UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
    }

    /** Sends one request as the current user and returns its answer. */
    public String call(Consumer<ResponseCallback> request) {
        return app.call(request);
    }

    public int code(Res_userLogin.NleeUser as, Consumer<ResponseCallback> request) {
        become(as);
        return new Gson().fromJson(call(request), ResponseResult.class).code;
    }

    /** A class that monitor made, with the members given (applied, then let in by the monitor). */
    public ClassInfoBean classOf(Res_userLogin.NleeUser monitor, String name, Res_userLogin.NleeUser... members) {
        assertEquals(200, code(monitor, cb -> ApiClient.getInstance().createClass(name, "", "", cb)));
        ClassInfoBean k = mine(monitor, name);
        for (Res_userLogin.NleeUser m : members) {
            assertEquals(200, code(m, cb -> ApiClient.getInstance().applyJoinClass(k.classCode, cb)));
            assertEquals(200, code(monitor, cb -> ApiClient.getInstance().handleMemberApply(k.id, m.onlyId, 0, cb)));
        }
        become(monitor);
        return mine(monitor, name);
    }

    /** The class of that name among u's classes, as getClassList gives it; null when none. */
    public ClassInfoBean mine(Res_userLogin.NleeUser u, String name) {
        become(u);
        ClassListBean list = new Gson().fromJson(call(cb -> ApiClient.getInstance().getClassList(u.onlyId, cb)), ClassListBean.class);
        return list.classInfoList.stream().filter(k -> k.className.equals(name)).findFirst().orElse(null);
    }

    /** Starts a class screen on that class id as the current user. */
    public Activity open(Class<? extends Activity> screen, int classId) {
        return app.launch(new Intent(app.app, screen).putExtra("id", classId));
    }

    /** Every text shown under the top activity's window (lists laid out), one per line. */
    public String shown() {
        app.advance(100);
        StringBuilder out = new StringBuilder();
        collect(app.top().getWindow().getDecorView(), out);
        return out.toString();
    }

    /** monitor's view of who's status in k: 0 member, 2 applied, -1 not there. */
    public int memberStatus(Res_userLogin.NleeUser monitor, ClassInfoBean k, Res_userLogin.NleeUser who) {
        become(monitor);
        ClassDetailBean d = new Gson().fromJson(call(cb -> ApiClient.getInstance().getClassDetail(k.id, cb)), ClassDetailBean.class);
        return d.classMemberList.stream().filter(m -> m.onlyId.equals(who.onlyId)).mapToInt(m -> m.status).findFirst().orElse(-1);
    }

    /** The class of that name as u finds it by the class search. */
    public ClassInfoBean found(Res_userLogin.NleeUser u, String name) {
        become(u);
        ClassHomeSearchBean s = new Gson().fromJson(call(cb -> ApiClient.getInstance().searchClass(name, 1, 1, cb)), ClassHomeSearchBean.class);
        return s.classInfoList.get(0);
    }

    /** The monitor puts the bank into class k. */
    public void addBank(Res_userLogin.NleeUser monitor, ClassInfoBean k, int subjectId) {
        assertEquals(200, code(monitor, cb -> ApiClient.getInstance().addSubject(subjectId, k.id, cb)));
    }

    /** u practises the bank, answering right and wrong questions, as the practice screen reports them. */
    public void practise(Res_userLogin.NleeUser u, int subjectId, int right, int wrong) {
        become(u);
        int id = new Gson().fromJson(call(cb -> ApiClient.getInstance().reportNewId(subjectId, 1, 5, cb)), JsonObject.class).get("id").getAsInt();
        for (int i = 0; i < right + wrong; i++) {
            int ok = i < right ? 1 : 0;
            assertEquals(200, code(u, cb -> ApiClient.getInstance().reportPracticeResult(id, ok, 1 - ok, 10, 0, cb)));
        }
    }

    /** The class page's "more" menu, opened. */
    public ClassDetailMoreBinding menu(Activity detail) {
        tap(((ClassDetailActivity) detail).binding.pageTopview.pageTitleRight);
        return ((ClassMoreDialog) ShadowDialog.getLatestDialog()).binding;
    }

    /** The classmate menu showing. */
    public ClassMatesMoreBinding mateMenu() {
        return (ClassMatesMoreBinding) ((ClassMatesMoreDialog) ShadowDialog.getLatestDialog()).binding;
    }

    /** The confirm button of the message dialog showing. */
    public View confirm() {
        return ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.confirmButton;
    }

    /** In the code dialog showing: asks for the SMS code to u's phone and enters it. */
    public void enterSmsCode(Res_userLogin.NleeUser u) {
        InputCodeDialog dialog = (InputCodeDialog) ShadowDialog.getLatestDialog();
        tap(dialog.binding.btnMsgcode);
        dialog.binding.etCode.setText(app.server.state.smsCode(u.phone));
        tap(dialog.binding.diagCommonMsgBtnSure);
    }

    /** Shows the fragment in a plain activity, as its screen does. */
    public void host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        app.follow();
    }

    /** Taps a view, then follows the app. */
    public Activity tap(View v) {
        v.performClick();
        return app.follow();
    }

    /** The binding of the list's row at that position, the list laid out as on a phone. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewBinding> B row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return (B) (h instanceof RecycleOneItemAdapter.OneVH ? ((RecycleOneItemAdapter.OneVH) h).binding
                : ((RecycleMultiItemAdapter.MutilVH) h).binding);
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
