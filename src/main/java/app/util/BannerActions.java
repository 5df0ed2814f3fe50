/*
 * Routes a tapped banner to a screen or dialog chosen by the banner's status code, and keeps the
 * upload dialog it last opened so text can later be handed to it. Most branches first ask
 * MainActivity.checkGuestLogin and stop when it returns true. Statuses 5 and 6 do that check
 * inside showBottomDialog, and status 8 does none. The single shared instance holds bottomDialog,
 * so setDialogText reaches only the dialog stored by the latest showBottomDialog call that got
 * past its checks.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.landavo.account.MainActivity;
import com.landavo.account.data.TzUploadBanner;
import com.landavo.account.page.PageWebviewActivity;
import com.landavo.account.page.TzUploadActivity;
import com.landavo.account.page.WelfareActivity;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import app.dialog.BindPhoneDialog;
import app.dialog.GuideOverlay;
import app.dialog.UploadDialog;
import app.dialog.WechatShareDialog;
import org.greenrobot.eventbus.EventBus;

public class BannerActions {
    public UploadDialog bottomDialog;
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static BannerActions instance;
    public static BannerActions getInstance(){
        if (instance == null) instance = new BannerActions();
        return instance;
    }
    public void onBannerClick(Activity activity, TzUploadBanner.BannerListBean bannerListBean){
        switch (bannerListBean.status){
            // Status 1 has no body and falls into status 2, so both open the topic page for
            // subjectId.
            case 1:;
            case 2:{
                if (MainActivity.checkGuestLogin(activity)) return;
                TopicInfoAct.launcher.start(activity, bannerListBean.subjectId);
                break;
            }
            case 4:{
                if (MainActivity.checkGuestLogin(activity)) return;
                ActivityNav.start(activity, WelfareActivity.class);
                break;
            }
            case 3: {
                if (MainActivity.checkGuestLogin(activity)) return;
                ActivityNav.start(activity, TzUploadActivity.class);
                break;
            }
            case 5:{
                // Statuses 5 and 6 open the same upload dialog, with question type 2 or 3.
                showBottomDialog(activity, 2);
                break;
            }
            case 6:{
                showBottomDialog(activity, 3);
                break;
            }
            case 7: {
                if (MainActivity.checkGuestLogin(activity)) return;
                showCenterDialog(activity);
                break;
            }
            case 8:{
                // The page gets its title and url inside a Bundle stored under the "data" extra,
                // not as separate extras.
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动");
                bundle.putString("url", "https://app.example/banner.html");
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
                break;
            }
            case 9:{
                if (MainActivity.checkGuestLogin(activity)) return;
                new GuideOverlay().showGuide(1, activity, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer res) {
                        // Only a result of 1 from the guide posts the event; other results do
                        // nothing.
                        if (res == 1) {
                            EventBus.getDefault().post(new AdTaskInfo("action_to_me_guidesp"));
                        }
                    }
                });
            }
            default:break;
        }
    }
    /**
     * Does nothing until a showBottomDialog call has got past its checks, because bottomDialog is
     * still null until then.
     */
    public void setDialogText(String text){
        if (bottomDialog != null){
            bottomDialog.setFilePathAndUpload(text);
        }
    }
    public void showBottomDialog(Activity activity, int type){
        if (MainActivity.checkGuestLogin(activity)) return;
        // When checkBindPhone returns true the dialog is not built and bottomDialog keeps its old
        // value; the callback handed to it opens BindPhoneDialog.
        if (OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
            @Override
            public void onDone() {
                BindPhoneDialog.show(activity);
            }
        })){
            return;
        }
        // Replaces the stored dialog each time, and this is the one setDialogText later forwards
        // to.
        bottomDialog = new UploadDialog(activity, R.style.BottomDialogStyle);
        bottomDialog.setQuestionType(type);
        bottomDialog.setOwnerActivity(activity);
        bottomDialog.show();
    }
    public final void showCenterDialog(Activity activity){
        Dialog dialog = new WechatShareDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.show();
    }
}
