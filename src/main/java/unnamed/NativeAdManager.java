package unnamed;

import android.content.Context;

import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;

import java.lang.ref.SoftReference;

/**
 * 原生广告的广告位配置：只保留已加载渠道能展示的ration，一个都没有时通知没有广告
 */
public class NativeAdManager extends AdsConfigManager {
    public IAdListener adListener;

    public NativeAdManager(SoftReference<Context> contextRef, String appKey) {
        super(contextRef, appKey);
    }

    public static NativeAdManager getInstance(SoftReference<Context> contextRef, String appKey) {
        return new NativeAdManager(contextRef, appKey);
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
        AdCallbackUtil.notifyNoAd(4003, "ad empty", adListener);
    }
}
