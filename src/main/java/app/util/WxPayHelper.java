/*
 * Wraps the WeChat open SDK behind one lazily created IWXAPI. Every public call except share goes
 * through ready, which creates and registers the api on first use and then refuses the call when
 * WeChat is missing. Login, payment, customer service and the mini program each send their own
 * request type. The text, image, file and link shares build a WXMediaMessage and pass it to share,
 * which wraps it in a SendMessageToWX request. The static ids are read when a call runs; appId is
 * bound to api only once, at its creation.
 */
package app.util;

import android.graphics.Bitmap;

import com.landavo.account.AccApplication;
import com.landavo.account.data.Consant;
import com.landavo.account.data.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat calls over the WeChat SDK: login, payment, sharing, customer service and the
 * upload mini program. Each first asks the SDK whether WeChat is installed (ready) and says so
 * when it is not.
 */
public class WxPayHelper {
    /** The app's WeChat open-platform id, its customer-service corp and page, its mini program. */
    public static String appId = "";
    public static String corpId = "";
    public static String customerServiceUrl = "";
    public static String miniProgramId = "";
    public static final String SHARE_URL = "https://app.example/";

    public static WxPayHelper instance;
    public IWXAPI api;

    public static WxPayHelper getInstance() {
        if (instance == null) {
            instance = new WxPayHelper();
        }
        return instance;
    }

    /** True when WeChat is installed; else says so and returns false. */
    public boolean ready() {
        if (api == null) {
            // Built only while api is null, so a later change to appId does not reach the existing
            // api.
            api = WXAPIFactory.createWXAPI(AccApplication.getAppContext(), appId, true);
            api.registerApp(appId);
        }
        // Checked on every call, so installing WeChat after the first check is noticed without
        // rebuilding api.
        if (!api.isWXAppInstalled()) {
            ToastUtil.postShort("请先安装微信");
            return false;
        }
        return true;
    }

    public void loginAuth() {
        if (!ready()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state in its auth response, which lets the reply be matched to this login
        // request.
        req.state = "login";
        api.sendReq(req);
    }

    /** orderInfo: the server's payment parameters for the order, as JSON. */
    public void pay(String orderInfo) {
        if (ready()) {
            // JsonUtil turns orderInfo straight into a PayReq, which is sent as it is with nothing
            // added here.
            api.sendReq(JsonUtil.fromJson(orderInfo, PayReq.class));
        }
    }

    public void show() {
        if (ready()) {
            api.openWXApp();
        }
    }

    public void openCustomerService() {
        if (!ready()) {
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = customerServiceUrl;
        api.sendReq(req);
    }

    public void launchUploadPage(int questionType) {
        if (!ready()) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        // For example, questionType 3 and onlyId "abc" give
        // "pages/upload/upload?type=3&onlyId=abc".
        req.path = "pages/upload/upload?type=" + questionType + "&onlyId=" + UserInfo.ins().onlyId;
        api.sendReq(req);
    }

    public void shareTextToSession(String text) {
        shareText(text, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareTextToTimeline(String text) {
        shareText(text, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareText(String text, int scene) {
        if (!ready()) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        share(message, scene);
    }

    public void shareImage(Bitmap bitmap) {
        if (!ready()) {
            return;
        }
        // Images go only to a chat; unlike text, there is no timeline variant.
        share(new WXMediaMessage(new WXImageObject(bitmap)), SendMessageToWX.Req.WXSceneSession);
    }

    public void shareFile(byte[] bytes, String name) {
        if (!ready()) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXFileObject(bytes));
        message.title = name;
        share(message, SendMessageToWX.Req.WXSceneSession);
    }

    /** mode 0 shares the invitation to a chat, any other to the timeline. */
    public void shareInvite(Bitmap thumb, int mode) {
        // The page is appended to SHARE_URL in shareLink. For example, mode 0 shares to a chat and
        // mode 1 to the timeline.
        shareLink("invite.html?code=" + UserInfo.ins().invitationCode, thumb,
                mode == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareClass(int classId, Bitmap thumb) {
        shareLink("class.html?id=" + classId, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareSubject(int subjectId, Bitmap thumb) {
        shareLink("subject.html?id=" + subjectId, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareLink(String page, Bitmap thumb, int scene) {
        if (!ready()) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(SHARE_URL + page));
        message.title = AppUtils.getAppLabel(AccApplication.getAppContext());
        message.description = Consant.WX_SHARE_TEXT;
        // The thumbnail is scaled to exactly 120 by 120 px, so a non-square thumb is stretched;
        // thumb must not be null.
        message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        share(message, scene);
    }

    /**
     * Calls no ready itself, so api may still be null unless a ready call has run first; every
     * caller here checks ready.
     */
    public void share(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
