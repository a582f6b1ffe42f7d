/*
 * Shares one SharedPreferences wrapper per file name through a static map. getInstance treats a
 * blank name as the default file, and only the first call for a name decides its Context and mode;
 * later calls get that same instance whatever they pass. If that first Context was null no
 * preferences are opened, so reads give an empty string and writes do nothing.
 */
package com.bx.adsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class PrefsHelper {
    /**
     * Keyed by the resolved file name; entries are never removed.
     */
    private static final Map<String, PrefsHelper> instances = new HashMap<>();

    private SharedPreferences prefs;

    private PrefsHelper(Context context, String name, int mode) {
        if (context == null) {
            return;
        }

        prefs = context.getSharedPreferences(name, mode);
    }

    public static PrefsHelper getInstance(Context context) {
        return getInstance(context, "", 0);
    }

    public static PrefsHelper getInstance(Context context, String name, int mode) {
        if (isBlank(name))
            name = "novel_sp";
        // 双重验证锁
        PrefsHelper startupSp = instances.get(name);
        if (startupSp == null) {
            synchronized (PrefsHelper.class) {
                startupSp = instances.get(name);
                if (startupSp == null) {
                    startupSp = new PrefsHelper(context, name, mode);
                    instances.put(name, startupSp);
                }
            }
        }
        return startupSp;
    }

    /**
     * Uses the default file and turns any thrown exception into a logged message and an empty
     * string.
     */
    public static String getString(Context context, String key) {
        String defaultStr = "";
        String result = defaultStr;
        try {
            result = getInstance(context).getString(key);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

        return result;
    }

    private static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((!Character.isWhitespace(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public void putString(@NonNull String key, String value) {
        putString(key, value, false);
    }

    public void putString(@NonNull String key, String value, boolean syncWriteToDisk) {
        if (prefs == null) {
            return;
        }

        // commit blocks until the write is done and its result is discarded; apply returns at once
        // and writes in the background.
        if (syncWriteToDisk) {
            // 同步
            prefs.edit().putString(key, value).commit();
        } else {
            // 异步
            prefs.edit().putString(key, value).apply();
        }
    }

    public String getString(@NonNull String key, String defaultValue) {
        // Without opened preferences this gives an empty string, not defaultValue.
        return prefs != null ? prefs.getString(key, defaultValue) : "";
    }

}
