/*
 * Sends the app's HTTP calls through one shared OkHttp client and delivers their results on the
 * main thread. Each call first builds its URL with buildSignedUrl. That method appends the common
 * device and session parameters from getCommonParamsWithApp, plus an MD5 signature, and the
 * request is then enqueued. The OkHttp callback parses the MessageHead envelope, reacts to special
 * status codes with logout, login routing or broadcasts, and fills a Bundle on a Message.
 * ResponseHandler reads that Bundle on the main looper, updates CommonModule from any CacheBean,
 * invokes the NetworkCallback and logs failures to files. The sign field is set through setSign
 * and cleared by logout, and it feeds later URLs.
 */
package com.lorridor.common.network.request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.CacheBean;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.MessageHead;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.Status;
import com.lorridor.common.bean.holder.IntHolder;
import com.lorridor.common.bean.aliyunlog.LogInfoBean;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.interceptor.ApiPaths;
import com.lorridor.common.network.interceptor.CommonParamsInterceptor;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.Md5Utils;
import com.lorridor.common.utils.UrlRouter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Lazy singleton. getInstance must not run before BaseApplication.appContext is set, because the
 * mHandler initializer and the constructor both read it.
 */
public class NetworkClient {

    /**
     * Built once in the constructor and shared by every call, so its cache, cookies, timeouts and
     * interceptors apply to all requests, including those made by users of getClient.
     */
    private OkHttpClient client;
    private Gson gson;

    public static final String EMPTY = "";

    private final static String emptyKey = "";

    private final static String emptyToken = "";

    private static NetworkClient instance = null;
    /**
     * Media type given to the uploaded file's request body in uploadImage.
     */
    private static final MediaType imageMediaType = MediaType.parse("image/png");
    /**
     * Session signature set through setSign. getCommonParamsWithApp adds it as the sign parameter
     * only when it is non-empty, and logout resets it.
     */
    private String sign;

