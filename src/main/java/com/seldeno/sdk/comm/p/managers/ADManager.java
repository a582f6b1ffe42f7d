/*
 * Entry point for loading native, interstitial, banner and splash ads. Each public load method
 * first asks AdLoadReporter for the placement's configuration. When that is ready, the
 * AdController loads the view through a listener wrapper, and the wrapper is then handed the view.
 * Every failure path ends in a no-ad notification on a wrapper rather than a thrown exception.
 * init, setDebug and InitInApplication forward setup to the controller, and init and setDebug
 * return the static me set by getInstance.
 */
package com.seldeno.sdk.comm.p.managers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.seldeno.sdk.ads.banner.BannerView;
import com.seldeno.sdk.ads.interstitial.InterstitialView;
import com.seldeno.sdk.ads.nativ.NativeADView;
import com.seldeno.sdk.ads.splash.ISplashViewAdListener;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.constants.RunMode;
import com.seldeno.sdk.comm.pi.IBannerViewAdListener;
import com.seldeno.sdk.comm.pi.IInterstitialViewAdListener;
import com.seldeno.sdk.comm.pi.INativeADViewAdListener;
import com.seldeno.sdk.comm.util.LogConfig;
import com.seldeno.sdk.comm.util.Logger;

import unnamed.AdController;
import unnamed.AdLoadReporter;
import unnamed.BannerAdListenerWrapper;
import unnamed.InterstitialAdListenerWrapper;
import unnamed.NativeAdListenerWrapper;
import unnamed.SdkInitializer;
import unnamed.SplashAdListenerWrapper;

public class ADManager {
    /**
     * Controller obtained from AdController.getInstance for the constructor's context. Every load
     * and setup call goes through it.
     */
    @SuppressLint("StaticFieldLeak")
    public AdController instance;
    /**
     * Last ADManager built by getInstance. init and setDebug return this rather than the receiver,
     * so chained calls land on the most recent manager.
     */
    public static ADManager me ;
    /**
     * Application context taken from the constructor's argument, so it is not tied to any
     * Activity. Each new ADManager overwrites it.
     */
    public static Context mApp;
    public ADManager(Context context) {
        instance = AdController.getInstance(context);
        mApp = context.getApplicationContext();
    }

    public static Context getAPPContext() {
        return mApp;
    }

    /**
     * Builds a new ADManager on every call rather than reusing me, so each call also refreshes me
     * and mApp.
     */
    public static ADManager getInstance(Context context) {
        me = new ADManager(context);
        return me;
    }

    /**
     * The result arrives only through the listener. Once the config is ready, the view is loaded
     * and passed to the wrapper's onNativeADView; otherwise the wrapper's notifyNoAd receives the
     * failure.
     */
    public void getNativeView(final Activity activity ,final String posId, final INativeADViewAdListener listener) {
        // A one-element array lets the anonymous callback store the view, because captured locals
        // must be effectively final.
        final NativeADView[] view = new NativeADView[1];
        AdLoadReporter.requestConfigWithContext(activity, posId, "", new AdLoadReporter.AdRequestCallback() {
            @Override
            public void onAdReady() {
                // Loading exceptions are logged and reported to the listener as no-ad.
                try {
                    NativeAdListenerWrapper wrapper = new NativeAdListenerWrapper(posId, listener);
                    view[0] = instance.loadNativeView(activity, posId, wrapper);
                    wrapper.onNativeADView(view[0]);
                } catch (Exception e) {
                    Logger.e("aggadsdk", e.getMessage());
                    // The wrapper from the try is out of scope here, so a new one reports the
                    // fixed code 4003 no-ad message in place of the exception.
                    new NativeAdListenerWrapper(posId, listener).notifyNoAd(new AdMessage(4003, "ad empty"));
                }
            }

            @Override
            public void onAdFailed(int code, AdMessage mesg) {
                // Both failure callbacks forward the upstream message unchanged; the int code from
                // onAdFailed is not passed on.
                NativeAdListenerWrapper wrapper = new NativeAdListenerWrapper(posId, listener);
                wrapper.notifyNoAd(mesg);
            }

            @Override
            public void onAdError(AdMessage mesg) {
                NativeAdListenerWrapper wrapper = new NativeAdListenerWrapper(posId, listener);
                wrapper.notifyNoAd(mesg);
            }
        });
        return;
    }

    /**
     * Creates the view directly with createNativeView, without the config request or a listener
     * wrapper.
     */
    private NativeADView getNativeView(Activity activity , String posId) {
        return instance.createNativeView(activity, posId);
    }

