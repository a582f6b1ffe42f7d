package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.seldeno.sdk.ads.banner.BannerView;
import com.seldeno.sdk.ads.interstitial.InterstitialView;
import com.seldeno.sdk.ads.nativ.NativeADView;
import com.seldeno.sdk.ads.splash.SplashView;
import com.seldeno.sdk.comm.constants.RunMode;
import com.seldeno.sdk.comm.managers.ReqManager;
import com.seldeno.sdk.comm.managers.plugin.ConfigStore;

import java.lang.ref.SoftReference;

/**
 * 创建各类广告控件并挂上监听器；控件创建后自行取广告位配置并轮询广告源。
 */
public class AdController {

    private static AdController instance;

    public Context appContext;
    public SoftReference<Activity> activityRef;
    public Application application;

    private AdController(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized AdController getInstance(Context context) {
        if (instance == null) {
            instance = new AdController(context);
        }
        return instance;
    }

    public void initActivity(Activity activity) {
        activityRef = new SoftReference<Activity>(activity);
    }

    public void initApplication(Application application) {
        this.application = application;
        ReqManager.getInstance(application);
    }

    public void setRunMode(RunMode runMode) {
        ConfigStore.getInstance().setRunMode(runMode);
    }

    public SplashView loadSplashView(Activity activity, String posId, SplashAdListenerWrapper listener) {
        SplashView view = new SplashView(activity, posId);
        view.setSplashAdListener(listener);
        return view;
    }

    public NativeADView createNativeView(Activity activity, String posId) {
        return new NativeADView(activity, posId);
    }

    public NativeADView loadNativeView(Activity activity, String posId, NativeAdListenerWrapper listener) {
        NativeADView view = createNativeView(activity, posId);
        view.setAggAdListener(listener);
        return view;
    }

    public InterstitialView createInterstitialView(Activity activity, String posId) {
        return new InterstitialView(activity, posId);
    }

    public InterstitialView loadInterstitialView(Activity activity, String posId, InterstitialAdListenerWrapper listener) {
        InterstitialView view = createInterstitialView(activity, posId);
        view.setAggAdListener(listener);
        return view;
    }

    public BannerView createBannerView(Activity activity, String posId) {
        return new BannerView(activity, posId);
    }

    public BannerView loadBannerView(Activity activity, String posId, BannerAdListenerWrapper listener) {
        BannerView view = createBannerView(activity, posId);
        view.setAggListener(listener);
        return view;
    }
}
