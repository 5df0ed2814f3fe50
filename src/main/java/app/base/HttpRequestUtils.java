/*
 * Sends HTTP requests with HttpURLConnection on a pool thread and hands the response body, or a
 * failure, back to a ResponseCallback. Each async entry point logs the URL and queues the matching
 * do* method. Each do* method opens the connection, writes a body when posting and reads the body
 * on HTTP 200. It then calls the callback directly, or, when the callback asks for the UI thread,
 * posts one of the small notify or fail helpers there. Form and entry posts wrap the caller's JSON
 * with a common header from addPublicParams and send it RSA-encrypted as one data field, while the
 * JSON post flattens the object with toQueryString. Every success path first passes the body
 * through handleSessionError, which consumes code 100 and 7777 responses by logging the user out,
 * and every failure in the do* methods reports code 10001.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.landavo.account.AccApplication;
import com.landavo.account.data.Global;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.tang.pai.R;

import app.util.Logger;
import app.util.ThreadUtils;
import app.util.DeviceIdentifier;
import app.util.OneKeyLoginUtil;
import app.util.RsaUtils;
import app.util.AntiFraudUtils;
import app.util.ThreadPoolUtils;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.UrlEncoder;
import app.util.AppUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;

import app.dialog.CommonMsgDialog;

/**
 * Declared abstract and holding only static members, so it is used without an instance.
 */
public abstract class HttpRequestUtils {

    private static final String TAG = "HttpRequestUtils";

    /**
     * 使用HttpURLConnection、Formdata提交数据
     */
    public static void postFormAsync(String url, String params, final ResponseCallback callback) {
        Logger.logWarning(TAG, "requestByPost: " + url);
        // Returns at once; the request runs on a ThreadPoolUtils worker and the callback fires
        // later, while the URL is already logged even if the request then fails.
        ThreadPoolUtils.execute(() -> doPostForm(url, params, callback));
    }

    /**
     * 使用HttpURLConnection、JsonObject提交数据
     */
    public static void postJsonAsync(String url, String params, final ResponseCallback callback) {
        Logger.logWarning(TAG, "requestByPost: " + url);
        // doPostJson sends the object as a form-encoded query string built by toQueryString, with
        // the same content type as the other posts and without the public header or encryption.
        ThreadPoolUtils.execute(() -> doPostJson(url, params, callback));
    }

    public static void postEntryAsync(String url, String params, final ResponseCallback callback) {
        Logger.logWarning(TAG, "requestByPost: " + url);
        // Queues the same way as postFormAsync; doPostEntry builds the identical encrypted data=
        // body and differs only in its logging.
        ThreadPoolUtils.execute(() -> doPostEntry(url, params, callback));
    }

    /**
     * 使用HttpURLConnection、Get提交数据
     */
    public static void getAsync(String url, final ResponseCallback callback) {
        Logger.logWarning(TAG, "requestByGet: " + url);
        // No parameters are added, so the URL must already carry any query string.
        ThreadPoolUtils.execute(() -> doGet(url, callback));
    }

