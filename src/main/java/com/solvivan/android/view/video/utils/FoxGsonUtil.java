package com.solvivan.android.view.video.utils;

import com.google.gson.Gson;

/**
 * JSON 与对象互转；内容为空或格式不对时返回 null
 */
public class FoxGsonUtil {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return object == null ? null : GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
