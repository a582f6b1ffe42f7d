/*
 * Sends signed JSON POST requests to the cloud service and hands each outcome to a NetworkCallback
 * on the main thread. sendReq first asks NetworkClient for a timestamp and sign. It adds these,
 * the client id and any cloud token to the caller's parameters, then calls sendPostReq.
 * sendPostReq enqueues an OkHttp call, parses the body into the requested class and stores the
 * outcome in a Message: what is 1 for a server error code, 2 for success and 3 for a network or
 * parse failure. HttpHandler, bound to the main looper, reads that message and invokes the
 * callback. One shared instance owns the OkHttp client, its cookie store and the Gson instance.
 */
package com.lorridor.network.connection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.network.NetworkConstants;
import com.lorridor.network.bean.cloud.BaseRespBean;
import com.lorridor.network.bean.cloud.GetSignResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.SpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 说明：专门处理第三方云服务器请求
 *
 */
public class CloudConnection {

    public static final String TAG = "CloudNet";

    /**
     * Content type of every POST body; getRequestBody pairs it with the Gson-encoded parameter
     * map.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Set lazily by getInstance; the private constructor makes it the only instance.
     */
    private static CloudConnection instance;
    private Gson gson;
    private OkHttpClient httpClient = new OkHttpClient();
    private boolean saveData;
    /**
     * Field initialisers run before the constructor body, so XsjApp's context must already exist
     * when getInstance first runs. Binding to the main looper makes every callback run on the UI
     * thread, even though OkHttp replies on its own threads.
     */
    private Handler mHandler = new HttpHandler(XsjApp.getContext().getMainLooper());

