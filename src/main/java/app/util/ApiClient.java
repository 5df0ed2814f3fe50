/*
 * Turns each screen-level request into one POST. A public method either fills a request bean and
 * serializes it with JsonUtil, or hands name/value pairs to post(), which wraps them as {"body":
 * {...}}. Both paths end in send(), which looks up the method name in PATH_OF and appends that
 * path to baseUrl(). PATHS is the single table of names to paths and is copied into PATH_OF at
 * class load, so a new call needs a row there and a method that uses the same name. The one shared
 * instance keeps no per-request state; calls without a callback answer to LOG_ONLY.
 */
package app.util;

import com.landavo.account.AccApplication;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Req_a_bounsinfo;
import com.landavo.account.data.Req_a_qrcode;
import com.landavo.account.data.Req_bindzfb;
import com.landavo.account.data.Req_d_follow;
import com.landavo.account.data.Req_sendsms;
import com.landavo.account.data.Req_updateversion;
import com.landavo.account.data.Req_userLogin;
import com.landavo.account.data.RequestParams_a_black;
import com.landavo.account.data.RequestParams_a_collect;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_a_comreply;
import com.landavo.account.data.RequestParams_a_lrank;
import com.landavo.account.data.RequestParams_a_reply;
import com.landavo.account.data.RequestParams_a_report;
import com.landavo.account.data.RequestParams_a_sendcom;
import com.landavo.account.data.RequestParams_a_showcouponlist;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.data.RequestParams_as_au;
import com.landavo.account.data.RequestParams_d_editinfo;
import com.landavo.account.data.RequestParams_d_ssd;
import com.landavo.account.data.RequestParams_updatepassword;
import com.landavo.account.data.RequestParams_updatephone;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.TzMoNiConfigBean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.HttpRequestUtils;
import app.callback.ResponseCallback;

/**
 * The app's one door to its server: one method per call the screens make. Each method sends its
 * parameters as {"body": {...}} (or the request bean the caller filled) through
 * HttpRequestUtils' encrypted form POST to the path that PATHS gives it, and hands the answer to
 * the caller's callback unchanged.
 * <p>
 * The server's base URL is the setting {@link #SETTING_BASE_URL} (a Java system property, default
 * Consant.HTML_MAIN); its RSA public key is the setting RsaUtils.SETTING_PUBLIC_KEY.
 */
public class ApiClient {

    /**
     * Tag for the warnings written by LOG_ONLY and uploadFile.
     */
    private static final String TAG = "ApiClient";

    /**
     * baseUrl() reads this property on every request, so changing it at run time redirects the
     * next call without a restart.
     */
    public static final String SETTING_BASE_URL = "app.server.url";

