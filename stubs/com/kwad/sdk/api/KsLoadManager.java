// Stand-in for the Kuaishou ad/content SDK (not served by any registry): loads ads and content pages.
package com.kwad.sdk.api;

public interface KsLoadManager {
    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    /** Returns null when there is no page to show. */
    KsContentPage loadLivePage(KsScene scene);

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }
}
