package com.solvivan.android.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 自己的 SharedPreferences
 */
public class FoxBaseSPUtils {

    private static FoxBaseSPUtils instance;

    private final SharedPreferences sp;

    private FoxBaseSPUtils(Context context) {
        sp = context.getSharedPreferences("fox_sdk_sp", Context.MODE_PRIVATE);
    }

    public static synchronized FoxBaseSPUtils getInstance() {
        if (instance == null) {
            instance = new FoxBaseSPUtils(FoxBaseUtils.getApp());
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
