package com.solvivan.android.base.util;

import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 埋点：按类型收集字段后上报，上报失败时忽略
 */
public class FoxBaseMaidianUtil {

    public static final String LOG_URL = "https://engine.ad.example/index/sdk/log";

    private final int type;
    private final Map<String, String> fields = new LinkedHashMap<>();

    private FoxBaseMaidianUtil(int type) {
        this.type = type;
    }

    public static FoxBaseMaidianUtil build(int type) {
        return new FoxBaseMaidianUtil(type);
    }

    public FoxBaseMaidianUtil set(String key, String value) {
        fields.put(key, value);
        return this;
    }

    /**
     * 带上服务端下发的日志字段（JSON）上报，不关心结果
     */
    public void postDownload(Object sdkDsmLogRsp) {
        if (sdkDsmLogRsp != null) {
            fields.put("sdkDsmLogRsp", FoxBaseGsonUtil.GsonString(sdkDsmLogRsp));
        }
        postDownload((StringCallback) null);
    }

    /**
     * callback 可为 null
     */
    public void postDownload(final StringCallback callback) {
        PostRequest<String> request = OkGo.post(LOG_URL);
        request.params("type", type);
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (callback != null) {
                    callback.onError(response);
                }
            }
        });
    }
}
