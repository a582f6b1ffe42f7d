// Stand-in for the Tencent GDT ads SDK (not served by any registry): an interstitial that never
// loads; loadAD reports onNoAD on the main thread unless destroyed first, show() has nothing to show.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(new AdError(-1, "no ad (GDT SDK stand-in)"));
            }
        });
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
        listener = null;
    }
}