    /**
     * (method, path) of every call; the stand-in server answers the same paths.
     */
    public static final String[][] PATHS = {
            {"checkVersion", "/app/checkVersion"},
            {"requestVcode", "/app/requestVcode"},
            {"fetchHomeApkId", "/app/fetchHomeApkId"},
            {"fetchAdConfig", "/app/fetchAdConfig"},
            {"fetchSplashBanner", "/app/fetchSplashBanner"},
            {"requestActivityList", "/app/requestActivityList"},
            {"getFaqList", "/app/getFaqList"},
            {"sendFeedback", "/app/sendFeedback"},
            {"getVideoSettings", "/app/getVideoSettings"},
            {"requestGuideFlag", "/app/requestGuideFlag"},
            {"updateGuideFlag", "/app/updateGuideFlag"},
            {"submitSettings", "/app/submitSettings"},
            {"touristLogin", "/user/touristLogin"},
            {"login", "/user/login"},
            {"loginWithCode", "/user/loginWithCode"},
            {"loginWithWechat", "/user/loginWithWechat"},
            {"register", "/user/register"},
            {"fetchInvitationCode", "/user/fetchInvitationCode"},
            {"sendSmsCode", "/user/sendSmsCode"},
            {"resetPassword", "/user/resetPassword"},
            {"changePhone", "/user/changePhone"},
            {"bindPhone", "/user/bindPhone"},
            {"bindWechat", "/user/bindWechat"},
            {"unbindWx", "/user/unbindWx"},
            {"bindZfb", "/user/bindZfb"},
            {"postUnregister", "/user/postUnregister"},
            {"verifyRealName", "/user/verifyRealName"},
            {"modifyKouling", "/user/modifyKouling"},
            {"bindPid", "/user/bindPid"},
            {"getInvitationCode", "/user/getInvitationCode"},
            {"getPersonInfo", "/user/getPersonInfo"},
            {"updateUserInfo", "/user/updateUserInfo"},
            {"getOtherInfo", "/user/getOtherInfo"},
            {"requestQrCode", "/user/requestQrCode"},
            {"getShowSomeData", "/user/getShowSomeData"},
            {"blockUser", "/user/blockUser"},
            {"followUser", "/user/followUser"},
            {"getFollowList", "/user/getFollowList"},
            {"getUserList", "/user/getUserList"},
            {"checkAccount", "/user/checkAccount"},
            {"requestHide", "/user/requestHide"},
            {"getOssConfig", "/oss/getOssConfig"},
            {"getInterstitialAd", "/ad/getInterstitialAd"},
            {"requestApkAd", "/ad/requestApkAd"},
            {"receiveAdGold", "/ad/receiveAdGold"},
            {"getAdTime", "/ad/getAdTime"},
            {"fetchAdInfo", "/ad/fetchAdInfo"},
            {"fetchAdPosition", "/ad/fetchAdPosition"},
            {"getAdBanner", "/ad/getAdBanner"},
            {"getStudyInterstitialConfig", "/ad/getStudyInterstitialConfig"},
            {"getRemainTimes", "/ad/getRemainTimes"},
            {"fetchRemainTimes", "/ad/fetchRemainTimes"},
            {"getVipShow", "/ad/getVipShow"},
            {"getJfConfig", "/points/getJfConfig"},
            {"fetchPracticeState", "/points/fetchPracticeState"},
            {"fetchInviteStats", "/points/fetchInviteStats"},
            {"fetchAnswerCouponInfo", "/points/fetchAnswerCouponInfo"},
            {"fetchTimeConfig", "/points/fetchTimeConfig"},
            {"fetchUserTimeLeft", "/points/fetchUserTimeLeft"},
            {"fetchAdAwardConfig", "/points/fetchAdAwardConfig"},
            {"fetchResumeState", "/points/fetchResumeState"},
            {"fetchSumJf", "/points/fetchSumJf"},
            {"fetchFriendCircle", "/points/fetchFriendCircle"},
            {"fetchAdCoupon", "/points/fetchAdCoupon"},
            {"fetchClaimState", "/points/fetchClaimState"},
            {"getRuleInfo", "/points/getRuleInfo"},
            {"submitAnswerReward", "/points/submitAnswerReward"},
            {"fetchSignDay", "/points/fetchSignDay"},
            {"fetchSignHome", "/points/fetchSignHome"},
            {"postRequest", "/points/postRequest"},
            {"showCouponList", "/points/showCouponList"},
            {"getCouponState", "/points/getCouponState"},
            {"requestInviteList", "/points/requestInviteList"},
            {"queryLevelRecord", "/points/queryLevelRecord"},
            {"queryLevelRecordPage", "/points/queryLevelRecordPage"},
            {"withdraw", "/points/withdraw"},
            {"requestFiveUp", "/points/requestFiveUp"},
            {"requestFiveUpPay", "/points/requestFiveUpPay"},
            {"requestOtherPayReward", "/points/requestOtherPayReward"},
            {"fetchSaleStats", "/points/fetchSaleStats"},
            {"fetchBuyRecords", "/points/fetchBuyRecords"},
            {"getBuyRecordList", "/points/getBuyRecordList"},
            {"deleteBuyRecord", "/points/deleteBuyRecord"},
            {"getBannerList", "/upload/getBannerList"},
            {"getUploadInfo", "/upload/getUploadInfo"},
            {"fetchAiConfig", "/upload/fetchAiConfig"},
            {"uploadAi", "/upload/uploadAi"},
            {"uploadArtificial", "/upload/uploadArtificial"},
            {"uploadTemplate", "/upload/uploadTemplate"},
            {"searchQuestion", "/upload/searchQuestion"},
            {"searchByText", "/upload/searchByText"},
            {"reportQuestion", "/upload/reportQuestion"},
            {"queryMember", "/vip/queryMember"},
            {"queryMemberExpire", "/vip/queryMemberExpire"},
            {"checkVipExpire", "/vip/checkVipExpire"},
            {"getRiskState", "/vip/getRiskState"},
            {"queryFeeConfig", "/vip/queryFeeConfig"},
            {"getPayPage", "/vip/getPayPage"},
            {"createOrder", "/vip/createOrder"},
            {"purchaseGoods", "/vip/purchaseGoods"},
            {"exchangeTime", "/vip/exchangeTime"},
            {"purchaseTime", "/vip/purchaseTime"},
            {"verifyVipTime", "/vip/verifyVipTime"},
            {"queryAiInfo", "/vip/queryAiInfo"},
            {"reportNewId", "/vip/reportNewId"},
            {"reportLastId", "/vip/reportLastId"},
            {"reportPracticeResult", "/vip/reportPracticeResult"},
            {"updateTzPrice", "/vip/updateTzPrice"},
            {"getHomePage", "/question/getHomePage"},
            {"getPracticeStats", "/question/getPracticeStats"},
            {"getCarTypeList", "/question/getCarTypeList"},
            {"getDriverPage", "/question/getDriverPage"},
            {"goTest", "/question/goTest"},
            {"getPracticeList", "/question/getPracticeList"},
            {"getQuestionBank", "/question/getQuestionBank"},
            {"getQuestionBank(int)", "/question/getQuestion"},
            {"getQuestionSubject", "/question/getQuestionSubject"},
            {"getQuestions", "/question/getQuestions"},
            {"loadPracticeQuestions", "/question/loadPracticeQuestions"},
            {"getChapterList", "/question/getChapterList"},
            {"getChapterQuestions", "/question/getChapterQuestions"},
            {"loadSequenceQuestions", "/question/loadSequenceQuestions"},
            {"loadQuestionsAt", "/question/loadQuestionsAt"},
            {"getPracticeData", "/question/getPracticeData"},
            {"getAllPractice", "/question/getAllPractice"},
            {"getChapterPractice", "/question/getChapterPractice"},
            {"getCustomPractice", "/question/getCustomPractice"},
            {"getTypePractice", "/question/getTypePractice"},
            {"getLastPracticeList", "/question/getLastPracticeList"},
            {"getLastQuestion", "/question/getLastQuestion"},
            {"getQuestionTypes", "/question/getQuestionTypes"},
            {"submitAnswer", "/question/submitAnswer"},
            {"submitPracticeRecord", "/question/submitPracticeRecord"},
            {"resetPracticeRecord", "/question/resetPracticeRecord"},
            {"saveNote", "/question/saveNote"},
            {"collectQuestion", "/question/collectQuestion"},
            {"deleteCollectQuestion", "/question/deleteCollectQuestion"},
            {"getCollectQuestionList", "/question/getCollectQuestionList"},
            {"getNoteList", "/question/getNoteList"},
            {"deleteNote", "/question/deleteNote"},
            {"reportQuestionError", "/question/reportQuestionError"},
            {"getErrorList", "/question/getErrorList"},
            {"deleteErrorItem", "/question/deleteErrorItem"},
            {"deleteSubjectErrors", "/question/deleteSubjectErrors"},
            {"clearAllErrors", "/question/clearAllErrors"},
            {"getRecordList", "/question/getRecordList"},
            {"getRecordPage", "/question/getRecordPage"},
            {"deleteRecord", "/question/deleteRecord"},
            {"deleteAllRecords", "/question/deleteAllRecords"},
            {"getSubjectAvgScore", "/question/getSubjectAvgScore"},
            {"getPageStatistics", "/question/getPageStatistics"},
            {"requestExerciseAnalyse", "/question/requestExerciseAnalyse"},
            {"getSubjectRecord", "/question/getSubjectRecord"},
            {"getMockExamConfig", "/question/getMockExamConfig"},
            {"getDefaultMockExamConfig", "/question/getDefaultMockExamConfig"},
            {"saveMockExamConfig", "/question/saveMockExamConfig"},
            {"submitMockExamScore", "/question/submitMockExamScore"},
            {"fetchTzList", "/subject/fetchTzList"},
            {"getTzList", "/subject/getTzList"},
            {"getMyQuestionSubjects", "/subject/getMyQuestionSubjects"},
            {"getSubjectDetail", "/subject/getSubjectDetail"},
            {"getLabelSubjects", "/subject/getLabelSubjects"},
            {"getQuestionSubjectList", "/subject/getQuestionSubjectList"},
            {"collectSubject", "/subject/collectSubject"},
            {"getTzLabelList", "/subject/getTzLabelList"},
            {"getQuestionLabels", "/subject/getQuestionLabels"},
            {"getMergedSubjects", "/subject/getMergedSubjects"},
            {"deleteSubject", "/subject/deleteSubject"},
            {"cancelMerge", "/subject/cancelMerge"},
            {"mergeSubjects", "/subject/mergeSubjects"},
            {"cancelFavorite", "/subject/cancelFavorite"},
            {"renameSubject", "/subject/renameSubject"},
            {"modifyTitle", "/subject/modifyTitle"},
            {"updateSubjectPrice", "/subject/updateSubjectPrice"},
            {"getTopicPage", "/subject/getTopicPage"},
            {"getQuestionList", "/subject/getQuestionList"},
            {"deleteQuestion", "/subject/deleteQuestion"},
            {"revokeQuestions", "/subject/revokeQuestions"},
            {"getUserTopics", "/subject/getUserTopics"},
            {"submitReport", "/subject/submitReport"},
            {"getReportList", "/subject/getReportList"},
            {"searchQuestionSubjects", "/search/searchQuestionSubjects"},
            {"homeSearch", "/search/homeSearch"},
            {"searchSubjects", "/search/searchSubjects"},
            {"search", "/search/search"},
            {"searchTopic", "/search/searchTopic"},
            {"getHotRank", "/search/getHotRank"},
            {"getHotRankList", "/search/getHotRankList"},
            {"getHotSearchList", "/search/getHotSearchList"},
            {"fetchHotSearch", "/search/fetchHotSearch"},
            {"getTopSearchList", "/search/getTopSearchList"},
            {"getRankList", "/search/getRankList"},
            {"createClass", "/class/createClass"},
            {"updateClass", "/class/updateClass"},
            {"getClassCreatePrice", "/class/getClassCreatePrice"},
            {"getClassDetail", "/class/getClassDetail"},
            {"getClassList", "/class/getClassList"},
            {"applyJoinClass", "/class/applyJoinClass"},
            {"deleteClass", "/class/deleteClass"},
            {"quitClass", "/class/quitClass"},
            {"getClassHomeList", "/class/getClassHomeList"},
            {"searchClass", "/class/searchClass"},
            {"getClassJudgeList", "/class/getClassJudgeList"},
            {"getClassJudgeReplies", "/class/getClassJudgeReplies"},
            {"getMyClassComments", "/class/getMyClassComments"},
            {"getMyZanList", "/class/getMyZanList"},
            {"postClassJudge", "/class/postClassJudge"},
            {"deleteClassJudge", "/class/deleteClassJudge"},
            {"upvoteClassJudge", "/class/upvoteClassJudge"},
            {"getClassPracticeRank", "/class/getClassPracticeRank"},
            {"getClassRecord", "/class/getClassRecord"},
            {"getClassRedpoints", "/class/getClassRedpoints"},
            {"getClassSubjects", "/class/getClassSubjects"},
            {"addSubject", "/class/addSubject"},
            {"removeClassSubject", "/class/removeClassSubject"},
            {"auditClassSubject", "/class/auditClassSubject"},
            {"setBoardStatus", "/class/setBoardStatus"},
            {"setGroupLeader", "/class/setGroupLeader"},
            {"cancelGroupLeader", "/class/cancelGroupLeader"},
            {"removeClassMember", "/class/removeClassMember"},
            {"handleMemberApply", "/class/handleMemberApply"},
            {"requestTransfer", "/class/requestTransfer"},
            {"getCommunityList", "/community/getCommunityList"},
            {"postSearch", "/community/postSearch"},
            {"queryCollects", "/community/queryCollects"},
            {"likeCommunity", "/community/likeCommunity"},
            {"likeComment", "/community/likeComment"},
            {"collectCommunity", "/community/collectCommunity"},
            {"deleteCommunity", "/community/deleteCommunity"},
            {"communityAction", "/community/communityAction"},
            {"getCommentList", "/community/getCommentList"},
            {"getReplyList", "/community/getReplyList"},
            {"sendComment", "/community/sendComment"},
            {"sendReply", "/community/sendReply"},
            {"deleteComment", "/community/deleteComment"},
            {"deleteReply", "/community/deleteReply"},
            {"publishDynamic", "/community/publishDynamic"},
            {"submitComplaint", "/community/submitComplaint"},
            {"getAuthorLabels", "/community/getAuthorLabels"},
            {"fetchPapers", "/pad/fetchPapers"},
            {"deletePaper", "/pad/deletePaper"},
            {"renamePaper", "/pad/renamePaper"},
            {"fetchFolders", "/pad/fetchFolders"},
            {"getPracticePapers", "/pad/getPracticePapers"},
            {"getFolderContents", "/pad/getFolderContents"},
            {"getFolders", "/pad/getFolders"},
            {"createFolder", "/pad/createFolder"},
            {"moveFile", "/pad/moveFile"},
            {"moveFolder", "/pad/moveFolder"},
            {"updateFile", "/pad/updateFile"},
            {"renameFolder", "/pad/renameFolder"},
            {"savePaper", "/pad/savePaper"},
            {"getSpaceInfo", "/pad/getSpaceInfo"},
            {"postAnswer", "/pad/postAnswer"},
            {"buySpace", "/pad/buySpace"},
            {"uploadFile", "/upload/uploadFile"},
    };

