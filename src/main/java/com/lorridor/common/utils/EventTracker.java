/*
 * Sends analytics events through MobclickAgent, one static method per kind of event, each building
 * its own string-keyed map. The maps are LinkedHashMaps, so parameters keep the order they were
 * put in, and the methods share no state.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.NameValuePair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 统计
 */

public class EventTracker {

    /**
     * Packs the url, the current network type name and, only when statusCode is non-empty, the
     * status code into one JSON object, then sends that JSON text as the single parameter
     * network_resp_code of NETWORK_REQ_ERROR.
     */
    public static void reportNetworkFailure(Context context, String statusCode, String url) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        json.addProperty("network_load_failed_url", url);
        json.addProperty("network_type", NetworkUtils.getNetworkTypeName());
        if (!TextUtils.isEmpty(statusCode)) {
            json.addProperty("network_resp_code", statusCode);
        }
        paramsMap.put("network_resp_code", json.toString());
        MobclickAgent.onEvent(context, "NETWORK_REQ_ERROR", paramsMap);
    }

    public static void reportEventWithAppInfo(Context context, String eventKey) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        String appId = "";
        String pid = "";
        // Without an active response, pid and appid both go out as empty strings, so both keys are
        // always sent.
        if (CommonModule.getInstance().getActiveResp() != null) {
            appId = CommonModule.getInstance().getActiveResp().getAppId() + "";
            pid = CommonModule.getInstance().getActiveResp().getPid();
        }
        paramsMap.put("pid", pid);
        paramsMap.put("appid", appId);
        MobclickAgent.onEvent(context, eventKey, paramsMap);
    }

    public static void reportSingleValueEvent(Context context, String eventId, String key, String value) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put(key, value);
        MobclickAgent.onEvent(context, eventId, paramsMap);
    }

    /**
     * A repeated name keeps its last value. Null or empty varargs send the bare event through
     * reportSimpleEvent, and one entry is sent as is. Two or more entries also get the whole map
     * as JSON under package, so a=1, b=2 becomes a=1, b=2, package={"a":"1","b":"2"}.
     */
    public static void reportEventWithParams(Context context, String eventId, NameValuePair... params) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        if (params != null && params.length > 0) {
            for (NameValuePair pair : params) {
                paramsMap.put(pair.getName(), pair.getValue());
            }
        }
        Log.e("UMENG", "eventid=" + eventId + " param=" + paramsMap);
        if (paramsMap.isEmpty()) {
            reportSimpleEvent(context, eventId);
        } else {
            if (paramsMap != null && paramsMap.size() > 1) {
                // The JSON is built before the put, so package never contains itself.
                paramsMap.put("package", GsonUtils.getInstance().getGson().toJson(paramsMap));
            }
            MobclickAgent.onEvent(context, eventId, paramsMap);
        }

    }


    public static void reportSimpleEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void reportBannerClick(Context context, String bannerId, String bannerUrl) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("banner_id", bannerId);
        paramsMap.put("banner_link", bannerUrl);
        MobclickAgent.onEvent(context, "banner_page_click", paramsMap);
    }


    /**
     * respCode picks the key for errorCode. For example, errorCode 404 with respCode true is sent
     * as network_resp_code=404, and with false as api_error_code=404, next to the failed url in
     * yun_api_error.
     */
    public static void reportApiError(Context context, String failedUrl, int errorCode, boolean respCode) {
        Map<String, String> map = new LinkedHashMap<>();
        if (!respCode) {
            map.put("api_error_code", errorCode + "");
        } else {
            map.put("network_resp_code", errorCode + "");
        }
        map.put("network_load_failed_url", failedUrl);
        MobclickAgent.onEvent(context, "yun_api_error", map);
    }

    /**
     * pairs must not be null, since the loop reads it directly.
     */
    public static void reportEventWithPairs(Context context, String eventId, List<NameValuePair> pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (NameValuePair pair : pairs) {
            map.put(pair.getName(), pair.getValue());
        }
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void reportZiyingFailure(Context context, String eventId, String channel, String msg) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("channel", channel);
        map.put("ziying_failed_msg", msg);
        MobclickAgent.onEvent(context, eventId, map);
    }
}
