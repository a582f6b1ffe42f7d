package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.pi.IAdListener;

import java.lang.ref.SoftReference;

/**
 * 原生广告位的配置管理：取广告位配置，只留下已登记适配器的广告源；一个都没有时通知监听器没有广告。
 */
public class NativeAdManager extends AdsConfigManager implements IAdListenerManager {

    public IAdListener adListener;

    @Override
    public IAdListener getAdListener() {
        return adListener;
    }

    public NativeAdManager(SoftReference<Context> contextRef, String adCode) {
        super(contextRef, adCode);
    }

    /**
     * 每个广告控件一个实例，监听器各自独立
     */
    public static NativeAdManager getInstance(SoftReference<Context> contextRef, String adCode) {
        return new NativeAdManager(contextRef, adCode);
    }

    @Override
    public boolean isValidRation(Ration ration) {
        return AdapterLoader.getInstance(context).adapters.get(ration.getAdtype()) != null;
    }

    @Override
    public void requestAds() {
        loadConfig();
    }

    @Override
    public void onAdsReady() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onNoAD(new AdMessage(4003, "ad empty"));
                }
            }
        });
    }
}
