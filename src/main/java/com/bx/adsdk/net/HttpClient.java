/*
 * Runs HTTP requests on a background executor and delivers their results on the main thread. get
 * and post turn a parameter map into a query string or a JSON body, request hands the work to the
 * shared executor, and doRequest builds the URL, opens the connection and sorts the body into a
 * ResponsBean. The bean travels in a Message to ResponseHandler, where the what field (1 for a 200
 * reply, 2 for any other status or an IOException) picks onResponse or onError on the bean's own
 * callback. The static handler and executor are set only by the private constructor, which
 * getInstance runs on first use; request calls getInstance itself, so callers need not.
 */
package com.bx.adsdk.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bx.adsdk.bean.ResponsBean;
import com.bx.adsdk.util.Logger2;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {
    private static HttpClient instance;
    /**
     * Static but assigned in the constructor, so it stays null until getInstance first runs.
     */
    private static ResponseHandler handler;
    private static ExecutorService executor;

    private HttpClient() {
        handler = new ResponseHandler();
        // With a core size of 0 and an unbounded deque, tasks wait in the queue instead of adding
        // threads. A single worker is started when none is running, so requests run one at a time
        // in submission order, and an idle worker exits after 60 seconds.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
    }

    public static HttpClient getInstance() {
        // Double-checked lazy creation: the unlocked test skips the lock once the instance exists,
        // and the locked test stops two racing threads from both building it.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the stream to its end in 1 KB chunks, closes it and decodes the bytes with the
     * platform default charset. Any exception, including one from a null stream, is logged and
     * gives null.
     */
    private String readStream(InputStream inputStream) {
        try {
            String text = null;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.close();
            inputStream.close();
            byte[] arr = bos.toByteArray();
            text = new String(arr);
            return text;
        } catch (Exception e) {
            Log.e("HttpUtils", e.toString());
            return null;
        }
    }

    /**
     * A null map gives an empty string for either method, and entries with null values are skipped
     * in both branches. For GET, one formatted entry per pair is joined with '&' and the trailing
     * '&' is cut off. Any other method gets the pairs as the text of a JSONObject.
     */
    private static String buildParams(Map<String, Object> params, String method) throws JSONException {
        String paramsStr = "";
        StringBuilder sb = new StringBuilder();
        if (null != params) {
            if ("GET".equals(method)) {
                Iterator<String> it = params.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = params.get(key);
                    if (value != null) {
                        sb.append(String.format("", key, value)).append("&");
                    }
                }
                paramsStr = sb.toString();
                if (!TextUtils.isEmpty(paramsStr) && paramsStr.endsWith("&")) {
                    paramsStr = paramsStr.substring(0, paramsStr.length() - 1);
                }
            } else {
                JSONObject jo = new JSONObject();
                Iterator<String> it = params.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = params.get(key);
                    if (value != null) {
                        jo.put(key, value);
                    }
                }
                paramsStr = sb.append(jo.toString()).toString();
            }
        }
        return paramsStr;
    }

    /**
     * Every method gets 3-second connect and read timeouts and the JSON content type. setDoOutput
     * has to come before connect so that the POST branch may open the output stream and write the
     * body. The caller reads the reply from the returned connection.
     */
    private HttpURLConnection openConnection2(String uri, String method, String body) throws IOException {
        URL url = new URL(uri);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(3000);
        conn.setUseCaches(false);
        if ("POST".equals(method)) {
            conn.setDoOutput(true);
        }
        conn.setRequestMethod(method);
        conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        conn.connect();

        if ("POST".equals(method)) {
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            bw.write(body);
            bw.flush();
            bw.close();
        }
        return conn;
    }

    /**
     * Drops the task without running it when the executor is null.
     */
    private void execute(Runnable task) {
        if (executor != null)
            executor.execute(task);
    }

    /**
     * Marks a body that is neither JSON nor HTML with code "0", so ResponseCallback treats it as
     * success and hands the raw text to onSuccess as data.
     */
    private void fillBean(String data, ResponsBean bean) {
        bean.code = "0";
        bean.data = data;
    }

    /**
     * For callers that already hold an encoded parameter string. doRequest appends it after '?'
     * for GET and writes it as the body for POST.
     */
    public static void request(String prefix, String appendUri, String method, String paramsStr, ResponseCallback mCallback) {
        HttpClient client = getInstance();
        client.execute(() -> runRequest(client, prefix, appendUri, method, paramsStr, mCallback));
    }

    public static void get(String uri, String segment, Map<String, Object> params, ResponseCallback mCallback) {
        try {
            request(uri, segment, "GET", buildParams(params, "GET"), mCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes ApiConfig2.baseUrl as the prefix and goes through post, so the parameters travel as a
     * JSON body.
     */
    public static void getWithBase(String segment, Map<String, Object> params, ResponseCallback mCallback) {
        post(ApiConfig2.baseUrl, segment, params, mCallback);
    }

    /**
     * Sorts a 200 body into three cases. Text that starts with '{' or '[' and has no "!DOCTYPE" is
     * parsed as a code/desc/data envelope. Text that contains "!DOCTYPE" keeps only the request
     * URL in responsStr. Anything else, including a null or empty body, goes to fillBean. msg.what
     * is always 1 here, so even an envelope that fails to parse reaches onResponse.
     */
    private void handleResponse(StringBuilder sb, ResponsBean responsBean, Message msg, HttpURLConnection conn, StringBuilder uri) throws IOException {
        sb.append("");
        sb.append("\n");
        String result = readStream(new BufferedInputStream(conn.getInputStream()));
        sb.append("" + result);
        sb.append("\n");

        boolean isJson = !TextUtils.isEmpty(result) && !result.contains("!DOCTYPE") && (result.startsWith("{") || result.startsWith("["));

        boolean isH5 = !TextUtils.isEmpty(result) && result.contains("!DOCTYPE");

        if (isJson) {
            parseJson(result, responsBean);
        } else if (isH5) {
            // ResponseCallback checks responsStr first, so a non-empty value here routes the reply
            // to onRawResponse.
            responsBean.responsStr = uri.toString();
        } else {
            fillBean(result, responsBean);
        }
        msg.what = 1;
    }

    private static void runRequest(HttpClient client, String prefix, String appendUri, String method, String paramsStr, ResponseCallback mCallback) {
        client.doRequest(prefix, appendUri, method, paramsStr, mCallback);
    }

    /**
     * code and data are required. If either is missing, getString throws and the exception is
     * caught before any field is assigned, so the bean keeps its previous values and code stays
     * null. desc is read first, then msg as a fallback, else it is empty.
     */
    private void parseJson(String json, ResponsBean responsBean) {
        try {
            JSONObject jo = new JSONObject(json);
            String code = jo.getString("code");
            String desc = "";
            if (!jo.isNull("desc")) {
                desc = jo.getString("desc");
            } else if (!jo.isNull("msg")) {
                desc = jo.getString("msg");
            }
            String data = jo.getString("data");

            responsBean.code = code;
            responsBean.desc = desc;
            responsBean.data = data;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the executor thread. An empty prefix posts onError("-999", ...) to the main thread
     * and stops. Otherwise the method fetches the URL and sends one Message to handler after
     * either a completed exchange or an IOException. The connection is disconnected in finally on
     * every path.
     */
    private void doRequest(String prefix, String appendUri, String method, String paramsStr, ResponseCallback mCallback) {

        if (TextUtils.isEmpty(prefix)) {
            if (mCallback != null) {
                handler.post(() -> mCallback.onError("-999", ""));
            }
            return;
        }

        StringBuilder sb = new StringBuilder("");
        sb.append("" + paramsStr);
        sb.append("\n");
        ResponsBean responsBean = new ResponsBean();
        // The bean carries the callback, so the shared static handler needs no per-request state
        // to find it.
        responsBean.mCallback = mCallback;

        Message msg = Message.obtain();
        HttpURLConnection conn = null;
        StringBuilder uri = null;
        try {
            uri = new StringBuilder(prefix);
            if (!TextUtils.isEmpty(appendUri)) {
                uri.append(appendUri);
            }
            // For GET the URL becomes prefix + appendUri + "?" + paramsStr. For POST, paramsStr is
            // left out of the URL and becomes the body.
            if ("GET".equals(method) && !TextUtils.isEmpty(paramsStr)) {
                uri.append("?").append(paramsStr);
            }
            sb.append("" + method);
            sb.append("\n");
            sb.append("" + uri.toString());
            sb.append("\n");
            conn = openConnection2(uri.toString(), method, paramsStr);
            int code = conn.getResponseCode();
            sb.append("" + code);
            sb.append("\n");
            // Only status 200 counts as success. Any other code, other 2xx codes included, reads
            // the error stream into the log text and reports what = 2.
            if (code == 200) {
                handleResponse(sb, responsBean, msg, conn, uri);
            } else {
                InputStream errorStream = conn.getErrorStream();
                msg.what = 2;
                sb.append("" + readStream(errorStream));
                sb.append("\n");
            }
            Logger2.logDebug();
            msg.obj = responsBean;
            handler.sendMessage(msg);
        } catch (IOException e) {
            msg.what = 2;
            responsBean.mException = e;
            msg.obj = responsBean;
            handler.sendMessage(msg);
            Logger2.logError("22-" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    public static void post(String uri, String segment, Map<String, Object> params, ResponseCallback mCallback) {
        try {
            request(uri, segment, "POST", buildParams(params, "POST"), mCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper, so the callbacks run on the UI thread whichever worker sent the
     * message.
     */
    public static class ResponseHandler extends Handler {
        public ResponseHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg1) {
            super.handleMessage(msg1);
            // The cast relies on doRequest setting msg.obj to a ResponsBean before each send.
            ResponsBean responsBean = (ResponsBean) msg1.obj;
            switch (msg1.what) {
                case 1:
                    if (responsBean.mCallback != null) {
                        responsBean.mCallback.onResponse(responsBean);
                    }
                    break;
                case 2:
                    if (responsBean.mCallback != null) {
                        responsBean.mCallback.onError("-1", "");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
