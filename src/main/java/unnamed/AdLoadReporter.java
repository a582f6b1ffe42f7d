package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.managers.ReqManager;
import com.seldeno.sdk.comm.models.bean.ADConfigResponseEntity;
import com.seldeno.sdk.comm.net.ThreadExecutor;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.util.StringUtil;

/**
 * 加载广告前先向配置服务查询广告位：有可用广告源才回调 onAdReady，否则回调失败（结果都在主线程回调）。
 * 另外负责展示、点击、失败的统计上报，上报失败时忽略。
 */
public class AdLoadReporter {

    public static final String CONFIG_URL = "http://sdk.adconfig.example/fresh.s?key=%s&t=%s&operate=query&type=0";
    public static final String REPORT_URL = "https://app-tj.sdkstats.example/tj/sdk?key=%s-%s-%s&rd=%s";

    public static final int CODE_NETWORK = 4001;
    public static final int CODE_CONFIG = 4002;
    public static final int CODE_EMPTY = 4003;

    public interface AdRequestCallback {
        void onAdReady();

        void onAdFailed(int code, AdMessage msg);

        void onAdError(AdMessage msg);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void requestConfigWithContext(final Context context, final String posId, final String extra, final AdRequestCallback callback) {
        final Context appContext = context.getApplicationContext();
        ThreadExecutor.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                String url = String.format(CONFIG_URL, posId, System.currentTimeMillis());
                String response = ReqManager.getInstance(appContext).pullConfig(url);
                final Runnable result;
                if (StringUtil.isEmpty(response)) {
                    result = new Runnable() {
                        @Override
                        public void run() {
                            callback.onAdError(new AdMessage(CODE_NETWORK, "network error"));
                        }
                    };
                } else {
                    ADConfigResponseEntity entity = null;
                    try {
                        entity = new Gson().fromJson(response, ADConfigResponseEntity.class);
                    } catch (Exception e) {
                        LogUtil.e("parse ad config failed " + e.toString());
                    }
                    final ADConfigResponseEntity config = entity;
                    if (config == null) {
                        result = new Runnable() {
                            @Override
                            public void run() {
                                callback.onAdError(new AdMessage(CODE_CONFIG, "config error"));
                            }
                        };
                    } else if (config.getStatus() != 200) {
                        result = new Runnable() {
                            @Override
                            public void run() {
                                callback.onAdFailed(config.getStatus(), new AdMessage(config.getStatus(), config.getMsg()));
                            }
                        };
                    } else if (config.getData() == null || config.getData().getRations().isEmpty()) {
                        result = new Runnable() {
                            @Override
                            public void run() {
                                callback.onAdFailed(CODE_EMPTY, new AdMessage(CODE_EMPTY, "ad empty"));
                            }
                        };
                    } else {
                        result = new Runnable() {
                            @Override
                            public void run() {
                                callback.onAdReady();
                            }
                        };
                    }
                }
                mainHandler.post(result);
            }
        });
    }

    /**
     * 展示
     */
    public static void reportLoadedByContext(Context context, String posId) {
        report(context, posId, "show");
    }

    /**
     * 曝光
     */
    public static void reportLoadedType1(Context context, String posId) {
        report(context, posId, "view");
    }

    /**
     * 点击
     */
    public static void reportLoadedSecondary(Context context, String posId) {
        report(context, posId, "click");
    }

    /**
     * 失败，附错误码
     */
    public static void reportLoadedWithIndex(Context context, String posId, int code) {
        report(context, posId, "fail" + code);
    }

    private static void report(Context context, String posId, String event) {
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        final String url = String.format(REPORT_URL, posId, "agg", event, System.currentTimeMillis());
        ThreadExecutor.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                ReqManager.getInstance(appContext).report(url, null);
            }
        });
    }
}