    /**
     * Same flow as getNativeView for interstitials: config request, load with a wrapper, then
     * onInterstitialView, with failures routed to notifyNoAd.
     */
    public void getInterstitialView(final Activity activity , final String posId, final IInterstitialViewAdListener listener) {
        final InterstitialView[] view = new InterstitialView[1];
        AdLoadReporter.requestConfigWithContext(activity, posId, "", new AdLoadReporter.AdRequestCallback() {
            @Override
            public void onAdReady() {
                try {
                    InterstitialAdListenerWrapper wrapper = new InterstitialAdListenerWrapper(posId, listener);
                    view[0] = instance.loadInterstitialView(activity, posId, wrapper);
                    wrapper.onInterstitialView(view[0]);
                } catch (Exception e) {
                    Logger.e("aggadsdk", e.getMessage());
                    new InterstitialAdListenerWrapper(posId, listener).notifyNoAd(new AdMessage(4003, "ad empty"));
                }
            }

            @Override
            public void onAdFailed(int code, AdMessage mesg) {
                InterstitialAdListenerWrapper wrapper = new InterstitialAdListenerWrapper(posId, listener);
                wrapper.notifyNoAd(mesg);
            }

            @Override
            public void onAdError(AdMessage mesg) {
                InterstitialAdListenerWrapper wrapper = new InterstitialAdListenerWrapper(posId, listener);
                wrapper.notifyNoAd(mesg);
            }
        });
        return;
    }

    private InterstitialView getInterstitialView(Activity activity , String posId) {
        return instance.createInterstitialView(activity, posId);
    }

    /**
     * Same flow for banners, except that failures go through the wrapper's forwardNoAd.
     */
    public void getBannerView(final Activity activity , final String posId, final IBannerViewAdListener listener) {
        final BannerView[] view = new BannerView[1];
        AdLoadReporter.requestConfigWithContext(activity, posId, "", new AdLoadReporter.AdRequestCallback() {
            @Override
            public void onAdReady() {
                try {
                    BannerAdListenerWrapper wrapper = new BannerAdListenerWrapper(posId, listener);
                    view[0] = instance.loadBannerView(activity, posId, wrapper);
                    wrapper.onBannerView(view[0]);
                } catch (Exception e) {
                    Logger.e("aggadsdk", e.getMessage());
                    new BannerAdListenerWrapper(posId, listener).forwardNoAd(new AdMessage(4003, "ad empty"));
                }
            }

            @Override
            public void onAdFailed(int code, AdMessage mesg) {
                BannerAdListenerWrapper wrapper = new BannerAdListenerWrapper(posId, listener);
                // Unlike the other ad types, both banner failure callbacks replace the upstream
                // message with the fixed code 4003 one. The listener therefore receives the same
                // message whether the config request or the load failed.
                wrapper.forwardNoAd(new AdMessage(4003, "ad empty"));
            }

            @Override
            public void onAdError(AdMessage mesg) {
                BannerAdListenerWrapper wrapper = new BannerAdListenerWrapper(posId, listener);
                wrapper.forwardNoAd(new AdMessage(4003, "ad empty"));
            }
        });
        return;
    }

    private BannerView getBannerView(Activity activity , String posId) {
        return instance.createBannerView(activity, posId);
    }

    /**
     * No holder array is needed here because the loaded view goes straight to onSplashViewReady
     * inside the callback.
     */
    public void getSplashAdView(final Activity activity , final String posId, final ISplashViewAdListener listener) {
        AdLoadReporter.requestConfigWithContext(activity, posId, "", new AdLoadReporter.AdRequestCallback() {
            @Override
            public void onAdReady() {
                try {
                    SplashAdListenerWrapper wrapper = new SplashAdListenerWrapper(posId, listener);
                    // loadSplashView runs before onSplashViewReady. If it throws, the catch
                    // reports no-ad and the ready callback is never reached.
                    wrapper.onSplashViewReady(instance.loadSplashView(activity,posId,wrapper));
                } catch (Exception e) {
                    Logger.e("aggadsdk", e.getMessage());
                    new SplashAdListenerWrapper(posId, listener).notifyNoAd(new AdMessage(4003, "ad empty"));
                }
            }

            @Override
            public void onAdFailed(int code, AdMessage mesg) {
                SplashAdListenerWrapper wrapper = new SplashAdListenerWrapper(posId,listener);
                wrapper.notifyNoAd(mesg);
            }

            @Override
            public void onAdError(AdMessage mesg) {
                SplashAdListenerWrapper wrapper = new SplashAdListenerWrapper(posId,listener);
                wrapper.notifyNoAd(mesg);
            }
        });
        return;
    }

    /**
     * Binds the controller to the Activity before SdkInitializer.initOnce runs with the app key,
     * then returns me for chaining.
     */
    public ADManager init(Activity activity, String appKey) {
        instance.initActivity(activity);
        SdkInitializer.initOnce(activity, appKey);
        return me;
    }

    public ADManager setDebug(RunMode isDebug) {
        instance.setRunMode(isDebug);
        // Only RunMode.DEBUG turns debug logging on; any other value turns it off.
        boolean debug = isDebug == RunMode.DEBUG;
        LogConfig.setDebug((debug));
        return me;
    }

    /**
     * Only passes the Application to the controller; unlike init, it does not call SdkInitializer.
     */
    public void InitInApplication(Application application) {
        instance.initApplication(application);
    }
}