    /**
     * Blocks the calling thread for the whole exchange; the async wrapper runs it on a pool
     * thread, and calling it directly on Android's main thread raises
     * NetworkOnMainThreadException.
     */
    public static void doGet(String url, final ResponseCallback callback) {
        HttpURLConnection connection = null;
        try {
            final URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl
                    .openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("content-type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // Only the connect phase is bounded to 10 000 ms; reading the body relies on the
            // connection's default read timeout.
            connection.setConnectTimeout(10 * 1000);
            connection.connect();
            // Any status other than 200, including other 2xx codes such as 204, goes to the
            // failure branch.
            int responseCode = connection.getResponseCode();
            Logger.logWarning(TAG, "requestByGet code: " + responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inStream = connection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inStream);
                // The reader decodes with the platform default charset, which on Android is UTF-8.
                BufferedReader reader = new BufferedReader(new InputStreamReader(bis));
                String line;
                final StringBuilder respone = new StringBuilder();
                // readLine drops line terminators, so a multi-line body arrives joined into one
                // line without newlines.
                while ((line = reader.readLine()) != null) {
                    respone.append(line);
                }
                reader.close();
                Logger.logDebug(TAG, "respone >>" + url);
                Logger.logWarning(TAG, "requestByPost respone: " + respone);

                // For UI-thread callbacks the session check and onSuccess both run on the UI
                // thread, otherwise on this worker; in both cases a session-error response never
                // reaches onSuccess.
                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> notifyBodyForGet(respone, callback));
                } else if (!handleSessionError(respone.toString())) {
                    callback.onSuccess(respone.toString());
                }

            } else {
                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> failWithCodeForGet(callback, responseCode));
                } else {
                    // Every failure uses code 10001, so callers can tell a bad status from a
                    // network error only by the message text.
                    callback.onFail(10001, "request error code:" + responseCode);
                }
            }
        } catch (Exception e) {
            // Catches everything, including malformed URLs, timeouts and exceptions thrown by
            // onSuccess on the worker-thread path, so a throwing onSuccess there is followed by an
            // onFail call.
            e.printStackTrace();
            if (callback.isUiThreadCallback()) {
                ThreadUtils.runOnUiThread(() -> failNetworkForGet(callback));
            } else {
                callback.onFail(10001, "网络异常,请检查您的网络连接");
            }
        } finally {
            // connection is null only when URL parsing or openConnection failed; otherwise
            // disconnect runs on every path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Posted to the UI thread by doGet; it sends the same network-error text as the worker-thread
     * branch.
     */
    public static void failNetworkForGet(ResponseCallback callback) {
        callback.onFail(10001, "网络异常,请检查您的网络连接");
    }


    public static void failWithCodeForGet(ResponseCallback callback, int responseCode) {
        callback.onFail(10001, "request error code:" + responseCode);
    }

    /**
     * Runs on the UI thread, so any logout, dialog or toast work in handleSessionError also starts
     * there.
     */
    public static void notifyBodyForGet(StringBuilder respone, ResponseCallback callback) {
        if (!handleSessionError(respone.toString())) {
            callback.onSuccess(respone.toString());
        }
    }

    /**
     * Blocks like doGet. The body is the caller's JSON plus a header object, RSA-encrypted and
     * sent URL-encoded as the single field data.
     */
    public static void doPostForm(String url, String params, final ResponseCallback callback) {
        HttpURLConnection connection = null;
        try {
            final URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("content-type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // HttpURLConnection refuses getOutputStream with a ProtocolException unless doOutput
            // is set first.
            connection.setDoOutput(true);
            connection.setConnectTimeout(10 * 1000);
            // Getting the output stream already connects, so a params string that is not valid
            // JSON still opens a connection before the catch reports it through onFail with the
            // network-error message.
            OutputStream outStrem = connection.getOutputStream();

            Logger.logDebug(TAG, "params >>" + params);

            JSONObject jsonParam;
            // Null or empty params become an empty object, so only the header is sent.
            params = TextUtils.isEmpty(params) ? "{}" : params;
            jsonParam = new JSONObject(params);
            // addPublicParams also adds the header to jsonParam itself and returns the combined
            // JSON text.
            String paramsString = addPublicParams(jsonParam);
            // the header carries the session id, so only the size is logged
            Logger.logWarning(TAG, "params addPublicParams >>" + paramsString.length() + " chars");

            // The whole JSON text, header included, is encrypted before URL-encoding, so the body
            // carries only the encoded ciphertext.
            paramsString = RsaUtils.encryptWithPublicKey(paramsString);
            // getBytes uses the platform default charset, UTF-8 on Android.
            outStrem.write(("data=" + UrlEncoder.encodeUrlComponent(paramsString)).getBytes());
            outStrem.flush();
            outStrem.close();
            // Has no effect here because getOutputStream already connected; getResponseCode then
            // completes the request and waits for the status.
            connection.connect();
            int responseCode = connection.getResponseCode();
            Logger.logDebug(TAG, "response >>" + url);
            Logger.logWarning(TAG, "requestByPost code: " + responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inStream = connection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inStream);
                BufferedReader reader = new BufferedReader(new InputStreamReader(bis));
                String line = null;
                final StringBuilder respone = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    respone.append(line);
                }
                reader.close();
                Logger.logDebug(TAG, "respone >>" + url);
                Logger.logWarning(TAG, "requestByPost respone: " + respone);
                // Dispatches exactly as doGet does, through the form-post helpers.
                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> notifyBodyForFormPost(respone, callback));
                } else if (!handleSessionError(respone.toString())) {
                    callback.onSuccess(respone.toString());
                }
            } else {
                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> failWithCodeForFormPost(callback, responseCode));
                } else {
                    callback.onFail(10001, "request error code:" + responseCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback.isUiThreadCallback()) {
                ThreadUtils.runOnUiThread(() -> failNetworkForFormPost(callback));
            } else {
                callback.onFail(10001, "网络异常,请检查您的网络连接");
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * UI-thread failure path for doPostForm when an exception occurred.
     */
    public static void failNetworkForFormPost(ResponseCallback callback) {
        callback.onFail(10001, "网络异常,请检查您的网络连接");
    }


    /**
     * UI-thread failure path for doPostForm when the status was not 200.
     */
    public static void failWithCodeForFormPost(ResponseCallback callback, int responseCode) {
        callback.onFail(10001, "request error code:" + responseCode);
    }

    /**
     * UI-thread success path for doPostForm, run only after the session check passes.
     */
    public static void notifyBodyForFormPost(StringBuilder respone, ResponseCallback callback) {
        if (!handleSessionError(respone.toString())) {
            callback.onSuccess(respone.toString());
        }
    }

    /**
     * Produces the same request as doPostForm; it differs only in building the body in a local
     * variable and in what it logs.
     */
    public static void doPostEntry(String url, String params, final ResponseCallback callback) {
        HttpURLConnection connection = null;
        try {
            final URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("content-type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10 * 1000);
            OutputStream outStrem = connection.getOutputStream();
            Logger.logDebug(TAG, "params >>" + params);
            JSONObject jsonParam;
            params = TextUtils.isEmpty(params) ? "{}" : params;
            jsonParam = new JSONObject(params);
            String paramsString = addPublicParams(jsonParam);
            // the header carries the session id, so only the size is logged
            Logger.logWarning(TAG, "params addPublicParams >>" + paramsString.length() + " chars");
            paramsString = RsaUtils.encryptWithPublicKey(paramsString);
            String entryParams = ("data=" + UrlEncoder.encodeUrlComponent(paramsString));
            outStrem.write(entryParams.getBytes());
            outStrem.flush();
            outStrem.close();
            connection.connect();
            int responseCode = connection.getResponseCode();
            Logger.logDebug(TAG, "requestByPost " + url);
            Logger.logWarning(TAG, "requestByPost code: " + responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inStream = connection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inStream);
                BufferedReader reader = new BufferedReader(new InputStreamReader(bis));
                String line = null;
                final StringBuilder respone = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    respone.append(line);
                }
                reader.close();
                Logger.logWarning(TAG, "requestByPost respone: " + respone);

                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> notifyBodyForEntryPost(respone, callback));
                } else if (!handleSessionError(respone.toString())) {
                    callback.onSuccess(respone.toString());
                }

            } else {
                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> failWithCodeForEntryPost(callback, responseCode));
                } else {
                    callback.onFail(10001, "request error code:" + responseCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback.isUiThreadCallback()) {
                ThreadUtils.runOnUiThread(() -> failNetworkForEntryPost(callback));
            } else {
                callback.onFail(10001, "网络异常,请检查您的网络连接");
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * UI-thread failure path for doPostEntry when an exception occurred.
     */
    public static void failNetworkForEntryPost(ResponseCallback callback) {
        callback.onFail(10001, "网络异常,请检查您的网络连接");
    }


    public static void failWithCodeForEntryPost(ResponseCallback callback, int responseCode) {
        callback.onFail(10001, "request error code:" + responseCode);
    }

    /**
     * UI-thread success path for doPostEntry, gated by the session check.
     */
    public static void notifyBodyForEntryPost(StringBuilder respone, ResponseCallback callback) {
        if (!handleSessionError(respone.toString())) {
            callback.onSuccess(respone.toString());
        }
    }

    /**
     * The caller's object is flattened to key=value pairs and written as the form body; the raw
     * params and the flattened body are both logged in full.
     */
    public static void doPostJson(String url, String params, final ResponseCallback callback) {
        HttpURLConnection connection = null;
        try {
            final URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("content-type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10 * 1000);
            OutputStream outStrem = connection.getOutputStream();

            Logger.logWarning(TAG, "params >>" + params);

            JSONObject jsonParam;
            // Null or empty params become "{}", which toQueryString turns into "", so an empty
            // body is posted.
            params = TextUtils.isEmpty(params) ? "{}" : params;
            jsonParam = new JSONObject(params);
            // Nested values are flattened as toQueryString describes, each value percent-encoded.
            params = toQueryString(jsonParam);
            Logger.logWarning(TAG, "params addPublicParams >>" + params);

            outStrem.write(params.getBytes());
            outStrem.flush();
            outStrem.close();
            connection.connect();
            int responseCode = connection.getResponseCode();
            Logger.logWarning(TAG, "requestByPost code: " + responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inStream = connection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inStream);
                BufferedReader reader = new BufferedReader(new InputStreamReader(bis));
                String line = null;
                final StringBuilder respone = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    respone.append(line);
                }
                reader.close();
                Logger.logDebug(TAG, "respone >>" + url);
                Logger.logWarning(TAG, "requestByPost respone: " + respone);
                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> notifyBodyForJsonPost(respone, callback));
                } else if (!handleSessionError(respone.toString())) {
                    callback.onSuccess(respone.toString());
                }
            } else {
                if (callback.isUiThreadCallback()) {
                    ThreadUtils.runOnUiThread(() -> failWithCodeForJsonPost(callback, responseCode));
                } else {
                    callback.onFail(10001, "request error code:" + responseCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback.isUiThreadCallback()) {
                ThreadUtils.runOnUiThread(() -> failNetworkForJsonPost(callback));
            } else {
                callback.onFail(10001, "网络异常,请检查您的网络连接");
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

    /**
     * UI-thread failure path for doPostJson when an exception occurred.
     */
    public static void failNetworkForJsonPost(ResponseCallback callback) {
        callback.onFail(10001, "网络异常,请检查您的网络连接");
    }


    public static void failWithCodeForJsonPost(ResponseCallback callback, int responseCode) {
        callback.onFail(10001, "request error code:" + responseCode);
    }

    /**
     * UI-thread success path for doPostJson, gated by the session check.
     */
    public static void notifyBodyForJsonPost(StringBuilder respone, ResponseCallback callback) {
        if (!handleSessionError(respone.toString())) {
            callback.onSuccess(respone.toString());
        }
    }

    /**
     * Builds key=value pairs, each followed by '&', including the last one. Nested objects are
     * flattened inline and arrays are written as JSON text. Values are percent-encoded. For
     * example, {"a":1,"b":{"c":"x&y"}} gives "a=1&b=c=x%26y&&". A null map gives "".
     */
    public static String toQueryString(JSONObject map) {
        if (map == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Pairs follow the order in which the object's keys iterate, and keys are written without
        // encoding, so a key holding & or = is sent as is.
        for (Iterator iterator = map.keys(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            try {
                // A JSON null is written through String.valueOf as the text null, so {"a":null}
                // gives "a=null&".
                Object value = map.get(key);
                if (value instanceof JSONObject) {
                    // The nested result is inserted without further encoding, so its own = and &
                    // separators stay literal and only its leaf values are encoded once.
                    builder.append(key + "=" + toQueryString((JSONObject) value) + "&");
                } else if (value instanceof JSONArray) {
                    // An array is encoded as its JSON text, so ["x",1] is sent as the
                    // percent-encoded form of ["x",1].
                    builder.append(key + "=" + UrlEncoder.encodeUrlComponent(value.toString()) + "&");
                } else {
                    builder.append(key + "=" + UrlEncoder.encodeUrlComponent(String.valueOf(value)) + "&");
                }
            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }
        }
        return builder.toString();
    }

    /**
     * Appends a number in 10000..19999 to the current millis with no separator: a clock of 123456
     * ms and a random value of 0.25 give floor(12500.0), so the token is "12345612500".
     */
    public static String generateRandomToken() {
        return System.currentTimeMillis() + "" + (int) Math.floor(Math.random() * 10000.0 + 10000.0);
    }

    /**
     * Adds a "header" object to the given JSON, replacing any existing header key, and returns the
     * result as text; a null argument yields an object holding only the header.
     */
    public static String addPublicParams(JSONObject params) {
        try {
            params = params == null ? new JSONObject() : params;
            JSONObject public_params = new JSONObject();
            Context context = AccApplication.getAppContext();
            // Runs on every call, before getDeviceId is read.
            DeviceIdentifier.getInstance().initDeviceId(context);
            public_params.put("deviceToken", DeviceIdentifier.getInstance().getDeviceId());
            public_params.put("versionCode", AppUtils.getVersionCode(context));
            public_params.put("versionName", AppUtils.getVersionName(context));
            // The label is URL-encoded inside the JSON, so it still arrives encoded after the
            // server decrypts the body.
            public_params.put("appName", UrlEncoder.encodeUrl(AppUtils.getAppLabel(context)));
            public_params.put("pkg", AppUtils.getPackageName(context));
            public_params.put("osType", "ANDROID");
            // mac is always sent as an empty string.
            public_params.put("mac", "");
            public_params.put("token", generateRandomToken());
            // Read separately from the clock used in the token, so the two values may differ by a
            // few milliseconds.
            public_params.put("timestamp", System.currentTimeMillis());
            public_params.put("apkId", 9016);
            public_params.put("deviceCode", AntiFraudUtils.smId);
            // Session values are read when the worker runs, not when the request was queued, so a
            // request queued before a login or logout carries whatever state holds at send time.
            public_params.put("sessionId", UserInfo.ins().sessionId);
            public_params.put("onlyId", UserInfo.ins().onlyId);
            public_params.put("channel", "xiaomi");
            public_params.put("oaid", Global.ins().mOaid);
            public_params.put("phoneModel", android.os.Build.MODEL + "-" + android.os.Build.MANUFACTURER);
            public_params.put("isPad", Global.ins().mIsPad);
            // The header is attached last, so a JSONException from any earlier put is swallowed
            // and the object is returned without a header key instead of failing the request.
            params.put("header", public_params);

        } catch (JSONException e) {

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // Returns text; the caller's JSONObject has also been modified in place.
        return params.toString();
    }

    /**
     * Logs the user out when the server reports an expired (100) or
     * replaced (7777) session; returns true when the response was consumed.
     */
    public static boolean handleSessionError(String response) {
        // An empty body is not consumed and reaches onSuccess.
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        ResponseResult responseResult = JsonUtil.fromJson(response, ResponseResult.class);
        // When fromJson yields null, the body is passed through to onSuccess unchanged.
        if (responseResult == null) {
            return false;
        } else if (responseResult.code == 100) {
            UserInfo.ins().logOut();
            AppUtils.saveSetting("user_phone_key", "");
            AppUtils.saveSetting("user_pswd_key", "");
            ActivityStack.getInstance().clearAll();
            OneKeyLoginUtil.getInstance().openLoginPage();
            ToastUtil.postShort(responseResult.resMsg);
            return true;
        } else if (responseResult.code != 7777) {
            return false;
        }

        // For a temporary user a 7777 response is not consumed and reaches onSuccess.
        if (UserInfo.ins().isTemporarily) {
            return false;
        }
        // The logout happens before any dialog is shown, so choosing cancel later leaves the user
        // logged out on the current screen.
        UserInfo.ins().logOut();
        AppUtils.saveSetting("user_phone_key", "");
        AppUtils.saveSetting("user_pswd_key", "");
        // The current top activity decides between showing a dialog and redirecting straight to
        // login.
        Activity topActivity = ActivityStack.getInstance().getCurrentActivity();

        if (topActivity != null){
            // The dialog is built on the UI thread because this method may be running on a pool
            // worker for non-UI callbacks.
            ThreadUtils.runOnUiThread(() -> {
            CommonMsgDialog commonMsgDialog = new CommonMsgDialog(topActivity, R.style.CenterScaleDialogStyle);
            commonMsgDialog.setOwnerActivity(topActivity);
            commonMsgDialog.setContent(responseResult.resMsg);
            commonMsgDialog.setCancelText("取消");
            commonMsgDialog.setConfirmText("重新登录");
            commonMsgDialog.setTitle("温馨提示");
            // Back and outside touches do not dismiss it, so the user must press one of the two
            // buttons.
            commonMsgDialog.setDialogCancelable(false);
            commonMsgDialog.setDialogCanceledOnTouchOutside(false);
            commonMsgDialog.setListener(new ConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Clears the stack and then opens login, the same order as the code 100
                    // branch.
                    ActivityStack.getInstance().clearAll();
                    OneKeyLoginUtil.getInstance().openLoginPage();
                }
            });

            commonMsgDialog.show();
            });

        }else {
            // With no top activity, it behaves like the code 100 branch: clear, open login, toast.
            ActivityStack.getInstance().clearAll();
            OneKeyLoginUtil.getInstance().openLoginPage();
            ToastUtil.postShort(responseResult.resMsg);
        }
        // True in both 7777 branches, even when only a dialog has been scheduled, so the callback
        // never receives this response.
        return true;
    }


}
