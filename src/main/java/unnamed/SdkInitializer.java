package unnamed;

import android.app.Activity;

import com.seldeno.sdk.comm.util.LogUtil;

/**
 * 聚合SDK初始化：记下appKey，登记各广告类型的配置管理器（类型号同各广告View的getType）
 */
public class SdkInitializer {
    private static volatile String appKey;

    public static synchronized void initOnce(Activity activity, String key) {
        if (appKey != null) {
            return;
        }
        appKey = key;
        AdsConfigManager.registerManager(1, BannerAdManager.class);
        AdsConfigManager.registerManager(2, SplashAdManager.class);
        AdsConfigManager.registerManager(3, NativeAdManager.class);
        AdsConfigManager.registerManager(4, InterstitialAdManager.class);
        LogUtil.d("aggregator initialized, appKey=" + key);
    }

    public static boolean isInitialized() {
        return appKey != null;
    }
}
