package com.seldeno.sdk.comm.net;

import com.seldeno.sdk.comm.util.LogUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 基于 HttpURLConnection 的同步请求。请求失败（无网络、主机不可达、非 2xx）时返回 null，不抛出异常；
 * 必须在子线程调用。
 */
public class NetHelper {

    public static final int CONNECT_TIME_OUT = 10 * 1000;

    /**
     * doHttpCall 的默认超时（秒）
     */
    public static final Integer DEFAULT_TIME_OUT = 10;

    private static volatile String userAgent;

    public static void setUA(String ua) {
        userAgent = ua;
    }

    /**
     * GET，最多尝试 times 次
     */
    public static String doGetHttpResponse(String url, int times) {
        String result = null;
        for (int i = 0; i < Math.max(times, 1) && result == null; i++) {
            result = request(url, "GET", null);
        }
        return result;
    }

    /**
     * POST，params 作为请求体（JSON 文本），最多尝试 times 次
     */
    public static String doPostRequest(String url, String params, int times) {
        String result = null;
        for (int i = 0; i < Math.max(times, 1) && result == null; i++) {
            result = request(url, "POST", params == null ? "" : params);
        }
        return result;
    }

    public static String doPostRequest(String url, JSONObject params, int times) {
        return doPostRequest(url, params == null ? null : params.toString(), times);
    }

    /**
     * GET，超时 timeoutSeconds 秒，只尝试一次
     */
    public static String doHttpCall(String url, byte timeoutSeconds) {
        return request(url, "GET", null, timeoutSeconds * 1000);
    }

    /**
     * 只发送，忽略返回
     */
    public static void sendGetRequest(String url) {
        request(url, "GET", null);
    }

    private static String request(String url, String method, String body) {
        return request(url, method, body, CONNECT_TIME_OUT);
    }

    private static String request(String url, String method, String body, int timeout) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod(method);
            if (userAgent != null) {
                conn.setRequestProperty("User-Agent", userAgent);
            }
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                LogUtil.d("request " + url + " failed, code " + code);
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            in.close();
            return bos.toString("UTF-8");
        } catch (Exception e) {
            LogUtil.d("request " + url + " failed: " + e.toString());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
