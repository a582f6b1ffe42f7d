package com.solvivan.android.base.util;

import com.google.gson.Gson;

/**
 * JSON 转对象；内容为空或格式不对时返回 null
 */
public class FoxBaseGsonUtil {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return object == null ? null : GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (FoxBaseCommonUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
