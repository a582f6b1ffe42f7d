// Stand-in for the Kuaishou ad/content SDK (not served by any registry): its load manager has no
// ads and no content pages.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no ad (Kuaishou SDK stand-in)"));
        }

        @Override
        public KsContentPage loadLivePage(KsScene scene) {
            return null;
        }
    };

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
