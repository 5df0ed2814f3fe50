/*
 * Hosts the four home tabs in one container, hiding and showing their fragments instead of
 * replacing them, with tabIndex as the shared state that onClick, onEvent, onActivityResult and
 * switchTab read or set. onCreate picks up fragments the fragment manager restored, shows tab 0,
 * opens login for guests, wires the tab clicks, loads the activity list and schedules a check for
 * a copied class invite. A successful list load starts a chain of popups: dismissing one advances
 * the index kept in Global and shows the next. Events passed to onEvent switch tabs or re-run the
 * invite check, and the back key needs two presses within 1.5 s to exit.
 */
package com.landavo.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentTransaction;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.ResponseResult_activity;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.MainLayoutBinding;
import com.landavo.account.page.PagePersonInfos;
import com.landavo.account.page.fragment.FragmentANew2;
import com.landavo.account.page.fragment.FragmentBNew;
import com.landavo.account.page.fragment.FragmentD;
import com.landavo.account.page.fragment.FragmentTable;
import com.tang.pai.R;

import app.base.ActivityStack;
import app.dialog.CommonMsgDialog;
import app.dialog.GuideOverlay;
import app.dialog.JoinClassDialog;
import app.dialog.PageAdDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ClassHelper;
import app.util.ClipboardUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OneKeyLoginUtil;
import app.util.ThreadUtils;
import app.util.ToastUtil;
import app.util.UriPathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.ValueCallback;
import app.callback.ResponseCallback;

public class MainActivity extends BaseActivity<MainLayoutBinding> implements View.OnClickListener {
    
        public FragmentANew2 fragmentA;
        public FragmentBNew fragmentB;
        public FragmentD fragmentD;
        public FragmentTable fragmentTable;
        /**
         * Replaced on each successful load and indexed by Global's mAcitivyHomeIdx.
         */
        public List<ResponseResult_activity.PageActivityListBean> activityList = new ArrayList<>();
        /**
         * 0 is FragmentANew2, 1 FragmentTable, 2 FragmentBNew, 3 FragmentD; callers set it before
         * calling switchTab.
         */
        public int tabIndex = 0;
        public Handler uiHandler = null;
        /**
         * Starting at 0 makes the first back press fall outside the 1.5 s window, since the
         * current time minus 0 is large.
         */
        public long lastBackPressTime = 0;

        /**
         * Static and set in onCreate after the finishing and binding checks pass.
         */
        public static MainActivity instance;

        
        /**
         * Returns true when the user is a guest, after queueing the login dialog on the UI thread,
         * and false otherwise with no dialog.
         */
        public static boolean checkGuestLogin(Activity activity) {
        if (UserInfo.ins().isTemporarily) {
            ThreadUtils.runOnUiThread(() -> showGuestLoginDialog(activity));
            return true;
        }
        return false;
    }

