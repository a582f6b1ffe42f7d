package com.lorridor.statistics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Umeng events of the older screens. The ones EventTracker already sends are handed to it.
 */
public class StatisticsUtils {

    /** One event with a single key/value parameter. */
    public static void addUmengClick(Context context, String eventId, String key, String value) {
        EventTracker.reportSingleValueEvent(context, eventId, key, value);
    }

    /** The outcome (success, cancel, failed) of a purchase made through the Alibaba trade page. */
    public static void addAlibabaPayResult(Context context, String result, String source, String itemId, String isTK) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("result", result);
        map.put("source", source);
        map.put("item_id", itemId);
        map.put("is_tk", isTK);
        MobclickAgent.onEvent(context, "alibaba_pay_result", map);
    }

    /** One event with its parameters (none is allowed). */
    public static void onEvent(Context context, String eventId, NameValuePair... params) {
        EventTracker.reportEventWithParams(context, eventId, params);
    }
}
