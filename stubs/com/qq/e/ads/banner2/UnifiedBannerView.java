// Stand-in for the Tencent GDT ads SDK (not served by any registry): an empty banner view; loadAD
// reports onNoAD on the main thread unless the view was destroyed first.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(new AdError(-1, "no ad (GDT SDK stand-in)"));
            }
        });
    }

    public void setRefresh(int seconds) {
    }

    public void destroy() {
        listener = null;
    }
}