        /**
         * Confirming goes to GuestLoginDialogListener, which opens the one-key login page.
         */
        public static void showGuestLoginDialog(Activity activity) {
        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setContent("该功能游客登录暂时不可用，去登录");
        dialog.setListener(new GuestLoginDialogListener());
        dialog.show();
    }

        
        // Offers to join a class when a class invite text was copied to the clipboard
        public void checkCopiedClassInvite() {
        // Guests return here before the clipboard is read, so its text stays for a later check
        // after login.
        if (UserInfo.ins().isTemporarily) {
            return;
        }

        String clipboardText = ClipboardUtils.getClipboardText(context);
        if (TextUtils.isEmpty(clipboardText)) {
            return;
        }

        Logger.logWarning("MainActivity", "checkHaveGetCopyTxtJoinClass txt>> " + clipboardText);

        String classId = "";
        // All three phrases, including the app's own label, must be present; otherwise classId
        // stays empty and the method returns below.
        if (clipboardText.contains("邀请你加入班级，一起在线刷题")
                && clipboardText.contains("班级ID")
                && clipboardText.contains(AppUtils.getAppLabel(context))) {

            // Captures the digits after a full-width colon, so "班级ID：12345" gives "12345". find()
            // takes only the first match.
            String regex = "班级ID：(\\d+)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(clipboardText);
            if (matcher.find()) {
                classId = matcher.group(1);
            }
        }

        if (TextUtils.isEmpty(classId)) {
            return;
        }

        Logger.logWarning("MainActivity", "checkHaveGetCopyTxtJoinClass classCode>> " + classId);

        // The clipboard is cleared before the joined check, so the same text does not trigger
        // again even if the user declines the dialog.
        ClipboardUtils.clearClipboard(context);
        final String presetId = classId;

        ClassHelper.getInstance().checkClassJoined(classId, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // The join dialog appears only when the helper reports the class as not yet
                // joined, with the parsed id filled in.
                if (!value) {
                    JoinClassDialog dialog = new JoinClassDialog(context, R.style.BottomDialogStyle);
                    dialog.setOwnerActivity(activity);
                    dialog.setPresetClassId(presetId);
                    dialog.show();
                }
            }
        });
    }

        
        public void postClassInviteCheck() {
        // Runs 1000 ms later. uiHandler is created in onCreate, so calling this before then fails.
        uiHandler.postDelayed(() -> runClassInviteCheck(), 1000L);
    }

        
        // A second back press within 1.5 s exits the app
        public final void handleBackExit() {
        // Example: a press at 10,000 ms then one at 11,200 ms gives 1,200, under 1,500, so the app
        // exits. A second press at 11,600 ms shows the toast again and restarts the window.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime < 1500L) {
            // The activity stack is cleared before the process is ended.
            ActivityStack.getInstance().clearAll();
            System.exit(0);
        } else {
            ToastUtil.postShort("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public MainLayoutBinding createBinding() {
        return MainLayoutBinding.inflate(getLayoutInflater());
    }
    
        public final void loadActivityList(ValueCallback<ResponseResult_activity> callback) {
        // Failures and non-200 codes leave activityList as it was.
        ApiClient.getInstance().requestActivityList(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult_activity result = JsonUtil.fromJson(response, ResponseResult_activity.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    // Clearing before adding replaces the list. A null list from the server leaves
                    // it empty, and showActivityPopup then returns at once.
                    activityList.clear();
                    List<ResponseResult_activity.PageActivityListBean> list = result.pageActivityList;
                    if (list != null) {
                        activityList.addAll(list);
                    }
                    // Starts at the stored global index, so popups already dismissed in this
                    // process are not shown again.
                    showActivityPopup(Global.ins().mAcitivyHomeIdx);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

        
        public final void runClassInviteCheck() {
        checkCopiedClassInvite();
    }

        public final void refreshTableFragment() {
        // fragmentTable must exist. onEvent calls this only after switchTab to tab 1 creates it,
        // posted to the root view so the transaction, which commits asynchronously, has run.
        fragmentTable.hideVipEntries();
        fragmentTable.scheduleCapture();
    }

        public final void showActivityDialog(PageAdDialog dialog) {
        // When the activity is finishing, nothing is shown and shown stays false.
        if (!activity.isFinishing()) {
            // Set before show. It is static, so it blocks every later showActivityPopup call until
            // the dismiss listener resets it.
            PageAdDialog.shown = true;
            dialog.show();
        }
    }

        public void switchTab() {
        // One transaction covers all four tabs, so the show and hide changes apply together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        CheckBox[] tabs = {
                binding.homeTab1,
                binding.homeTab2,
                binding.homeTab3,
                binding.homeTab4
        };

        // Each fragment is created only the first time its tab is selected; unselected fragments
        // are hidden only if they already exist. Example: first switch to tabIndex 2 with only
        // fragmentA created hides fragmentA, adds fragmentB and leaves the table and D slots
        // untouched.
        for (int i = 0; i < 4; i++) {
            tabs[i].setChecked(tabIndex == i);
            boolean selected = tabIndex == i;

            switch (i) {
                case 0:
                    if (selected) {
                        if (fragmentA == null) {
                            transaction.add(R.id.main_fl, fragmentA = new FragmentANew2());
                        } else {
                            transaction.show(fragmentA);
                        }
                    } else if (fragmentA != null) {
                        transaction.hide(fragmentA);
                    }
                    break;

                case 1:
                    if (selected) {
                        if (fragmentTable == null) {
                            transaction.add(R.id.main_fl, fragmentTable = new FragmentTable());
                        } else {
                            transaction.show(fragmentTable);
                        }
                    } else if (fragmentTable != null) {
                        transaction.hide(fragmentTable);
                    }
                    break;

                case 2:
                    if (selected) {
                        if (fragmentB == null) {
                            transaction.add(R.id.main_fl, fragmentB = new FragmentBNew());
                        } else {
                            transaction.show(fragmentB);
                        }
                    } else if (fragmentB != null) {
                        transaction.hide(fragmentB);
                    }
                    break;

                case 3:
                    if (selected) {
                        if (fragmentD == null) {
                            transaction.add(R.id.main_fl, fragmentD = new FragmentD());
                        } else {
                            transaction.show(fragmentD);
                        }
                    } else if (fragmentD != null) {
                        transaction.hide(fragmentD);
                    }
                    break;
            }
        }

        // Unlike commit, this does not throw when state has already been saved, but the change can
        // be lost if the activity is then restored.
        transaction.commitAllowingStateLoss();
    }

        // Shows the activity popups one after another, the next one once the current is dismissed
        public void showActivityPopup(int idx) {
        // An index past the end ends the chain: with 3 items, idx 3 returns.
        if (activityList.size() <= idx) {
            return;
        }
        // Only one popup is shown at a time.
        if (PageAdDialog.shown) {
            return;
        }

        ResponseResult_activity.PageActivityListBean bean = activityList.get(idx);
        PageAdDialog dialog = new PageAdDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setPageActivity(bean);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resetting the flag first lets the recursive call pass its check; the index then
                // moves to the next popup.
                PageAdDialog.shown = false;
                Global.ins().mAcitivyHomeIdx = Global.ins().mAcitivyHomeIdx + 1;
                showActivityPopup(Global.ins().mAcitivyHomeIdx);
            }
        });

        // Posted to uiHandler, so the dialog is shown on a later pass of the same thread.
        uiHandler.post(() -> showActivityDialog(dialog));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logWarning("MainActivity", "onActivityResult >>" + resultCode + "/" + requestCode);

        // Only request code 7713 with result data is handled.
        if (requestCode != 7713 || data == null) {
            return;
        }

        Uri uri = data.getData();

        String path = UriPathUtils.getFilePath(context, uri);
        Logger.logWarning("MainActivity", "onActivityResult filePath >>" + path);

        // The file path goes only to the fragment of the current tab: tab 0 to fragmentA, tab 2 to
        // fragmentB, others get nothing.
        if (fragmentA != null && tabIndex == 0) {
            fragmentA.reportBannerEvent(path);
        }
        if (fragmentB != null && tabIndex == 2) {
            fragmentB.handleFilePath(path);
        }
    }

    @Override
    public void onClick(View view) {
        // The four tab ids map in order to indexes 0 to 3, and any other id is ignored.
        switch (view.getId()) {
            case R.id.home_tab1:
                tabIndex = 0;
                switchTab();
                break;
            case R.id.home_tab2:
                tabIndex = 1;
                switchTab();
                break;
            case R.id.home_tab3:
                tabIndex = 2;
                switchTab();
                break;
            case R.id.home_tab4:
                tabIndex = 3;
                switchTab();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If finishing or without a binding, nothing below runs, and uiHandler stays null.
        if (isFinishing()) {
            return;
        }
        if (binding == null) {
            return;
        }
        instance = this;
        uiHandler = new Handler();
        // Fragments restored by the fragment manager are reused, so switchTab adds no second copy.
        for (androidx.fragment.app.Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentANew2) fragmentA = (FragmentANew2) f;
            else if (f instanceof FragmentTable) fragmentTable = (FragmentTable) f;
            else if (f instanceof FragmentBNew) fragmentB = (FragmentBNew) f;
            else if (f instanceof FragmentD) fragmentD = (FragmentD) f;
        }
        // Tab 0 is always shown first, even after a restore that had another tab selected.
        tabIndex = 0;
        switchTab();

        // Guests are sent straight to the login page on start.
        if (UserInfo.ins().isTemporarily) {
            OneKeyLoginUtil.getInstance().openLoginPage();
        }

        binding.homeTab1.setOnClickListener(this);
        binding.homeTab2.setOnClickListener(this);
        binding.homeTab3.setOnClickListener(this);
        binding.homeTab4.setOnClickListener(this);

        loadActivityList(null);
        // The invite check runs one second after start, on uiHandler created above.
        postClassInviteCheck();
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        // Sources not listed here are ignored.
        switch (event.getSource()) {
            case "action_login_succes":
                // Guests skip the clipboard check, so it runs again after login succeeds.
                postClassInviteCheck();
                break;
            case "action_to_homefirst":
                tabIndex = 0;
                switchTab();
                break;
            case "action_to_hometable_guide":
                tabIndex = 1;
                switchTab();
                // Posted so it runs after the transaction that creates the table fragment.
                binding.getRoot().post(() ->
                        refreshTableFragment());
                break;
            case "action_to_tizu":
                tabIndex = 2;
                switchTab();
                break;
            case "action_to_me_guidesp":
                tabIndex = 3;
                switchTab();
                new GuideOverlay().showGuide(2, activity, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer value) {
                        // Only result 2 from guide step 2 opens the personal info page, passing
                        // guideSp = 2.
                        if (value == 2) {
                            Intent intent = new Intent(context, PagePersonInfos.class);
                            intent.putExtra("guideSp", 2);
                            startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the event stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the down action is consumed; other back key actions fall through to the default
            // handling below.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                handleBackExit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