    /**
     * Filled once from PATHS in the static block below; a name listed twice would keep its later
     * path. The separate key "getQuestionBank(int)" lets the two getQuestionBank overloads reach
     * different paths.
     */
    private static final Map<String, String> PATH_OF = new HashMap<>();

    static {
        // PATHS is declared above this block, so it is already filled when the loop reads it; if
        // it were declared below, it would still be null here.
        for (String[] row : PATHS) {
            PATH_OF.put(row[0], row[1]);
        }
    }

    /**
     * Answers of calls whose caller takes no callback are only logged.
     */
    private static final ResponseCallback LOG_ONLY = new ResponseCallback() {
        @Override
        public void onSuccess(String result) {
            // Only uploadFile uses this callback; the whole answer text goes to the warning log.
            Logger.logWarning(TAG, "onSuccess: " + result);
        }

        @Override
        public void onFail(int code, String msg) {
            Logger.logWarning(TAG, "onFail: " + code + "/" + msg);
        }

        // false keeps delivery on the worker thread, which is enough because nothing here touches
        // views.
        @Override
        public boolean isUiThreadCallback() {
            return false;
        }
    };

    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from
     * creating two clients.
     */
    private static ApiClient instance;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static String baseUrl() {
        // The result gets the PATHS path appended with no separator: a base B gives B +
        // "/app/checkVersion". A base that ends in a slash would therefore produce a double slash.
        return System.getProperty(SETTING_BASE_URL, Consant.HTML_MAIN);
    }

    /**
     * Posts params (JSON text, may be empty) to the path of the call named method.
     */
    private void send(String method, String params, ResponseCallback callback) {
        // method must be a key of PATHS. params go out exactly as given, so callers that pass bean
        // JSON decide the whole body themselves.
        HttpRequestUtils.postFormAsync(baseUrl() + PATH_OF.get(method), params, callback);
    }