    /**
     * Synchronized so that concurrent first calls create just one client; later calls return the
     * same instance.
     */
    public static synchronized NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }

        return instance;
    }

    /**
     * Runs on the main looper and turns a Message filled by enqueue2 or uploadImage into a
     * callback. what 1 is a server-reported error, 2 a success, and 3 a transport, HTTP or parse
     * failure. Message.obj must hold a non-null NetworkCallback.
     */
    private static class ResponseHandler extends Handler {

        ResponseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            NetworkCallback callback = (NetworkCallback) msg.obj;
            final long responseTime = System.currentTimeMillis();
            long startTime = msg.getData().getLong("bundle_start_time");
            String errorMessage = msg.getData().getString("bundle_resp_message");
            int respCode = msg.getData().getInt("bundle_resp_code");
            String url = msg.getData().getString("bundle_url");

            // Applied before the callback for every message that carries a status, so listeners
            // already see the updated flags. For example, open == 1 marks the module ready and any
            // other value clears it; forbid == 1 sets authorized.
            Status status = (Status) msg.getData().getSerializable("bundle_resp_status");
            if (status != null) {
                CacheBean cacheBean = status.getCacheBean();
                if (cacheBean != null) {
                    CommonModule.getInstance().setReady(cacheBean.getOpen() == 1);
                    CommonModule.getInstance().setRunState(cacheBean.getTime());
                    CommonModule.getInstance().setAuthorized(cacheBean.getForbid() == 1);

                }
            }

            switch (msg.what) {
                case 1: // error response
                    // Callers implementing NetworkCallbackWithCode also receive bundle_resp_code.
                    // It stays 0 when the sender put none, as in the 503 paths and in every
                    // uploadImage message.
                    if (callback instanceof NetworkCallbackWithCode) {
                        ((NetworkCallbackWithCode) callback).onCodeResponse(false, respCode, msg.getData().getString("bundle_resp_message"));
                    } else {
                        callback.onResponse(false, msg.getData().getString("bundle_resp_message"));
                    }
                    LogUtils.logNotice("errorMessage", "" + errorMessage);

                    EventTracker.reportNetworkFailure(BaseApplication.appContext,""+respCode,url);

                    // A bundle swapped in by uploadImage has no bundle_url, so for those messages
                    // the callback still fires but the file logging below is skipped.
                    if(TextUtils.isEmpty(url)){
                        return;
                    }

                    LogInfoBean logInfoBean = new LogInfoBean();
                    logInfoBean.setNetwork_resp_code(respCode);
                    logInfoBean.setNetwork_load_failed_url(url);

                    // Every URL from buildSignedUrl contains '?', so indexOf never returns -1
                    // here. This keeps only the part before the query string.
                    String tempStr = url.substring(0, url.indexOf("?"));

                    int startIndex = tempStr.indexOf(EMPTY) + 4;
                    logInfoBean.setNetwork_load_failed_path(tempStr.substring(startIndex));

                    logInfoBean.setNetwork_load_failed_response(msg.getData().getString("bundle_resp_message"));
                    // Serialized with fastjson and appended to a per-failure file named api_error_
                    // plus the current millis, under the files/hs_alilog directory.
                    String cauthText = JSON.toJSONString(logInfoBean);
                    if (TextUtils.isEmpty(cauthText)) {
                        return;
                    }
                    StringBuffer filePath = new StringBuffer();
                    filePath.append(BaseApplication.appContext.getFilesDir().getPath())
                            .append(File.separator)
                            .append("hs_alilog");
                    FileUtils.appendText(cauthText,
                            filePath.toString(),
                            "api_error_" + System.currentTimeMillis() + ".text");

                    break;
                case 2: // succeed

                    // Only status 1007 stores bundle_resp_head. In that case the callback gets the
                    // whole MessageHead, with its body already converted to the requested class;
                    // otherwise it gets just the converted body.
                    if (msg.getData().getSerializable("bundle_resp_head") != null) {// 返回 MessageHead
                        if (callback instanceof NetworkCallbackWithCode) {
                            ((NetworkCallbackWithCode) callback).onCodeResponse(true, respCode, msg.getData().getSerializable("bundle_resp_head"));
                        } else {
                            callback.onResponse(true, msg.getData().getSerializable("bundle_resp_head"));
                        }
                    } else { // 返回 MessageHead.body
                        if (callback instanceof NetworkCallbackWithCode) {
                            ((NetworkCallbackWithCode) callback).onCodeResponse(true, respCode, msg.getData().getSerializable("bundle_resp_body"));
                        } else {
                            callback.onResponse(true, msg.getData().getSerializable("bundle_resp_body"));
                        }
                    }

                    break;
                case 3: // on failure
                    // Transport failures, non-2xx replies, a missing status and parse errors all
                    // land here. The callback always gets the same fixed network-trouble text,
                    // while the detailed bundle_resp_message only reaches the log.
                    if (callback instanceof NetworkCallbackWithCode) {
                        ((NetworkCallbackWithCode) callback).onCodeResponse(false, respCode, "您的网络不太顺畅");
                    } else {
                        callback.onResponse(false, "您的网络不太顺畅");
                    }

                    LogUtils.logNotice("errorMessage", "" + errorMessage);

                    EventTracker.reportNetworkFailure(BaseApplication.appContext,""+respCode,url);

                    if(TextUtils.isEmpty(url)){
                        return;
                    }

                    LogInfoBean logInfo1Bean = new LogInfoBean();
                    logInfo1Bean.setNetwork_resp_code(respCode);
                    logInfo1Bean.setNetwork_load_failed_url(url);

                    String tempStr1 = url.substring(0, url.indexOf("?"));

                    int startIndex1 = tempStr1.indexOf(EMPTY) + 4;
                    logInfo1Bean.setNetwork_load_failed_path(tempStr1.substring(startIndex1));

                    logInfo1Bean.setNetwork_load_failed_response(msg.getData().getString("bundle_resp_message"));
                    String cauth1Text = JSON.toJSONString(logInfo1Bean);
                    if (TextUtils.isEmpty(cauth1Text)) {
                        return;
                    }
                    StringBuffer filePath1 = new StringBuffer();
                    filePath1.append(BaseApplication.appContext.getFilesDir().getPath())
                            .append(File.separator)
                            .append("hs_alilog");
                    FileUtils.appendText(cauth1Text,
                            filePath1.toString(),
                            "api_error_" + System.currentTimeMillis() + ".text");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Initialized before the constructor body runs. Because it is bound to the main looper, every
     * callback fires on the UI thread whichever thread sent the message.
     */
    private Handler mHandler = new ResponseHandler(BaseApplication.appContext.getMainLooper());

    private NetworkClient() {
        gson = GsonUtils.getInstance().getGson();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The connect timeout is fixed. The read timeout comes from CommonModule and falls back to
        // 30 seconds when it is below 1; for example, a configured 0 or -5 becomes 30.
        builder.connectTimeout(DEFAULT_CONNECTION_TIME_OUT_SECONDS, TimeUnit.SECONDS);
        int timeOut = CommonModule.getInstance().getTimeoutTime();
        if (timeOut < 1) {
            timeOut = DEFAULT_READ_TIME_OUT_SECONDS;
        }
        builder.readTimeout(timeOut, TimeUnit.SECONDS);

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // 使用OkHttp3 的cookie管理
        builder.cookieJar(new CookieJar() {
            private final ConcurrentHashMap<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

            @Override
            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
                // Replaces that host's whole cookie list with this response's cookies instead of
                // merging them. The map is concurrent because OkHttp calls the jar from its worker
                // threads, and nothing survives a process restart.
                cookieStore.put(httpUrl.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                List<Cookie> cookies = cookieStore.get(httpUrl.host());
                // Never returns null: hosts without stored cookies get a fresh empty list.
                return (null == cookies) ? new ArrayList<Cookie>() : cookies;
            }
        });

        // The HTTP response cache lives in the external cache dir when the device provides one,
        // and otherwise in internal cache; it is capped at 10 MiB.
        File cacheDir;
        //优先存在sd卡中的时候
        if (BaseApplication.appContext.getExternalCacheDir() == null) {
            cacheDir = BaseApplication.appContext.getCacheDir();
        } else {
            cacheDir = BaseApplication.appContext.getExternalCacheDir();
        }
        Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);// 10M
        builder.cache(cache);

        // As a network interceptor, ApiPaths sees each request that actually goes to the network,
        // but not answers served from the cache. CommonParamsInterceptor below is an application
        // interceptor and runs once per call.
        builder.addNetworkInterceptor(new ApiPaths(gson));

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        builder.addInterceptor(new CommonParamsInterceptor(gson));

        client = builder.build();

    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * 异步get方法
      */
    public synchronized <T> void get(int tag, Class<T> clazz, NetworkCallback callback, NameValuePair... addtions) {

        // Passing HttpType.GET selects the six-argument enqueue2 overload, so the four-argument
        // enqueue2 alias that calls get does not loop. params is null, so nothing extra is signed.
        enqueue2(tag, HttpType.GET, clazz, callback, null, addtions);
    }

    /**
     * request / sendRequest / enqueue: 调用方使用的别名, 同 get / enqueue2
     */
    public <T> void request(int tag, Class<T> clazz, NetworkCallback callback, NameValuePair... addtions) {
        get(tag, clazz, callback, addtions);
    }

    public <T> void request(int tag, HttpType type, Class<T> clazz, NetworkCallback callback,
                            List<NameValuePair> params, NameValuePair... addtions) {
        enqueue2(tag, type, clazz, callback, params, addtions);
    }

    public <T> void sendRequest(int tag, Class<T> clazz, NetworkCallback callback, NameValuePair... addtions) {
        get(tag, clazz, callback, addtions);
    }

    public <T> void sendRequest(int tag, HttpType type, Class<T> clazz, NetworkCallback callback,
                                List<NameValuePair> params, NameValuePair... addtions) {
        enqueue2(tag, type, clazz, callback, params, addtions);
    }

    /**
     * Despite its name, this overload is a GET alias that reaches the six-argument enqueue2
     * through get.
     */
    public <T> void enqueue2(int tag, Class<T> clazz, NetworkCallback callback, NameValuePair... addtions) {
        get(tag, clazz, callback, addtions);
    }

    public <T> void enqueue(int tag, HttpType type, Class<T> clazz, NetworkCallback callback,
                            List<NameValuePair> params, NameValuePair... addtions) {
        enqueue2(tag, type, clazz, callback, params, addtions);
    }

    private final static int DEFAULT_CONNECTION_TIME_OUT_SECONDS = 10;
    private final static int DEFAULT_READ_TIME_OUT_SECONDS = 30;
    /**
     * 同步http调用
     */
    public synchronized <T> Object executeSync(int tag, HttpType type, Class<T> clazz,
                                               List<NameValuePair> params,
                                               NameValuePair... addtions)
            throws IOException {

        // Blocking variant for worker threads. It returns the body converted to clazz only when
        // the status code is 1001, and null for any other status, HTTP error or exception;
        // exceptions are logged and swallowed. Being synchronized, it holds the instance lock for
        // the whole network wait, which stalls get and enqueue2 on other threads meanwhile.
        Object result = null;
        boolean needSign = shouldSign(tag);

        String url = ApiEndpoints.buildApiUrl(tag);
        url = buildSignedUrl(url, params, addtions, needSign);
        try {
            Request.Builder request = new Request.Builder();
            // A POST with null or empty params gets no body, so the request goes out as a GET.
            // Non-empty params are sent as a form body and are only signed, never put into the
            // URL.
            if (HttpType.POST == type) {
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                if (params != null && params.size() > 0) {
                    for (NameValuePair valuePair : params) {
                        formBodyBuilder.add(valuePair.getName(), valuePair.getValue());
                    }
                    request.post(formBodyBuilder.build());
                }
            }
            LogUtils.logDebug(EMPTY, "url:" + url);
            // The endpoint tag travels with the request as its OkHttp tag, and the User-Agent
            // header is replaced with EMPTY.
            Request req = request.tag(tag).url(url).header("User-Agent", EMPTY).build();
            Call call = client.newCall(req);
            Response response = call.execute();

            // Only a 2xx reply is parsed; any other reply leaves result null.
            if (response != null && response.isSuccessful()) {
                String json = response.body().string();
                MessageHead typeResp;
                // Gson handles the normal envelope. If the JSON does not match MessageHead,
                // org.json rebuilds it from status.code, status.msg and the result object, and the
                // status stays null when there is no status key.
                try {
                    typeResp = gson
                            .fromJson(json, MessageHead.class);
                } catch (JsonSyntaxException e) {
                    typeResp = new MessageHead();
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("status")) {
                        Status status = new Status();
                        JSONObject statusObject = jsonObject.getJSONObject("status");
                        status.setCode(statusObject.getInt("code"));
                        status.setMsg(statusObject.getString("msg"));
                        typeResp.setStatus(status);
                        typeResp.setBody(gson.fromJson(jsonObject.getJSONObject("result").toString(), Object.class));
                    }
                }

                if (typeResp.getStatus() != null
                        && typeResp.getStatus().getCode() == 1001) {
                    // The body is round-tripped through JSON so that whatever object the envelope
                    // parsing produced becomes an instance of clazz.
                    result = gson.fromJson(gson.toJson(typeResp.getBody()), clazz);
                }
            }
        } catch (Throwable throwable) {
            LogUtils.logThrowable(throwable);
            LogUtils.logNotice("tag", throwable.toString());
        }

        return result;

    }

    public synchronized <T> void enqueue2(final int tag, final HttpType type, final Class<T> clazz,
                                          final NetworkCallback callback, List<NameValuePair> params,
                                          final NameValuePair... addtions) {


        // Main async entry. The Message and its Bundle are created up front so that every path
        // delivers one message to ResponseHandler, including an exception thrown while building
        // the request.
        boolean needSign = shouldSign(tag);
        final String url = buildSignedUrl(ApiEndpoints.buildApiUrl(tag), params, addtions, needSign);
        final Message msg = Message.obtain(mHandler);
        final Bundle bundle = new Bundle();
        msg.obj = callback;
        bundle.putString("bundle_url", url);
        bundle.putLong("bundle_start_time", System.currentTimeMillis());
        // The callbacks below keep adding entries to this same bundle after setData. Each path
        // finishes its writes before calling sendToTarget, and the handler then reads them.
        msg.setData(bundle);
        try {

            Request.Builder request = new Request.Builder();
            if (HttpType.POST == type) {
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                if (params != null && params.size() > 0) {
                    for (NameValuePair valuePair : params) {
                        formBodyBuilder.add(valuePair.getName(), valuePair.getValue());
                    }
                    request.post(formBodyBuilder.build());
                }
            }

            LogUtils.logDebug(EMPTY, "url:" + url);
            Request req = request.tag(tag).url(url).header("User-Agent", EMPTY).build();

            // Both callbacks run on an OkHttp worker thread, so the logout, broadcasts and
            // openWechatLogin calls made from them also run off the main thread.
            client.newCall(req).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.logThrowable(e);
                    LogUtils.logNotice("onFailure", e.toString());
                    // Covers transport errors such as timeouts or a lost connection. The exception
                    // text is kept for the log only.
                    msg.what = 3;
                    bundle.putString("bundle_resp_message", "onFailure: " + e.toString());
                    msg.sendToTarget();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtils.logDebug(EMPTY, response.message());
                    if (!response.isSuccessful()) {
                        LogUtils.logNotice("onResponse", "not successful");

                        // parse error response
                        try {
                            // A non-2xx reply may still carry an envelope, but only status 503 is
                            // singled out: the caller gets an empty message and the server text
                            // goes to a toast. For example, HTTP 502 with status 503 in its body
                            // ends as what 1. HTTP 404 with an HTML body fails to parse, the
                            // exception is ignored, and it ends as what 3 with code 404.
                            String json = response.body().string();
                            LogUtils.logDebug(EMPTY, json);
                            MessageHead typeResp = gson
                                    .fromJson(json, MessageHead.class);
                            if (typeResp.getStatus() != null
                                    && typeResp.getStatus().getCode() == 503) { // 网站服务器维护中
                                bundle.putSerializable("bundle_resp_status", typeResp.getStatus());
                                msg.what = 1;
                                bundle.putString("bundle_resp_message", "");
                                msg.sendToTarget();
                                showToast(typeResp.getStatus().getMsg());
                                // Returning here keeps the fallback below from sending the same
                                // message a second time.
                                return;
                            }
                        } catch (Exception e) {

                        }

                        msg.what = 3;
                        bundle.putString("bundle_resp_message", "response.isSuccessful() == false");
                        // Unlike the status-based errors, this is the HTTP status code, for
                        // example 500.
                        bundle.putInt("bundle_resp_code", response.code());
                        msg.sendToTarget();
                    } else {
                        String json = "";
                        try {
                            json = response.body().string();
                            LogUtils.logDebug(EMPTY, json);
                            MessageHead typeResp;
                            try {
                                typeResp = gson.fromJson(json, MessageHead.class);
                            } catch (JsonSyntaxException e) {
                                typeResp = new MessageHead();
                                JSONObject jsonObject = new JSONObject(json);
                                if (jsonObject.has("status")) {
                                    Status status = new Status();
                                    JSONObject statusObject = jsonObject.getJSONObject("status");
                                    status.setCode(statusObject.getInt("code"));
                                    status.setMsg(statusObject.getString("msg"));
                                    typeResp.setStatus(status);
                                    typeResp.setBody(gson.fromJson(jsonObject.getJSONObject("result").toString(), Object.class));
                                }

                            }

                            if (typeResp.getStatus() != null) {
                                // Stored for every parsed reply, so ResponseHandler can apply its
                                // CacheBean whatever the code.
                                bundle.putSerializable("bundle_resp_status", typeResp.getStatus());


                                // 1001 is the success code. The body is re-parsed into clazz and
                                // must be Serializable; otherwise the cast throws and the reply is
                                // reported as what 3 by the catch below.
                                if (typeResp.getStatus().getCode() == 1001) {
                                    T body = gson.fromJson(gson.toJson(typeResp.getBody()), clazz);
                                    msg.what = 2;

                                    bundle.putSerializable("bundle_resp_body", (Serializable) body);

                                } else if (typeResp.getStatus().getCode() == 1002) {

                                    // 1002 clears the whole session through logout before the
                                    // caller hears of the error.
                                    logout(typeResp.getStatus().getMsg());
                                    msg.what = 1;
                                    bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());

                                } else if (typeResp.getStatus().getCode() == 4000) { // 跳转到登录界面
                                    UrlRouter.openWechatLogin(BaseApplication.appContext);
                                    msg.what = 1;
                                    bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());
                                } else if (typeResp.getStatus().getCode() == 1007) {
                                    // 1007 is also a success, but the handler receives the full
                                    // MessageHead with its body converted to clazz instead of the
                                    // bare body.
                                    typeResp.setBody(gson.fromJson(gson.toJson(typeResp.getBody()), clazz));
                                    msg.what = 2;
                                    bundle.putSerializable("bundle_resp_head", typeResp);
                                } else if (typeResp.getStatus().getCode() == 4003) { // 没有授权
                                    sendAppBroadcast(new Intent("show_no_oauth_action"));
                                    msg.what = 1;
                                    bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());

                                } else if (typeResp.getStatus().getCode() == 5001) { // 升级弹窗
                                    Intent intent = new Intent();
                                    intent.putExtra("navigate", typeResp.getStatus().getNavigate());
                                    intent.setAction("show_upgrade_dialog_action");
                                    sendAppBroadcast(intent);
                                    msg.what = 1;
                                    bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());
                                } else {
                                    // A 503 inside a 2xx reply is handled like the non-2xx case:
                                    // an empty caller message plus a toast. Other codes pass the
                                    // server message and code on; for example, status 2001 reaches
                                    // NetworkCallbackWithCode as code 2001.
                                    if (typeResp.getStatus().getCode() == 503) {
                                        msg.what = 1;
                                        bundle.putString("bundle_resp_message", "");
                                        showToast(typeResp.getStatus().getMsg());
                                    } else {
                                        msg.what = 1;
                                        bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());
                                        bundle.putInt("bundle_resp_code", typeResp.getStatus().getCode());
                                    }
                                }
                            } else {
                                // A reply without a status is treated as a failure, and that
                                // includes fallback parsing that found no status key.
                                LogUtils.logNotice("onResponse", "status is null");
                                msg.what = 3;
                                msg.arg1 = response.code();
                                bundle.putString("bundle_resp_message", "onResponse json status is null");
                            }

                        } catch (Exception e) {
                            // Any exception from reading or converting the body, including the
                            // Serializable cast, becomes a what 3 failure carrying the exception
                            // message.
                            LogUtils.logThrowable(e);
                            LogUtils.logNotice("onResponse", e.toString());
                            bundle.putString("bundle_resp_message", e.getMessage());
                            msg.what = 3;
                        }
                        msg.sendToTarget();
                    }
                }
            });

        } catch (Throwable throwable) {
            // Reached when building or enqueuing the request throws, for example on a URL OkHttp
            // cannot parse. The caller still receives a single failure message.
            LogUtils.logThrowable(throwable);

            LogUtils.logNotice("tag", throwable.toString());
            bundle.putString("bundle_resp_message", throwable.getMessage());
            msg.what = 3;
            msg.sendToTarget();
        }
    }

    /**
     * Ends the local session. It posts IntHolder(1) to EventBus subscribers, clears user info,
     * both database tables, the active response and the sign, and calls resetSpDefaults. It then
     * broadcasts user_login_action followed by show_no_login_action carrying msg. Since sign is
     * cleared, URLs built afterwards carry no sign parameter.
     */
    public void logout(String msg) {
        EventBus.getDefault().post(new IntHolder(1));
        CommonModule.getInstance().setUserInfo(null);
        UserDao.getInstance().clearTable();
        CommonModule.getInstance().setActiveResp(null);
        SqbInitTable.getInstance().clearTable();
        NetworkClient.getInstance().setSign(EMPTY);
        CommonModule.getInstance().resetSpDefaults();

        sendAppBroadcast(new Intent("user_login_action"));

        Intent intent = new Intent("show_no_login_action");
        intent.putExtra("msg", msg);
        sendAppBroadcast(intent);

    }

    /**
     * Returns urlWithParams with the common parameters and addtions appended as name=value pairs,
     * followed by a signature. params go only into the signature, since enqueue2 sends them as a
     * form body. Example: a base ending in /api gets '?', then pairs such as
     * _did=abc&_atype=android&, then the sign and a final '&'.
     */
    public String buildSignedUrl(String urlWithParams, List<NameValuePair> params,
                                 NameValuePair[] addtions, boolean needSign) {

        List<NameValuePair> sortParams = getCommonParams(BaseApplication.appContext);
        StringBuilder urlBuilder = new StringBuilder(urlWithParams);

        // Prepares where the next pair attaches: a URL with no query gets '?', an existing query
        // not ending in '&' gets '&', and one already ending in '&' is left alone.
        if (!urlWithParams.contains("?")) {
            urlBuilder.append("?");
        } else {
            if (!urlWithParams.endsWith("&")) {
                urlBuilder.append("&");
            }
        }
        if (addtions != null && addtions.length > 0) {
            // sortParams is a fresh list from getCommonParams, so adding to it leaves the caller's
            // arrays and lists untouched.
            sortParams.addAll(Arrays.asList(addtions));
        }

        for (NameValuePair pair : sortParams) {
            // Null pairs and pairs with a null name are left out of the query. Null or empty
            // values produce the name and '=' with no value after it.
            if (pair != null && pair.getName() != null) {
                urlBuilder.append(pair.getName()).append("=");
                if (!TextUtils.isEmpty(pair.getValue())) {
                    // Values are URL-encoded for the query, while signParams uses the raw values,
                    // so the signature covers the unencoded text.
                    urlBuilder.append(URLEncoder.encode(pair.getValue()));
                } else {
                    urlBuilder.append(EMPTY);
                }
                urlBuilder.append("&");
            }
        }
        if (params != null) {
            // Added after the URL loop, so params reach the signature but never the query string.
            sortParams.addAll(params);
        }
        // signParams returns a lowercase MD5 of the sorted values. That digest, prefixed with
        // emptyKey, is hashed again to give the value appended to the URL.
        String baseAt = emptyKey + signParams(sortParams);

        // The signature is appended only when Md5Utils.md5 yields a non-empty string.
        if (!TextUtils.isEmpty(Md5Utils.md5(baseAt))) {
            String sign = Md5Utils.md5(baseAt).toLowerCase();

            // add sign to url
            urlBuilder.append("").append(sign).append("&");
        }

        return urlBuilder.toString();
    }

    private void showToast(String msg) {
        // Requests a toast by broadcasting base_show_toast_action with msg, which works from the
        // OkHttp worker thread that calls this.
        Intent intent = new Intent("base_show_toast_action");
        intent.putExtra("msg", msg);
        sendAppBroadcast(intent);
    }

    private static void sendAppBroadcast(Intent intent) {
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(BaseApplication.appContext.getPackageName());
        BaseApplication.appContext.sendBroadcast(intent);
    }

    public List<NameValuePair> getCommonParams(Context context) {
        return getCommonParamsWithApp(context, EMPTY);
    }

    /**
     * Builds a new list on every call, in a fixed order: device and display data first, then
     * session values from CommonModule when present, the sign, WeChat version data, the app
     * version and the status-bar margin. The order only shapes the query string, because
     * signParams sorts the pairs before hashing.
     */
    public List<NameValuePair> getCommonParamsWithApp(Context context, String app) {

        if (TextUtils.isEmpty(app)) {
            app = EMPTY;
        }
        String did = DeviceInfo.getUniqueDeviceId(context);
        String swidth = DisplayUtils.getInstance(context).getScreenWidth() + EMPTY;
        String sheight = DisplayUtils.getInstance(context).getScreenHeight() + EMPTY;

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValue("_did", did));
        params.add(new NameValue("_app", app));
        params.add(new NameValue("_atype", "android"));
        params.add(new NameValue("", EMPTY));
        params.add(new NameValue("_swidth", swidth));
        params.add(new NameValue("_sheight", sheight));
        params.add(new NameValue("_imei", DeviceInfo.getDeviceId3(context)));
        params.add(new NameValue("_manufacture", URLEncoder.encode(android.os.Build.MANUFACTURER)));
        params.add(new NameValue("_model", android.os.Build.MODEL));
        params.add(new NameValue("_osver", android.os.Build.VERSION.RELEASE));

        // appId and pid are sent only once an active response has been stored; logout clears it,
        // so they disappear afterwards.
        if (CommonModule.getInstance().getActiveResp() != null) {
            params.add(new NameValue("appId", CommonModule.getInstance().getActiveResp().getAppId() + EMPTY));
            params.add(new NameValue("pid", CommonModule.getInstance().getActiveResp().getPid()));
        }

        if (!TextUtils.isEmpty(CommonModule.getInstance().getAuthRid())) {
            params.add(new NameValue("", CommonModule.getInstance().getAuthRid()));
        }

        if (!TextUtils.isEmpty(CommonModule.getInstance().getAuthSid())) {
            params.add(new NameValue("", CommonModule.getInstance().getAuthSid()));
        }

        if (!TextUtils.isEmpty(CommonModule.getInstance().getSpecialPid())) {
            params.add(new NameValue("specialPid", CommonModule.getInstance().getSpecialPid()));
        }

        // Always present, as "1" or "0", so the server sees the flag even when it is false.
        params.add(new NameValue("isOauth", CommonModule.getInstance().isTaobaoAuth() ? "1" : "0"));


        if (!TextUtils.isEmpty(EMPTY)) {
            params.add(new NameValue("customId", EMPTY));
            params.add(new NameValue("_channel", "app"));
        } else {
            params.add(new NameValue("_channel", DeviceInfo.getChannelId(context)));
        }

        // Empty until setSign is called and again after logout, so sessions without a sign send no
        // sign parameter.
        if (!TextUtils.isEmpty(sign)) {
            params.add(new NameValue("sign", sign));
        }

        // The two WeChat fields are sent together or not at all; one non-empty value alone is not
        // enough.
        if (!TextUtils.isEmpty(CommonModule.getInstance().wxVersionCode) && !TextUtils.isEmpty(CommonModule.getInstance().wxVersionName)) {
            params.add(new NameValue("wxVersionCode", CommonModule.getInstance().wxVersionCode));
            params.add(new NameValue("wxVersionName", CommonModule.getInstance().wxVersionName));
        }

        params.add(new NameValue("versionName", "3.3.4.1"));
        params.add(new NameValue("", "334"));

        // The status bar height is converted from px to dp before being sent as topMargin.
        int statusBarHeight = DisplayUtils.getInstance(BaseApplication.appContext).getStatusBarHeight();
        params.add(new NameValue("topMargin", DisplayUtils.getInstance(BaseApplication.appContext).px2dp(
                statusBarHeight) + EMPTY));
        return params;
    }

    public void onStatusChanged(int status) {

    }

    /**
     * Returns false only for tag 0x200; for example, 0x1FF and 0x201 both give true.
     */
    private boolean shouldSign(int tag) {
        boolean sign = false;
        if (tag >= 0x201
                || tag < 0x200
        ) {
            sign = true;
        }
        return sign;
    }


    /**
     * kv has exactly the list's size, so toArray fills and returns kv itself and the sort reorders
     * kv. The elements must be mutually Comparable under NameValuePair's ordering, or Arrays.sort
     * throws ClassCastException. Values are concatenated without separators and names are left
     * out: sorted values "android", "1080" and "2340" give "android10802340", whose lowercased MD5
     * is returned.
     */
    private String signParams(List<NameValuePair> params) {

        NameValuePair[] kv = new NameValuePair[params.size()];
        params.toArray(kv);

        Arrays.sort(params.toArray(kv));

        StringBuilder appendedParams = new StringBuilder();
        for (NameValuePair p : kv) {
            if (p.getValue() == null) {
                appendedParams.append(EMPTY);
            } else {
                appendedParams.append(p.getValue());
            }

        }

        String baseAt = appendedParams.toString();


        // Only the lowercased copy is logged; the hash is taken over the original case.
        LogUtils.logInfo(EMPTY, "baseAt:" + baseAt.toLowerCase());

        return Md5Utils.md5(baseAt).toLowerCase();
    }

    /**
     * Uploads one file as a multipart part named key, with params as extra form fields that are
     * also signed. The URL is signed as in enqueue2 but without addtions. Results reach
     * ResponseHandler with the same what codes, but transport and HTTP failures carry no message
     * text.
     */
    public <T> void uploadImage(String key, String filePath, Class<T> clazz,
                                String url, final NetworkCallback callback,
                                List<NameValuePair> params) {

        LogUtils.logWarning("filePath:" + filePath);
        // The file is read only when OkHttp writes the request body, so a missing path surfaces
        // through onFailure rather than here.
        final File file = new File(filePath);

        // 确定最终带参数的 url
        final String realUrl = buildSignedUrl(ApiEndpoints.host(url), params, null, true);

        LogUtils.logWarning("url:" + realUrl);

        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        if (params != null) {
            for (NameValuePair valuePair : params) {
                requestBodyBuilder.addFormDataPart(valuePair.getName(), valuePair.getValue());
            }
        }

        // The file part uses a hand-written Content-Disposition header carrying both the field
        // name key and the file's name.
        RequestBody requestBody = requestBodyBuilder
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition",
                        "form-data; name=\"" + key + "\";filename=\""
                                + file.getName() + "\";Content-Type:image/jpeg"), RequestBody.create(imageMediaType, file))
                .build();

        // Unlike enqueue2, no endpoint tag is attached to this request.
        final Request request = new Request.Builder()
                .header("User-Agent", EMPTY)
                .url(realUrl)
                .post(requestBody)
                .build();

        final Message msg = Message.obtain(mHandler);
        msg.obj = callback;

        final Bundle bundle = new Bundle();

        bundle.putString("bundle_url", realUrl);
        bundle.putLong("bundle_start_time", System.currentTimeMillis());
        msg.setData(bundle);

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logThrowable(e);
                msg.what = 3;
                msg.sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is not parsed here, so an envelope with status 503 is not
                // detected for uploads.
                if (!response.isSuccessful()) {
                    msg.what = 3;
                    msg.sendToTarget();
                } else {
                    try {
                        // This bundle shadows the outer one, and setData below swaps it in only
                        // when a status was parsed. Those messages therefore lack bundle_url,
                        // while what 3 paths keep the original bundle with its URL.
                        Bundle bundle = new Bundle();
                        String json = response.body().string();
                        LogUtils.logVerbose(EMPTY, json);
                        MessageHead typeResp;
                        try {
                            typeResp = gson.fromJson(json, MessageHead.class);
                        } catch (JsonSyntaxException e) {
                            typeResp = new MessageHead();
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("status")) {
                                Status status = new Status();
                                JSONObject statusObject = jsonObject.getJSONObject("status");
                                status.setCode(statusObject.getInt("code"));
                                status.setMsg(statusObject.getString("msg"));
                                typeResp.setStatus(status);
                                typeResp.setBody(gson.fromJson(jsonObject.getJSONObject("result").toString(), Object.class));
                            }
                        }
                        if (typeResp.getStatus() != null) {
                            // Same status handling as enqueue2, except that 1007 and 503 have no
                            // branch of their own and fall into the generic error branch.
                            if (typeResp.getStatus().getCode() == 1001) {
                                T body = gson.fromJson(gson.toJson(typeResp.getBody()), clazz);
                                msg.what = 2;
                                bundle.putSerializable("bundle_resp_body", (Serializable) body);
                            } else if (typeResp.getStatus().getCode() == 1002) {

                                logout(typeResp.getStatus().getMsg());
                                msg.what = 1;
                                bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());

                            } else if (typeResp.getStatus().getCode() == 4000) { // 跳转到登录界面
                                UrlRouter.openWechatLogin(BaseApplication.appContext);
                                msg.what = 1;
                                bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());
                            } else if (typeResp.getStatus().getCode() == 4003) { // 没有授权
                                sendAppBroadcast(new Intent("show_no_oauth_action"));
                                msg.what = 1;
                                bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());

                            } else if (typeResp.getStatus().getCode() == 5001) { // 升级弹窗
                                Intent intent = new Intent();
                                intent.putExtra("navigate", typeResp.getStatus().getNavigate());
                                intent.setAction("show_upgrade_dialog_action");
                                sendAppBroadcast(intent);
                                msg.what = 1;
                                bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());
                            } else {
                                msg.what = 1;
                                bundle.putString("bundle_resp_message", typeResp.getStatus().getMsg());
                            }
                            msg.setData(bundle);
                        } else {
                            msg.what = 3;
                        }
                    } catch (Exception e) {
                        // Exceptions, including a failed Serializable cast of the body, end as
                        // what 3.
                        LogUtils.logThrowable(e);
                        msg.what = 3;
                    }
                    msg.sendToTarget();
                }
            }
        });
    }

    public String getSign() {
        return sign;
    }

    /**
     * Read by getCommonParamsWithApp on every URL build, so a new sign applies to requests built
     * after this call.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

}