    //先请求sign，再发送post请求
    public synchronized <T> void sendReq(final String reqUrl, final Class<T> respClass, final NetworkCallback callback, final Map<String, Object> params){
        // The post is started only from inside this callback, so when the sign request fails
        // nothing is sent to the cloud URL.
        NetworkClient.getInstance().get(742, GetSignResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object result) {
                Message msg = Message.obtain(mHandler);
                Bundle bundle = new Bundle();
                msg.obj = callback;
                msg.setData(bundle);

                if(isSuccess){
                    GetSignResp resp = (GetSignResp)result;

                    if(resp != null){
                        // These keys are written into the caller's map, so params must be non-null
                        // and mutable. The same map then becomes the JSON body: the caller's keys
                        // plus time_stamp, sign, client_id "LLHS" and, when set, UToKen.
                        params.put("time_stamp",""+resp.getTimestamp());
                        params.put("sign", resp.getSign());
                        params.put("client_id","LLHS");
                        // When no cloud token is stored, the body simply has no UToKen key.
                        if(!TextUtils.isEmpty(XsjApp.getInstance().getCloudToken())){
                            params.put("UToKen",XsjApp.getInstance().getCloudToken());
                        }
                        sendPostReq(reqUrl,respClass,callback,params);
                    } else {
                        // A successful sign call with a null result is treated like a network
                        // failure, so the caller receives the slow-network text.
                        msg.what = 3;
                    }
                }
                else{
                    msg.what = 3;
                }
                // If the sign succeeds with a response, what stays 0, which the handler
                // ignores, and the post delivers its own message. Only a failed sign request
                // or a null sign response reaches the callback here.
                msg.sendToTarget();
            }
        });
    }

    /**
     * synchronized covers only building and enqueuing the call; the reply arrives later on an
     * OkHttp thread.
     */
    public synchronized <T> void sendPostReq(final String reqUrl, final Class<T> respClass, final NetworkCallback callback, final Map<String, Object> params){

        // The cloud host follows the app's host setting (ApiEndpoints.host), like every other API.
        Request request = new Request.Builder().url(ApiEndpoints.host(reqUrl)).post(getRequestBody(params)).build();
        // The message is taken before enqueueing and filled in by whichever OkHttp callback fires;
        // each branch sends it once.
        final Message msg = Message.obtain(mHandler);
        msg.obj = callback;
        final Bundle bundle = new Bundle();
        msg.setData(bundle);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

                // Connection errors and timeouts (10 s connect, 30 s read) end here as what 3.
                msg.what = 3;
                msg.sendToTarget();
            }

            @Override
            public void onResponse(Response response) throws IOException {

                if (response.isSuccessful()) {

                    try {
                        // string() reads the whole body and closes it, so only the non-2xx branch
                        // needs an explicit close.
                        String respBody = response.body().string();
                        // respClass must extend BaseRespBean and be Serializable, or the casts
                        // below throw. The catch turns that into what 3, as it does for an empty
                        // body, for which Gson returns null.
                        Object result = gson.fromJson(respBody, respClass);
                        BaseRespBean head = (BaseRespBean) result;
                        // Cloud success is code 1. Any other code, for example 2001, becomes what
                        // 1 carrying msg and code for the handler.
                        if (head.getCode() == 1) {
                            msg.what = 2;
                            bundle.putSerializable("bundle_resp_body", (Serializable) result);
                        } else {
                            msg.what = 1;
                            bundle.putString("bundle_resp_message", head.getMsg());
                            bundle.putInt("bundle_resp_code", head.getCode());

                            // Passes false here, while HTTP and parse failures pass true.
                            EventTracker.reportApiError(XsjApp.getContext(), reqUrl, head.getCode(), false);
                        }
                    } catch (Exception e) {
                        msg.what = 3;

                        EventTracker.reportApiError(XsjApp.getContext(), reqUrl, response.code(), true);
                    }
                    msg.sendToTarget();

                } else {

                    // The unread body is closed so the connection is released.
                    response.body().close();
                    msg.what = 3;
                    msg.sendToTarget();

                    EventTracker.reportApiError(XsjApp.getContext(), reqUrl, response.code(), true);

                }

            }

        });
    }




    /**
     * Gson writes the map as one JSON object, encoding each Object value by its runtime type.
     */
    private RequestBody getRequestBody(Map<String, Object> params) {
        return RequestBody.create(JSON, gson.toJson(params));
    }



    /**
     * Static, so it holds no reference to CloudConnection and reads only what each message
     * carries.
     */
    private static class HttpHandler extends Handler {

        HttpHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            NetworkCallback callback = (NetworkCallback) msg.obj;
            String message = msg.getData().getString("bundle_resp_message");
            // Bundle.getInt returns 0 for a missing key, and only what 1 stores a code, so success
            // and failure-3 callbacks see code 0.
            int code = msg.getData().getInt("bundle_resp_code");
            switch (msg.what) {
                case 1:
                    if(callback instanceof NetworkCallbackWithCode){
                        ((NetworkCallbackWithCode)callback).onCodeResponse(false,code,msg.getData().getString("bundle_resp_message"));
                    }
                    else {
                        String showMsg = msg.getData().getString("bundle_resp_message");
                        // The not-logged-in code hides the server text behind a retry message and
                        // broadcasts cloud_get_token_action. Callbacks implementing
                        // NetworkCallbackWithCode get the raw code instead, and no broadcast is
                        // sent.
                        if(code == NetworkConstants.CLOUD_NO_LOGIN){
                            showMsg = "请求失败，请重试";
                            Intent intent = new Intent("cloud_get_token_action");
                            XsjApp.getContext().sendBroadcast(intent);

                        }
                        callback.onResponse(false,showMsg);
                    }

                    Logger.e("errorMessage", "" + message);
                    break;
                // Delivers the parsed response object that sendPostReq stored under
                // bundle_resp_body.
                case 2:
                    if(msg.getData().getSerializable("bundle_resp_head") != null)
                    {
                        if(callback instanceof NetworkCallbackWithCode){
                            ((NetworkCallbackWithCode)callback).onCodeResponse(true,code,msg.getData().getSerializable("bundle_resp_head"));
                        }
                        else {
                            callback.onResponse(true,msg.getData().getSerializable("bundle_resp_head"));
                        }
                    }
                    else
                    {
                        if(callback instanceof NetworkCallbackWithCode){
                            ((NetworkCallbackWithCode)callback).onCodeResponse(true,code,msg.getData().getSerializable("bundle_resp_body"));
                        }
                        else {
                            callback.onResponse(true,msg.getData().getSerializable("bundle_resp_body"));
                        }
                    }
                    break;
                // Network, HTTP and parse failures all reach the caller as the same slow_network
                // string, so only the error report tells them apart.
                case 3:
                    if(callback instanceof NetworkCallbackWithCode){
                        ((NetworkCallbackWithCode)callback).onCodeResponse(false,code,XsjApp.getContext().getResources().getString(R.string.slow_network));
                    }
                    else {
                        callback.onResponse(false,XsjApp.getContext().getResources().getString(R.string.slow_network));
                    }
                    Logger.e("errorMessage", "" + message);
                    break;

                case 4:
                    String json= msg.getData().getString("json");
                    break;

            }
        }
    }

    /**
     * Runs once, from getInstance. Its in-memory CookieManager keeps cookies from cloud responses
     * for later requests on this client, for as long as the instance lives.
     */
    private CloudConnection() {
        gson = GsonUtils.getInstance().getGson();
        httpClient.setConnectTimeout(NetworkConstants.CONNECTION_TIME_OUT, TimeUnit.SECONDS);
        httpClient.setReadTimeout(NetworkConstants.READ_TIME_OUT, TimeUnit.SECONDS);
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        httpClient.setCookieHandler(cookieManager);
        saveData = SpUtils.getBoolean("save_data", false);
    }


    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized CloudConnection getInstance() {

        if (instance == null) {
            instance = new CloudConnection();
        }
        return instance;
    }

}