    /**
     * Posts {"body": {name: value, ...}}; a value that is no number, text or flag goes as its JSON.
     */
    private void post(String method, ResponseCallback callback, Object... namesAndValues) {
        JSONObject body = new JSONObject();
        try {
            // namesAndValues alternates name and value: indexes 0, 2, 4 are names, cast to String,
            // and 1, 3, 5 are their values.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Object value = namesAndValues[i + 1];
                // Boxed ints, longs, text and booleans go in unchanged. Any other object, such as
                // the mock exam config bean, is turned into JSON text by JsonUtil and parsed back,
                // so it nests as an object instead of a quoted string.
                if (value != null && !(value instanceof Number || value instanceof String || value instanceof Boolean)) {
                    value = new JSONObject(JsonUtil.toJson(value));
                }
                // org.json removes a key whose value is null, so a null text argument is left out
                // of the body rather than sent as null. sendFeedback(1, "x", null) sends
                // {"body":{"type":1,"content":"x"}}.
                body.put((String) namesAndValues[i], value);
            }
            // The outer object wraps the body: requestVcode(5, cb) posts {"body":{"code":5}}, and
            // a call with no pairs posts {"body":{}}.
            send(method, new JSONObject().put("body", body).toString(), callback);
        } catch (JSONException e) {
            // A pair that cannot be put, such as a bean whose JSON is not an object, lands here.
            // No request is sent, and onFail runs at once on the calling thread whatever
            // isUiThreadCallback returns.
            callback.onFail(Consant.CODE_REQUEST_FAIL, e.getMessage());
        }
    }

    public void checkVersion(ResponseCallback callback) {
        // Uses the version bean instead of post(), so the body layout is whatever
        // Req_updateversion defines.
        Req_updateversion req = new Req_updateversion();
        Req_updateversion.Bag bag = req.body.bag();
        // version is the installed app's version code, read from the application context, so the
        // check needs no Activity.
        bag.version = AppUtils.getVersionCode(AccApplication.getAppContext());
        bag.apkId = Consant.APK_ID;
        send("checkVersion", JsonUtil.toJson(req), callback);
    }

    public void requestVcode(int code, ResponseCallback callback) {
        // A single int goes as a JSON number under "code".
        post("requestVcode", callback, "code", code);
    }

    public void fetchHomeApkId(ResponseCallback callback) {
        // No pairs, so the body is the empty object; the same holds for every parameterless call
        // below.
        post("fetchHomeApkId", callback);
    }

    public void fetchAdConfig(ResponseCallback callback) {
        post("fetchAdConfig", callback);
    }

    public void fetchSplashBanner(ResponseCallback callback) {
        post("fetchSplashBanner", callback);
    }

    public void requestActivityList(ResponseCallback callback) {
        post("requestActivityList", callback);
    }

    public void getFaqList(ResponseCallback callback) {
        post("getFaqList", callback);
    }

    public void sendFeedback(int type, String content, String imgList, ResponseCallback callback) {
        // imgList goes as one text value, never as a JSON array, and it is dropped when null.
        post("sendFeedback", callback, "type", type, "content", content, "imgList", imgList);
    }

    public void getVideoSettings(ResponseCallback callback) {
        post("getVideoSettings", callback);
    }

    public void requestGuideFlag(int guideType, ResponseCallback callback) {
        post("requestGuideFlag", callback, "guideType", guideType);
    }

    public void updateGuideFlag(int guideType, ResponseCallback callback) {
        post("updateGuideFlag", callback, "guideType", guideType);
    }

    public void submitSettings(int pv, int lv, ResponseCallback callback) {
        // pv and lv go as numbers under exactly those keys.
        post("submitSettings", callback, "pv", pv, "lv", lv);
    }

    /** 游客登录: the server knows the guest by the header's deviceToken. */
    public void touristLogin(ResponseCallback callback) {
        Req_userLogin req = new Req_userLogin();
        // Only loginType is set; every other user field stays as the bean leaves it.
        req.body.nleeUser().loginType = Consant.LOGIN_TYPE_TOURIST;
        send("touristLogin", JsonUtil.toJson(req), callback);
    }

    public void login(String phone, String password, ResponseCallback callback) {
        Req_userLogin req = new Req_userLogin();
        Req_userLogin.NleeUser user = req.body.nleeUser();
        // Phone and password go in the same Req_userLogin layout as the tourist and WeChat logins;
        // loginType and the filled fields tell them apart.
        user.userName = phone;
        user.password = password;
        user.loginType = Consant.LOGIN_TYPE_PHONE;
        send("login", JsonUtil.toJson(req), callback);
    }

    public void loginWithCode(String phone, String msgCode, ResponseCallback callback) {
        Req_userLogin req = new Req_userLogin();
        Req_userLogin.NleeUser user = req.body.nleeUser();
        user.userName = phone;
        user.msgCode = msgCode;
        // Both phone logins use LOGIN_TYPE_PHONE. They differ only in path and in msgCode being
        // filled instead of password.
        user.loginType = Consant.LOGIN_TYPE_PHONE;
        send("loginWithCode", JsonUtil.toJson(req), callback);
    }

    public void loginWithWechat(int platform, String code, ResponseCallback callback) {
        Req_userLogin req = new Req_userLogin();
        Req_userLogin.NleeUser user = req.body.nleeUser();
        user.platform = platform;
        // The WeChat code goes in the wxId field, with platform beside it.
        user.wxId = code;
        user.loginType = Consant.LOGIN_TYPE_WX;
        send("loginWithWechat", JsonUtil.toJson(req), callback);
    }

    public void register(String phone, String password, String invitationCode, ResponseCallback callback) {
        // A null invitationCode is left out of the body, not sent as empty.
        post("register", callback, "phone", phone, "password", password, "invitationCode", invitationCode);
    }

    public void fetchInvitationCode(ResponseCallback callback) {
        post("fetchInvitationCode", callback);
    }

    public void sendSmsCode(String phone, int codeType, ResponseCallback callback) {
        Req_sendsms req = new Req_sendsms();
        Req_sendsms.NleeUser user = req.body.nleeUser();
        user.phone = phone;
        // codeType is passed through as given; InputCodeDialog uses 4.
        user.codeType = codeType;
        // apkId is set from the same Consant.APK_ID that checkVersion sends.
        user.apkId = Consant.APK_ID;
        send("sendSmsCode", JsonUtil.toJson(req), callback);
    }

    public void resetPassword(String phone, String password, String msgCode, String zfmCode, ResponseCallback callback) {
        // Four fields in one request: phone, new password, SMS code and zfmCode, all filled into
        // the bean as given.
        RequestParams_updatepassword req = new RequestParams_updatepassword();
        RequestParams_updatepassword.NleeUser user = req.body.nleeUser();
        user.phone = phone;
        user.password = password;
        user.msgCode = msgCode;
        user.zfmCode = zfmCode;
        send("resetPassword", JsonUtil.toJson(req), callback);
    }

    public void changePhone(String phone, String msgCode, String newPhone, String newMsgCode, ResponseCallback callback) {
        // The old phone with its code and the new phone with its own code go together in one
        // request.
        RequestParams_updatephone req = new RequestParams_updatephone();
        RequestParams_updatephone.NleeUser user = req.body.nleeUser();
        user.phone = phone;
        user.msgCode = msgCode;
        user.newPhone = newPhone;
        user.newMsgCode = newMsgCode;
        send("changePhone", JsonUtil.toJson(req), callback);
    }

    public void bindPhone(String phone, String msgCode, ResponseCallback callback) {
        // Phone and SMS code both go as text, so any leading zeros are kept.
        post("bindPhone", callback, "phone", phone, "msgCode", msgCode);
    }

    public void bindWechat(String code, ResponseCallback callback) {
        post("bindWechat", callback, "code", code);
    }

    public void unbindWx(String zfmCode, String msgCode, ResponseCallback callback) {
        // Both verification values are required by the caller's choice only; null ones are simply
        // dropped from the body.
        post("unbindWx", callback, "zfmCode", zfmCode, "msgCode", msgCode);
    }

    public void bindZfb(Req_bindzfb request, ResponseCallback callback) {
        // bindZfb and postUnregister take the same Req_bindzfb bean and differ only in path.
        send("bindZfb", JsonUtil.toJson(request), callback);
    }

    public void postUnregister(Req_bindzfb request, ResponseCallback callback) {
        send("postUnregister", JsonUtil.toJson(request), callback);
    }

    public void verifyRealName(String realName, String idCard, ResponseCallback callback) {
        // realName and idCard go as plain text values in the body.
        post("verifyRealName", callback, "realName", realName, "idCard", idCard);
    }

    public void modifyKouling(String idCard, String msgCode, String zfmCode, ResponseCallback callback) {
        post("modifyKouling", callback, "idCard", idCard, "msgCode", msgCode, "zfmCode", zfmCode);
    }

    public void bindPid(String msgCode, String pid, ResponseCallback callback) {
        // The key here is lowercase "pid". JSON keys are case-sensitive, so it must not be
        // confused with the "pId" used by the search calls.
        post("bindPid", callback, "msgCode", msgCode, "pid", pid);
    }

    public void getInvitationCode(ResponseCallback callback) {
        post("getInvitationCode", callback);
    }

    public void getPersonInfo(ResponseCallback callback) {
        post("getPersonInfo", callback);
    }

    public void updateUserInfo(RequestParams_d_editinfo request, ResponseCallback callback) {
        // Bean-based calls serialize the whole bean with JsonUtil, so post()'s {"body": ...}
        // wrapping is not applied; the bean class decides the layout.
        send("updateUserInfo", JsonUtil.toJson(request), callback);
    }

    public void getOtherInfo(Req_a_qrcode request, ResponseCallback callback) {
        // getOtherInfo and requestQrCode send the same Req_a_qrcode type to different paths.
        send("getOtherInfo", JsonUtil.toJson(request), callback);
    }

    public void requestQrCode(Req_a_qrcode request, ResponseCallback callback) {
        send("requestQrCode", JsonUtil.toJson(request), callback);
    }

    public void getShowSomeData(RequestParams_d_ssd request, ResponseCallback callback) {
        // getShowSomeData and blockUser share RequestParams_d_ssd; only the path differs.
        send("getShowSomeData", JsonUtil.toJson(request), callback);
    }

    public void blockUser(RequestParams_d_ssd request, ResponseCallback callback) {
        send("blockUser", JsonUtil.toJson(request), callback);
    }

    public void followUser(RequestParams_a_comm request, ResponseCallback callback) {
        // followUser reuses RequestParams_a_comm, the same bean the community list, like, delete
        // and comment-list calls send.
        send("followUser", JsonUtil.toJson(request), callback);
    }

    public void getFollowList(Req_d_follow request, ResponseCallback callback) {
        send("getFollowList", JsonUtil.toJson(request), callback);
    }

    public void getUserList(int type, int beginIndex, int pageNum, ResponseCallback callback) {
        // beginIndex and pageNum go as plain numbers. This client neither checks nor advances
        // them, so each page request must carry the caller's next index.
        post("getUserList", callback, "type", type, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void checkAccount(ResponseCallback callback) {
        post("checkAccount", callback);
    }

    public void requestHide(int cmd, String targetData, ResponseCallback callback) {
        // cmd is a number and targetData text; their meaning is left to the caller.
        post("requestHide", callback, "cmd", cmd, "targetData", targetData);
    }

    public void getOssConfig(ResponseCallback callback) {
        post("getOssConfig", callback);
    }

    public void getInterstitialAd(int adType, ResponseCallback callback) {
        // adType goes as a number under "adType".
        post("getInterstitialAd", callback, "adType", adType);
    }

    public void requestApkAd(Request_ApkAdBean request, ResponseCallback callback) {
        // The ad request is whatever Request_ApkAdBean serializes to, sent without the body
        // wrapper.
        send("requestApkAd", JsonUtil.toJson(request), callback);
    }

    public void receiveAdGold(String json, ResponseCallback callback) {
        // Takes ready JSON text and posts it unchanged; the string is not parsed or checked on the
        // way.
        send("receiveAdGold", json, callback);
    }

    public void getAdTime(ResponseCallback callback) {
        post("getAdTime", callback);
    }

    public void fetchAdInfo(ResponseCallback callback) {
        post("fetchAdInfo", callback);
    }

    public void fetchAdPosition(ResponseCallback callback) {
        post("fetchAdPosition", callback);
    }

    public void getAdBanner(ResponseCallback callback) {
        post("getAdBanner", callback);
    }

    public void getStudyInterstitialConfig(ResponseCallback callback) {
        post("getStudyInterstitialConfig", callback);
    }

    public void getRemainTimes(ResponseCallback callback) {
        post("getRemainTimes", callback);
    }

    public void fetchRemainTimes(int type, ResponseCallback callback) {
        // Unlike getRemainTimes, this call carries a type and goes to its own path.
        post("fetchRemainTimes", callback, "type", type);
    }

    public void getVipShow(ResponseCallback callback) {
        post("getVipShow", callback);
    }

    public void getJfConfig(ResponseCallback callback) {
        post("getJfConfig", callback);
    }

    public void fetchPracticeState(ResponseCallback callback) {
        post("fetchPracticeState", callback);
    }

    public void fetchInviteStats(ResponseCallback callback) {
        post("fetchInviteStats", callback);
    }

    public void fetchAnswerCouponInfo(ResponseCallback callback) {
        post("fetchAnswerCouponInfo", callback);
    }

    public void fetchTimeConfig(ResponseCallback callback) {
        post("fetchTimeConfig", callback);
    }

    public void fetchUserTimeLeft(ResponseCallback callback) {
        post("fetchUserTimeLeft", callback);
    }

    public void fetchAdAwardConfig(ResponseCallback callback) {
        post("fetchAdAwardConfig", callback);
    }

    public void fetchResumeState(ResponseCallback callback) {
        post("fetchResumeState", callback);
    }

    public void fetchSumJf(ResponseCallback callback) {
        post("fetchSumJf", callback);
    }

    public void fetchFriendCircle(ResponseCallback callback) {
        post("fetchFriendCircle", callback);
    }

    public void fetchAdCoupon(ResponseCallback callback) {
        post("fetchAdCoupon", callback);
    }

    public void fetchClaimState(ResponseCallback callback) {
        post("fetchClaimState", callback);
    }

    public void getRuleInfo(ResponseCallback callback) {
        post("getRuleInfo", callback);
    }

    public void submitAnswerReward(ResponseCallback callback) {
        post("submitAnswerReward", callback);
    }

    public void fetchSignDay(ResponseCallback callback) {
        post("fetchSignDay", callback);
    }

    public void fetchSignHome(ResponseCallback callback) {
        post("fetchSignHome", callback);
    }

    public void postRequest(Req_a_bounsinfo request, ResponseCallback callback) {
        // Req_a_bounsinfo is serialized as it stands and posted to /points/postRequest.
        send("postRequest", JsonUtil.toJson(request), callback);
    }

    public void showCouponList(RequestParams_a_showcouponlist request, ResponseCallback callback) {
        // The coupon list request is the caller's bean, serialized whole.
        send("showCouponList", JsonUtil.toJson(request), callback);
    }

    public void getCouponState(ResponseCallback callback) {
        post("getCouponState", callback);
    }

    public void requestInviteList(String json, ResponseCallback callback) {
        // Ready JSON text, posted as given, like receiveAdGold.
        send("requestInviteList", json, callback);
    }

    public void queryLevelRecord(String searchContent, ResponseCallback callback) {
        // A null searchContent leaves the body empty.
        post("queryLevelRecord", callback, "searchContent", searchContent);
    }

    public void queryLevelRecordPage(String searchContent, int level, int beginIndex, int pageNum, ResponseCallback callback) {
        // Search text, level and paging go in one body; only null text is dropped.
        post("queryLevelRecordPage", callback, "searchContent", searchContent, "level", level, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void withdraw(int coupon, ResponseCallback callback) {
        // coupon is an int, so the amount goes as a whole number.
        post("withdraw", callback, "coupon", coupon);
    }

    public void requestFiveUp(ResponseCallback callback) {
        post("requestFiveUp", callback);
    }

    public void requestFiveUpPay(ResponseCallback callback) {
        post("requestFiveUpPay", callback);
    }

    public void requestOtherPayReward(ResponseCallback callback) {
        post("requestOtherPayReward", callback);
    }

    public void fetchSaleStats(ResponseCallback callback) {
        post("fetchSaleStats", callback);
    }

    public void fetchBuyRecords(int beginIndex, int pageNum, ResponseCallback callback) {
        // Paging values are sent as given, with no defaults filled in here.
        post("fetchBuyRecords", callback, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getBuyRecordList(ResponseCallback callback) {
        post("getBuyRecordList", callback);
    }

    public void deleteBuyRecord(int id, ResponseCallback callback) {
        // The record id goes as a number under "id".
        post("deleteBuyRecord", callback, "id", id);
    }

    public void getBannerList(ResponseCallback callback) {
        post("getBannerList", callback);
    }

    public void getUploadInfo(ResponseCallback callback) {
        post("getUploadInfo", callback);
    }

    public void fetchAiConfig(ResponseCallback callback) {
        post("fetchAiConfig", callback);
    }

    public void uploadAi(String url, String contentLength, ResponseCallback callback) {
        // contentLength is sent as text, not as a number, because the parameter is a String.
        post("uploadAi", callback, "url", url, "contentLength", contentLength);
    }

    public void uploadArtificial(String url, String contentLength, ResponseCallback callback) {
        // Same two fields as uploadAi, posted to the artificial path.
        post("uploadArtificial", callback, "url", url, "contentLength", contentLength);
    }

    public void uploadTemplate(String url, String contentLength, ResponseCallback callback) {
        // Same two fields again, posted to the template path.
        post("uploadTemplate", callback, "url", url, "contentLength", contentLength);
    }

    public void searchQuestion(int pId, int type, String content, int subjectId, int qType, ResponseCallback callback) {
        // The key is "pId" with a capital I, and JSON keys are case-sensitive. The five values go
        // as numbers except content, which is text.
        post("searchQuestion", callback, "pId", pId, "type", type, "content", content, "subjectId", subjectId, "qType", qType);
    }

    public void searchByText(int pId, String content, int type, ResponseCallback callback) {
        // Same "pId" key as searchQuestion, with content as text and type as a number.
        post("searchByText", callback, "pId", pId, "content", content, "type", type);
    }

    public void reportQuestion(String content, ResponseCallback callback) {
        // Only content is sent; a null content gives an empty body.
        post("reportQuestion", callback, "content", content);
    }

    public void queryMember(ResponseCallback callback) {
        post("queryMember", callback);
    }

    public void queryMemberExpire(ResponseCallback callback) {
        post("queryMemberExpire", callback);
    }

    public void checkVipExpire(int subjectId, int qType, int type, ResponseCallback callback) {
        // Three ints identify what is checked; all go as numbers.
        post("checkVipExpire", callback, "subjectId", subjectId, "qType", qType, "type", type);
    }

    public void getRiskState(ResponseCallback callback) {
        post("getRiskState", callback);
    }

    public void queryFeeConfig(ResponseCallback callback) {
        post("queryFeeConfig", callback);
    }

    public void getPayPage(int payTab, ResponseCallback callback) {
        // payTab goes as a number under "payTab".
        post("getPayPage", callback, "payTab", payTab);
    }

    public void createOrder(int payType, int goodsId, ResponseCallback callback) {
        // payType and goodsId go side by side as numbers.
        post("createOrder", callback, "payType", payType, "goodsId", goodsId);
    }

    public void purchaseGoods(int goodsId, ResponseCallback callback) {
        // Only the goods id is sent; the price is not part of the request.
        post("purchaseGoods", callback, "goodsId", goodsId);
    }

    public void exchangeTime(int goodsId, ResponseCallback callback) {
        // Same single goodsId key as purchaseGoods, posted to the exchange path.
        post("exchangeTime", callback, "goodsId", goodsId);
    }

    public void purchaseTime(int subjectId, int qType, int type, ResponseCallback callback) {
        // The same three keys as checkVipExpire, posted to the purchase path.
        post("purchaseTime", callback, "subjectId", subjectId, "qType", qType, "type", type);
    }

    public void verifyVipTime(ResponseCallback callback) {
        post("verifyVipTime", callback);
    }

    public void queryAiInfo(int questionId, int explainType, ResponseCallback callback) {
        // questionId and explainType go as numbers.
        post("queryAiInfo", callback, "questionId", questionId, "explainType", explainType);
    }

    public void reportNewId(int subjectId, int type, int qType, ResponseCallback callback) {
        // reportNewId and reportLastId send the same three keys and differ only in path.
        post("reportNewId", callback, "subjectId", subjectId, "type", type, "qType", qType);
    }

    public void reportLastId(int subjectId, int type, int qType, ResponseCallback callback) {
        post("reportLastId", callback, "subjectId", subjectId, "type", type, "qType", qType);
    }

    public void reportPracticeResult(int id, int correctTimes, int errorTimes, long useTime, int fraction, ResponseCallback callback) {
        // useTime is a long and is boxed as Long, so it goes as a number even beyond the int
        // range.
        post("reportPracticeResult", callback, "id", id, "correctTimes", correctTimes, "errorTimes", errorTimes, "useTime", useTime, "fraction", fraction);
    }

    public void updateTzPrice(int subjectId, int price, ResponseCallback callback) {
        // price is an int here but a String in updateSubjectPrice, so one sends a number and the
        // other sends text.
        post("updateTzPrice", callback, "subjectId", subjectId, "price", price);
    }

    public void getHomePage(ResponseCallback callback) {
        post("getHomePage", callback);
    }

    public void getPracticeStats(ResponseCallback callback) {
        post("getPracticeStats", callback);
    }

    public void getCarTypeList(ResponseCallback callback) {
        // BottomConfirmDialog parses this answer as CarSelectBean.
        post("getCarTypeList", callback);
    }

    public void getDriverPage(String carType, String subject, ResponseCallback callback) {
        // carType and subject go as text, not numbers, in this and the next two calls.
        post("getDriverPage", callback, "carType", carType, "subject", subject);
    }

    public void goTest(String carType, String subject, ResponseCallback callback) {
        // Same two text keys as getDriverPage, posted to the test path.
        post("goTest", callback, "carType", carType, "subject", subject);
    }

    public void getPracticeList(String carType, String subject, String type, ResponseCallback callback) {
        // Adds type as text to the car type and subject pair.
        post("getPracticeList", callback, "carType", carType, "subject", subject, "type", type);
    }

    public void getQuestionBank(String carType, String subject, String type, ResponseCallback callback) {
        // Same three text keys as getPracticeList, posted to /question/getQuestionBank.
        post("getQuestionBank", callback, "carType", carType, "subject", subject, "type", type);
    }

    public void getQuestionBank(int questionId, ResponseCallback callback) {
        // This overload uses the PATHS key "getQuestionBank(int)" and reaches
        // /question/getQuestion with a "questionId" body, so both keys must stay in PATHS.
        post("getQuestionBank(int)", callback, "questionId", questionId);
    }

    public void getQuestionSubject(int subjectId, ResponseCallback callback) {
        post("getQuestionSubject", callback, "subjectId", subjectId);
    }

    public void getQuestions(int subjectId, int type, int beginIndex, int pageNum, int qNum, int qType, ResponseCallback callback) {
        // Six numbers in one body: getQuestions, loadPracticeQuestions and getChapterList send the
        // same keys to different paths.
        post("getQuestions", callback, "subjectId", subjectId, "type", type, "beginIndex", beginIndex, "pageNum", pageNum, "qNum", qNum, "qType", qType);
    }

    public void loadPracticeQuestions(int subjectId, int type, int beginIndex, int pageNum, int qNum, int qType, ResponseCallback callback) {
        post("loadPracticeQuestions", callback, "subjectId", subjectId, "type", type, "beginIndex", beginIndex, "pageNum", pageNum, "qNum", qNum, "qType", qType);
    }

    public void getChapterList(int subjectId, int type, int beginIndex, int pageNum, int qNum, int qType, ResponseCallback callback) {
        post("getChapterList", callback, "subjectId", subjectId, "type", type, "beginIndex", beginIndex, "pageNum", pageNum, "qNum", qNum, "qType", qType);
    }

    public void getChapterQuestions(int subjectId, int type, int beginIndex, int pageNum, String chapterName, ResponseCallback callback) {
        // chapterName goes as text and is dropped when null.
        post("getChapterQuestions", callback, "subjectId", subjectId, "type", type, "beginIndex", beginIndex, "pageNum", pageNum, "chapterName", chapterName);
    }

    public void loadSequenceQuestions(int subjectId, int qType, int index, int beginIndex, int pageNum, ResponseCallback callback) {
        // Sends both index and beginIndex as separate keys.
        post("loadSequenceQuestions", callback, "subjectId", subjectId, "qType", qType, "index", index, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void loadQuestionsAt(int subjectId, int index, ResponseCallback callback) {
        // Two numbers only: subjectId and index.
        post("loadQuestionsAt", callback, "subjectId", subjectId, "index", index);
    }

    public void getPracticeData(int subjectId, int type, ResponseCallback callback) {
        post("getPracticeData", callback, "subjectId", subjectId, "type", type);
    }

    public void getAllPractice(int subjectId, int type, ResponseCallback callback) {
        post("getAllPractice", callback, "subjectId", subjectId, "type", type);
    }

    public void getChapterPractice(int subjectId, ResponseCallback callback) {
        post("getChapterPractice", callback, "subjectId", subjectId);
    }

    public void getCustomPractice(int subjectId, int type, int beginIndex, int pageNum, int count, int time, ResponseCallback callback) {
        // count and time go as numbers next to the paging pair.
        post("getCustomPractice", callback, "subjectId", subjectId, "type", type, "beginIndex", beginIndex, "pageNum", pageNum, "count", count, "time", time);
    }

    public void getTypePractice(int subjectId, int qType, int type, int beginIndex, int pageNum, ResponseCallback callback) {
        // qType and type are distinct keys; their order among the arguments differs from other
        // calls, so callers must match the signature.
        post("getTypePractice", callback, "subjectId", subjectId, "qType", qType, "type", type, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getLastPracticeList(int subjectId, int type, int qType, ResponseCallback callback) {
        post("getLastPracticeList", callback, "subjectId", subjectId, "type", type, "qType", qType);
    }

    public void getLastQuestion(int subjectId, int type, int qType, ResponseCallback callback) {
        post("getLastQuestion", callback, "subjectId", subjectId, "type", type, "qType", qType);
    }

    public void getQuestionTypes(int subjectId, ResponseCallback callback) {
        post("getQuestionTypes", callback, "subjectId", subjectId);
    }

    public void submitAnswer(int subjectId, int questionId, int type, boolean isRight, ResponseCallback callback) {
        // isRight is boxed as Boolean and goes as JSON true or false.
        post("submitAnswer", callback, "subjectId", subjectId, "questionId", questionId, "type", type, "isRight", isRight);
    }

    public void submitPracticeRecord(int subjectId, int type, int qType, int index, ResponseCallback callback) {
        post("submitPracticeRecord", callback, "subjectId", subjectId, "type", type, "qType", qType, "index", index);
    }

    public void resetPracticeRecord(int subjectId, int type, int mode, ResponseCallback callback) {
        post("resetPracticeRecord", callback, "subjectId", subjectId, "type", type, "mode", mode);
    }

    public void saveNote(int subjectId, int questionId, String img, int id, ResponseCallback callback) {
        // img goes as text between the numeric keys; id is also sent.
        post("saveNote", callback, "subjectId", subjectId, "questionId", questionId, "img", img, "id", id);
    }

    public void collectQuestion(int questionId, ResponseCallback callback) {
        // collectQuestion and deleteCollectQuestion both send only "questionId".
        post("collectQuestion", callback, "questionId", questionId);
    }

    public void deleteCollectQuestion(int questionId, ResponseCallback callback) {
        post("deleteCollectQuestion", callback, "questionId", questionId);
    }

    public void getCollectQuestionList(int beginIndex, int pageNum, ResponseCallback callback) {
        // Paging only; no subject is sent.
        post("getCollectQuestionList", callback, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getNoteList(int subjectId, int beginIndex, int pageNum, ResponseCallback callback) {
        post("getNoteList", callback, "subjectId", subjectId, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void deleteNote(int id, int subjectId, ResponseCallback callback) {
        post("deleteNote", callback, "id", id, "subjectId", subjectId);
    }

    public void reportQuestionError(int subjectId, int questionId, ResponseCallback callback) {
        post("reportQuestionError", callback, "subjectId", subjectId, "questionId", questionId);
    }

    public void getErrorList(int beginIndex, int pageNum, ResponseCallback callback) {
        post("getErrorList", callback, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void deleteErrorItem(int id, ResponseCallback callback) {
        // A single id under "id".
        post("deleteErrorItem", callback, "id", id);
    }

    public void deleteSubjectErrors(int subjectId, ResponseCallback callback) {
        // Sends the subjectId alone under "subjectId".
        post("deleteSubjectErrors", callback, "subjectId", subjectId);
    }

    public void clearAllErrors(ResponseCallback callback) {
        // Parameterless, so the empty body is sent; nothing in the request limits which errors are
        // meant.
        post("clearAllErrors", callback);
    }

    public void getRecordList(int beginIndex, int pageNum, ResponseCallback callback) {
        post("getRecordList", callback, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getRecordPage(int beginIndex, int pageNum, int type, ResponseCallback callback) {
        // Paging plus type, all as numbers.
        post("getRecordPage", callback, "beginIndex", beginIndex, "pageNum", pageNum, "type", type);
    }

    public void deleteRecord(int id, ResponseCallback callback) {
        post("deleteRecord", callback, "id", id);
    }

    public void deleteAllRecords(ResponseCallback callback) {
        // Empty body, like clearAllErrors.
        post("deleteAllRecords", callback);
    }

    public void getSubjectAvgScore(int subjectId, ResponseCallback callback) {
        post("getSubjectAvgScore", callback, "subjectId", subjectId);
    }

    public void getPageStatistics(ResponseCallback callback) {
        post("getPageStatistics", callback);
    }

    public void requestExerciseAnalyse(ResponseCallback callback) {
        post("requestExerciseAnalyse", callback);
    }

    public void getSubjectRecord(int subjectId, ResponseCallback callback) {
        post("getSubjectRecord", callback, "subjectId", subjectId);
    }

    public void getMockExamConfig(int subjectId, ResponseCallback callback) {
        // getMockExamConfig sends subjectId alone; getDefaultMockExamConfig adds type.
        post("getMockExamConfig", callback, "subjectId", subjectId);
    }

    public void getDefaultMockExamConfig(int subjectId, int type, ResponseCallback callback) {
        post("getDefaultMockExamConfig", callback, "subjectId", subjectId, "type", type);
    }

    public void saveMockExamConfig(TzMoNiConfigBean.CommonExaminationConfigBean config, int subjectId, ResponseCallback callback) {
        // config is the one post() argument in this class that is neither number, text nor flag,
        // so it takes the JsonUtil path and nests as an object; a null config is left out.
        post("saveMockExamConfig", callback, "config", config, "subjectId", subjectId);
    }

    public void submitMockExamScore(int score, int subjectId, ResponseCallback callback) {
        // score and subjectId go as numbers.
        post("submitMockExamScore", callback, "score", score, "subjectId", subjectId);
    }

    public void fetchTzList(int type, ResponseCallback callback) {
        // fetchTzList sends type alone; getTzList adds the paging pair.
        post("fetchTzList", callback, "type", type);
    }

    public void getTzList(int type, int beginIndex, int pageNum, ResponseCallback callback) {
        post("getTzList", callback, "type", type, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getMyQuestionSubjects(ResponseCallback callback) {
        post("getMyQuestionSubjects", callback);
    }

    public void getSubjectDetail(int subjectId, ResponseCallback callback) {
        post("getSubjectDetail", callback, "subjectId", subjectId);
    }

    public void getLabelSubjects(int questionLabelId, ResponseCallback callback) {
        // The label id goes under "questionLabelId".
        post("getLabelSubjects", callback, "questionLabelId", questionLabelId);
    }

    public void getQuestionSubjectList(int type, ResponseCallback callback) {
        post("getQuestionSubjectList", callback, "type", type);
    }

    public void collectSubject(int subjectId, ResponseCallback callback) {
        post("collectSubject", callback, "subjectId", subjectId);
    }

    public void getTzLabelList(ResponseCallback callback) {
        post("getTzLabelList", callback);
    }

    public void getQuestionLabels(int id, ResponseCallback callback) {
        post("getQuestionLabels", callback, "id", id);
    }

    public void getMergedSubjects(String subjectIdStr, ResponseCallback callback) {
        // subjectIdStr is one text value, not an array.
        post("getMergedSubjects", callback, "subjectIdStr", subjectIdStr);
    }

    public void deleteSubject(int subjectId, ResponseCallback callback) {
        post("deleteSubject", callback, "subjectId", subjectId);
    }

    public void cancelMerge(int subjectId, ResponseCallback callback) {
        post("cancelMerge", callback, "subjectId", subjectId);
    }

    /** subjectIdStr: the ids of the banks to merge into one, joined with ",". */
    public void mergeSubjects(String subjectIdStr, ResponseCallback callback) {
        // With ids 3 and 7, subjectIdStr "3,7" sends {"body":{"subjectIdStr":"3,7"}}.
        post("mergeSubjects", callback, "subjectIdStr", subjectIdStr);
    }

    public void cancelFavorite(int subjectId, ResponseCallback callback) {
        post("cancelFavorite", callback, "subjectId", subjectId);
    }

    public void renameSubject(int subjectId, String name, ResponseCallback callback) {
        // The new name goes as text next to the numeric subjectId.
        post("renameSubject", callback, "subjectId", subjectId, "name", name);
    }

    public void modifyTitle(int id, String title, int mode, ResponseCallback callback) {
        // id, title and mode: two numbers around one text value.
        post("modifyTitle", callback, "id", id, "title", title, "mode", mode);
    }

    public void updateSubjectPrice(int subjectId, String price, ResponseCallback callback) {
        // The price goes as text here; see updateTzPrice for the numeric variant.
        post("updateSubjectPrice", callback, "subjectId", subjectId, "price", price);
    }

    public void getTopicPage(int beginIndex, int pageNum, ResponseCallback callback) {
        post("getTopicPage", callback, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getQuestionList(int beginIndex, int pageNum, int subjectId, ResponseCallback callback) {
        post("getQuestionList", callback, "beginIndex", beginIndex, "pageNum", pageNum, "subjectId", subjectId);
    }

    public void deleteQuestion(int subjectId, int questionId, ResponseCallback callback) {
        // deleteQuestion and revokeQuestions send the same two numeric keys.
        post("deleteQuestion", callback, "subjectId", subjectId, "questionId", questionId);
    }

    public void revokeQuestions(int subjectId, int questionId, ResponseCallback callback) {
        post("revokeQuestions", callback, "subjectId", subjectId, "questionId", questionId);
    }

    public void getUserTopics(int beginIndex, int pageNum, String onlyId, ResponseCallback callback) {
        // onlyId is text; a null onlyId leaves only the paging pair.
        post("getUserTopics", callback, "beginIndex", beginIndex, "pageNum", pageNum, "onlyId", onlyId);
    }

    public void submitReport(int id, ResponseCallback callback) {
        post("submitReport", callback, "id", id);
    }

    public void getReportList(ResponseCallback callback) {
        post("getReportList", callback);
    }

    public void searchQuestionSubjects(int examType, String searchContent, int type, int qType, ResponseCallback callback) {
        // examType, type and qType are numbers and searchContent is text.
        post("searchQuestionSubjects", callback, "examType", examType, "searchContent", searchContent, "type", type, "qType", qType);
    }

    public void homeSearch(int goodsId, String searchContent, int searchType, int qType, int timeSort, int numSort, ResponseCallback callback) {
        // Two sort flags go as numbers next to the search fields; nothing here checks their
        // values.
        post("homeSearch", callback, "goodsId", goodsId, "searchContent", searchContent, "searchType", searchType, "qType", qType, "timeSort", timeSort, "numSort", numSort);
    }

    public void searchSubjects(int type, String searchContent, int searchType, int qType, int timeSort, int numSort, ResponseCallback callback) {
        // Same keys as homeSearch except that type replaces goodsId.
        post("searchSubjects", callback, "type", type, "searchContent", searchContent, "searchType", searchType, "qType", qType, "timeSort", timeSort, "numSort", numSort);
    }

    public void search(int pId, String searchContent, int searchType, ResponseCallback callback) {
        // Uses the "pId" spelling again, with searchType as a number.
        post("search", callback, "pId", pId, "searchContent", searchContent, "searchType", searchType);
    }

    public void searchTopic(int pId, String searchContent, int searchType, int subjectId, ResponseCallback callback) {
        // Adds subjectId to the search fields.
        post("searchTopic", callback, "pId", pId, "searchContent", searchContent, "searchType", searchType, "subjectId", subjectId);
    }

    public void getHotRank(int type, ResponseCallback callback) {
        post("getHotRank", callback, "type", type);
    }

    public void getHotRankList(int type, ResponseCallback callback) {
        post("getHotRankList", callback, "type", type);
    }

    public void getHotSearchList(int type, ResponseCallback callback) {
        post("getHotSearchList", callback, "type", type);
    }

    public void fetchHotSearch(int type, ResponseCallback callback) {
        post("fetchHotSearch", callback, "type", type);
    }

    public void getTopSearchList(RequestParams_a_black request, ResponseCallback callback) {
        // Bean-based, like getRankList below; the body is whatever the bean serializes to.
        send("getTopSearchList", JsonUtil.toJson(request), callback);
    }

    public void getRankList(RequestParams_a_lrank request, ResponseCallback callback) {
        send("getRankList", JsonUtil.toJson(request), callback);
    }

    public void createClass(String className, String introduce, String classImg, ResponseCallback callback) {
        // Name, introduction and image go as text; a null image is dropped.
        post("createClass", callback, "className", className, "introduce", introduce, "classImg", classImg);
    }

    public void updateClass(int classId, String className, String introduce, String classImg, ResponseCallback callback) {
        // Same text fields as createClass, plus classId first.
        post("updateClass", callback, "classId", classId, "className", className, "introduce", introduce, "classImg", classImg);
    }

    public void getClassCreatePrice(ResponseCallback callback) {
        post("getClassCreatePrice", callback);
    }

    public void getClassDetail(int classId, ResponseCallback callback) {
        post("getClassDetail", callback, "classId", classId);
    }

    public void getClassList(String onlyId, ResponseCallback callback) {
        post("getClassList", callback, "onlyId", onlyId);
    }

    public void applyJoinClass(String classCode, ResponseCallback callback) {
        // The class code goes as text, so any leading zeros are kept.
        post("applyJoinClass", callback, "classCode", classCode);
    }

    public void deleteClass(int classId, String reason, ResponseCallback callback) {
        // The reason goes as text and is dropped when null.
        post("deleteClass", callback, "classId", classId, "reason", reason);
    }

    public void quitClass(int classId, String reason, ResponseCallback callback) {
        // Same keys as deleteClass, posted to the quit path.
        post("quitClass", callback, "classId", classId, "reason", reason);
    }

    public void getClassHomeList(int type, int beginIndex, int pageNum, ResponseCallback callback) {
        post("getClassHomeList", callback, "type", type, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void searchClass(String searchContent, int sort, int filter, ResponseCallback callback) {
        // sort and filter go as numbers after the search text.
        post("searchClass", callback, "searchContent", searchContent, "sort", sort, "filter", filter);
    }

    public void getClassJudgeList(int classId, int beginIndex, int pageNum, ResponseCallback callback) {
        post("getClassJudgeList", callback, "classId", classId, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getClassJudgeReplies(int judgeId, int beginIndex, int pageNum, ResponseCallback callback) {
        post("getClassJudgeReplies", callback, "judgeId", judgeId, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getMyClassComments(int classId, int beginIndex, int pageNum, ResponseCallback callback) {
        post("getMyClassComments", callback, "classId", classId, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void getMyZanList(int classId, int beginIndex, int pageNum, ResponseCallback callback) {
        post("getMyZanList", callback, "classId", classId, "beginIndex", beginIndex, "pageNum", pageNum);
    }

    public void postClassJudge(int replyId, int classId, String content, String image, ResponseCallback callback) {
        // replyId comes first; content and image go as text.
        post("postClassJudge", callback, "replyId", replyId, "classId", classId, "content", content, "image", image);
    }

    public void deleteClassJudge(int id, ResponseCallback callback) {
        post("deleteClassJudge", callback, "id", id);
    }

    public void upvoteClassJudge(int id, int flag, ResponseCallback callback) {
        // flag goes as a number next to the judge id.
        post("upvoteClassJudge", callback, "id", id, "flag", flag);
    }

    public void getClassPracticeRank(int classId, ResponseCallback callback) {
        post("getClassPracticeRank", callback, "classId", classId);
    }

    public void getClassRecord(int classId, String onlyId, ResponseCallback callback) {
        post("getClassRecord", callback, "classId", classId, "onlyId", onlyId);
    }

    public void getClassRedpoints(int classId, ResponseCallback callback) {
        post("getClassRedpoints", callback, "classId", classId);
    }

    public void getClassSubjects(int classId, ResponseCallback callback) {
        post("getClassSubjects", callback, "classId", classId);
    }

    public void addSubject(int subjectId, int classId, ResponseCallback callback) {
        post("addSubject", callback, "subjectId", subjectId, "classId", classId);
    }

    public void removeClassSubject(int subjectId, int classId, ResponseCallback callback) {
        post("removeClassSubject", callback, "subjectId", subjectId, "classId", classId);
    }

    public void auditClassSubject(int classId, int subjectId, int status, ResponseCallback callback) {
        // Three numbers; status is passed through unchanged.
        post("auditClassSubject", callback, "classId", classId, "subjectId", subjectId, "status", status);
    }

    public void setBoardStatus(int classId, int status, ResponseCallback callback) {
        post("setBoardStatus", callback, "classId", classId, "status", status);
    }

    public void setGroupLeader(int classId, String onlyId, ResponseCallback callback) {
        // setGroupLeader, cancelGroupLeader and removeClassMember send the same classId and onlyId
        // pair.
        post("setGroupLeader", callback, "classId", classId, "onlyId", onlyId);
    }

    public void cancelGroupLeader(int classId, String onlyId, ResponseCallback callback) {
        post("cancelGroupLeader", callback, "classId", classId, "onlyId", onlyId);
    }

    public void removeClassMember(int classId, String onlyId, ResponseCallback callback) {
        post("removeClassMember", callback, "classId", classId, "onlyId", onlyId);
    }

    public void handleMemberApply(int classId, String onlyId, int type, ResponseCallback callback) {
        // type goes as a number after the member's onlyId.
        post("handleMemberApply", callback, "classId", classId, "onlyId", onlyId, "type", type);
    }

    public void requestTransfer(int classId, String onlyId, String msgCode, ResponseCallback callback) {
        // The SMS code goes along as text with the class and member ids.
        post("requestTransfer", callback, "classId", classId, "onlyId", onlyId, "msgCode", msgCode);
    }

    public void getCommunityList(RequestParams_a_comm request, ResponseCallback callback) {
        // The community list request is the caller's RequestParams_a_comm bean, serialized whole.
        send("getCommunityList", JsonUtil.toJson(request), callback);
    }

    public void postSearch(RequestParams_as_au request, ResponseCallback callback) {
        send("postSearch", JsonUtil.toJson(request), callback);
    }

    public void queryCollects(RequestParams_a_collect request, ResponseCallback callback) {
        send("queryCollects", JsonUtil.toJson(request), callback);
    }

    public void likeCommunity(RequestParams_a_comm request, ResponseCallback callback) {
        // Likes reuse the same bean type as the list call; only the path differs.
        send("likeCommunity", JsonUtil.toJson(request), callback);
    }

    public void likeComment(RequestParams_a_reply request, ResponseCallback callback) {
        send("likeComment", JsonUtil.toJson(request), callback);
    }

    public void collectCommunity(RequestParams_a_up request, ResponseCallback callback) {
        send("collectCommunity", JsonUtil.toJson(request), callback);
    }

    public void deleteCommunity(RequestParams_a_comm request, ResponseCallback callback) {
        send("deleteCommunity", JsonUtil.toJson(request), callback);
    }

    public void communityAction(String json, ResponseCallback callback) {
        // Ready JSON text, posted as given.
        send("communityAction", json, callback);
    }

    public void getCommentList(RequestParams_a_comm request, ResponseCallback callback) {
        send("getCommentList", JsonUtil.toJson(request), callback);
    }

    public void getReplyList(RequestParams_a_reply request, ResponseCallback callback) {
        send("getReplyList", JsonUtil.toJson(request), callback);
    }

    public void sendComment(RequestParams_a_sendcom request, ResponseCallback callback) {
        // The comment bean is serialized whole, without the body wrapper.
        send("sendComment", JsonUtil.toJson(request), callback);
    }

    public void sendReply(RequestParams_a_comreply request, ResponseCallback callback) {
        send("sendReply", JsonUtil.toJson(request), callback);
    }

    public void deleteComment(String commentId, ResponseCallback callback) {
        // Sends the comment id as text under "commentId".
        post("deleteComment", callback, "commentId", commentId);
    }

    public void deleteReply(String commentId, ResponseCallback callback) {
        // Uses the same "commentId" key as deleteComment, posted to the reply path.
        post("deleteReply", callback, "commentId", commentId);
    }

    public void publishDynamic(String json, ResponseCallback callback) {
        // Ready JSON text, posted as given.
        send("publishDynamic", json, callback);
    }

    public void submitComplaint(RequestParams_a_report request, ResponseCallback callback) {
        // The complaint bean is serialized whole.
        send("submitComplaint", JsonUtil.toJson(request), callback);
    }

    public void getAuthorLabels(ResponseCallback callback) {
        post("getAuthorLabels", callback);
    }

    public void fetchPapers(int id, ResponseCallback callback) {
        // A single id under "id".
        post("fetchPapers", callback, "id", id);
    }

    public void deletePaper(int id, int subjectId, int qId, ResponseCallback callback) {
        // Three numbers: id, subjectId and qId.
        post("deletePaper", callback, "id", id, "subjectId", subjectId, "qId", qId);
    }

    public void renamePaper(int id, String name, ResponseCallback callback) {
        post("renamePaper", callback, "id", id, "name", name);
    }

    public void fetchFolders(int id, ResponseCallback callback) {
        post("fetchFolders", callback, "id", id);
    }

    public void getPracticePapers(int id, ResponseCallback callback) {
        post("getPracticePapers", callback, "id", id);
    }

    public void getFolderContents(int subjectId, ResponseCallback callback) {
        post("getFolderContents", callback, "subjectId", subjectId);
    }

    public void getFolders(int id, ResponseCallback callback) {
        post("getFolders", callback, "id", id);
    }

    public void createFolder(int parentId, String name, ResponseCallback callback) {
        // parentId goes as a number and name as text.
        post("createFolder", callback, "parentId", parentId, "name", name);
    }

    public void moveFile(int id, String name, int parentId, int subjectId, ResponseCallback callback) {
        // name goes along with the move and is dropped when null.
        post("moveFile", callback, "id", id, "name", name, "parentId", parentId, "subjectId", subjectId);
    }

    public void moveFolder(int id, String name, int parentId, int subjectId, String url, ResponseCallback callback) {
        // Same keys as moveFile, plus url.
        post("moveFolder", callback, "id", id, "name", name, "parentId", parentId, "subjectId", subjectId, "url", url);
    }

    public void updateFile(int id, String name, int subjectId, int type, String url, ResponseCallback callback) {
        // id, name, subjectId, type and url in one body; only the text fields can be dropped.
        post("updateFile", callback, "id", id, "name", name, "subjectId", subjectId, "type", type, "url", url);
    }

    public void renameFolder(int id, String name, int subjectId, int type, ResponseCallback callback) {
        // Same keys as updateFile, without url.
        post("renameFolder", callback, "id", id, "name", name, "subjectId", subjectId, "type", type);
    }

    public void savePaper(int parentId, String name, String url, long memorySize, ResponseCallback callback) {
        // memorySize is a long and goes as a number even beyond the int range.
        post("savePaper", callback, "parentId", parentId, "name", name, "url", url, "memorySize", memorySize);
    }

    public void getSpaceInfo(ResponseCallback callback) {
        // CenterScaleDialog parses this answer as PadGzPlusSpace.
        post("getSpaceInfo", callback);
    }

    /**
     * Saves the scratch paper of one practice question (id -1 makes a new one): its name, the left
     * and right drawings and the merged picture.
     */
    public void postAnswer(int id, int subjectId, int qId, String name, String leftUrl, String rightUrl, String ossUrl,
            long memorySize, ResponseCallback callback) {
        // Nine keys in one body. Any null url or name is dropped, and memorySize goes as a long
        // number.
        post("postAnswer", callback, "id", id, "subjectId", subjectId, "qId", qId, "name", name, "leftUrl", leftUrl,
                "rightUrl", rightUrl, "ossUrl", ossUrl, "memorySize", memorySize);
    }

    /** Buys the scratch-paper space goods goodsId with 拍拍点. */
    public void buySpace(int goodsId, ResponseCallback callback) {
        // CenterScaleDialog passes the id of the goods the user selected from getSpaceInfo's list.
        post("buySpace", callback, "goodsId", goodsId);
    }

    /**
     * Sends the picked file with the caller's fields; nothing is reported back, so the answer is
     * only logged.
     */
    public void uploadFile(String filePath, Map params) {
        // Copies the caller's map into the body; a key named "fileName" or "file" there is
        // overwritten by the two puts below.
        JSONObject body = new JSONObject(params);
        try {
            // Only the last path segment is sent as fileName, so the folders on the device stay
            // out of the request.
            body.put("fileName", new File(filePath).getName());
            // The whole file is read into memory and Base64-encoded on one line (NO_WRAP), so the
            // text is about a third larger: a 3,000-byte file becomes 4,000 characters.
            body.put("file", android.util.Base64.encodeToString(Files.readAllBytes(new File(filePath).toPath()), android.util.Base64.NO_WRAP));
            // The file is read and encoded on the calling thread before send hands the request to
            // HttpRequestUtils.
            send("uploadFile", new JSONObject().put("body", body).toString(), LOG_ONLY);
        } catch (IOException | JSONException e) {
            // A missing or unreadable file, or a field that cannot be put, stops here with a
            // warning and nothing is sent; there is no callback to report it to.
            Logger.logWarning(TAG, "uploadFile: " + e.getMessage());
        }
    }
}
