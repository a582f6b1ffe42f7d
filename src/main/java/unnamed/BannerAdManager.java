package unnamed;

import android.content.Context;

import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;

import java.lang.ref.SoftReference;

/**
 * 横幅广告的广告位配置：只保留已加载渠道能展示的ration，一个都没有时通知没有广告
 */
public class BannerAdManager extends AdsConfigManager {
    public IAdListener adListener;

    public BannerAdManager(SoftReference<Context> contextRef, String appKey) {
        super(contextRef, appKey);
    }

    public static BannerAdManager getInstance(SoftReference<Context> contextRef, String appKey) {
        return new BannerAdManager(contextRef, appKey);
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
