package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.seldeno.sdk.ads.banner.BannerView;
import com.seldeno.sdk.ads.interstitial.InterstitialView;
import com.seldeno.sdk.ads.nativ.NativeADView;
import com.seldeno.sdk.ads.splash.ISplashAdListener;
import com.seldeno.sdk.ads.splash.SplashView;
import com.seldeno.sdk.comm.constants.RunMode;
import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.pi.IAdListener;

import java.lang.ref.SoftReference;

/**
 * 创建各类广告View并挂上监听；记住当前Activity、Application和运行模式
 */
public class AdController {
    private static AdController instance;

    private SoftReference<Activity> activityRef;
    private Application application;

    private AdController() {
    }

    public static synchronized AdController getInstance(Context context) {
        if (instance == null) {
            instance = new AdController();
        }
        if (instance.application == null && context != null && context.getApplicationContext() instanceof Application) {
            instance.application = (Application) context.getApplicationContext();
        }
        return instance;
    }

    public void initActivity(Activity activity) {
        activityRef = new SoftReference<>(activity);
    }

    public void initApplication(Application app) {
        application = app;
    }

    public void setRunMode(RunMode runMode) {
        ConfigStore.getInstance().setRunMode(runMode);
    }

    public SplashView loadSplashView(Activity activity, String posId, ISplashAdListener listener) {
        SplashView view = new SplashView(activity, posId);
        view.setSplashAdListener(listener);
        return view;
    }

    public NativeADView createNativeView(Activity activity, String posId) {
        return new NativeADView(activity, posId);
    }

    public NativeADView loadNativeView(Activity activity, String posId, IAdListener listener) {
        NativeADView view = createNativeView(activity, posId);
        view.setAggAdListener(listener);
        return view;
    }

    public InterstitialView createInterstitialView(Activity activity, String posId) {
        return new InterstitialView(activity, posId);
    }

    public InterstitialView loadInterstitialView(Activity activity, String posId, IAdListener listener) {
        InterstitialView view = createInterstitialView(activity, posId);
        view.setAggAdListener(listener);
        return view;
    }

    public BannerView createBannerView(Activity activity, String posId) {
        return new BannerView(activity, posId);
    }

    public BannerView loadBannerView(Activity activity, String posId, IAdListener listener) {
        BannerView view = createBannerView(activity, posId);
        view.setAggListener(listener);
        return view;
    }
}
