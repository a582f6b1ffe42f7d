package unnamed;

import android.content.Context;

import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.ads.splash.ISplashAdListener;
import com.seldeno.sdk.comm.constants.AdMessage;

import java.lang.ref.SoftReference;

/**
 * 开屏广告的广告位配置：只保留已加载渠道能展示的ration，一个都没有时通知没有广告
 */
public class SplashAdManager extends AdsConfigManager {
    public ISplashAdListener adListener;

    public SplashAdManager(SoftReference<Context> contextRef, String appKey) {
        super(contextRef, appKey);
    }

    public static SplashAdManager getInstance(SoftReference<Context> contextRef, String appKey) {
        return new SplashAdManager(contextRef, appKey);
    }

    @Override
    public boolean isValidRation(Ration ration) {
        return AdapterLoader.getInstance(context).adapters.containsKey(ration.getAdtype());
    }

    @Override
    public void requestAds() {
        loadConfig();
    }

    @Override
    public void onAdsReady() {
        final ISplashAdListener listener = adListener;
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailed(new AdMessage(4003, "ad empty"));
                }
            });
        }
    }
}
