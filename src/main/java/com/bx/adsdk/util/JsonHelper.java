/*
 * Process-wide Gson wrapper. The holder class builds the single instance lazily and thread-safely
 * on the first getInstance call, and fromJson and toJson delegate to that one Gson.
 */
package com.bx.adsdk.util;

import com.google.gson.Gson;

public class JsonHelper {
    private Gson gson;

    private JsonHelper() {
        gson = new Gson();
    }

    private static class SingletonHolder {
        private static JsonHelper instance = new JsonHelper();
    }

    public static JsonHelper getInstance() {
        return SingletonHolder.instance;
    }

    public <T> T fromJson(String json, Class<T> mClass) {
        return gson.fromJson(json, mClass);
    }

    public String toJson(Object param) {
        return gson.toJson(param);
    }
}
