package unnamed;

import com.google.gson.Gson;

/**
 * 广告数据与 JSON 互转（Gson）
 */
public class JsonConverter {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
