// Stand-in for the Pangle (CSJ) ads SDK, "VK" build (not served by any registry): its manager makes
// TTVfNatives that have no ads: every request reports onError on the main thread.
package com.bykv.vk.openvk;

import android.os.Handler;
import android.os.Looper;

public final class TTVfSdk {
    private static final TTVfNative NO_AD_NATIVE = new TTVfNative() {
        @Override
        public void loadRdVideoVr(VfSlot slot, RdVideoVfListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no ad (Pangle SDK stand-in)"));
        }

        @Override
        public void loadSphVs(VfSlot slot, SphVfListener listener, int timeoutMillis) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no ad (Pangle SDK stand-in)"));
        }
    };

    private static final TTVfManager MANAGER = context -> NO_AD_NATIVE;

    private TTVfSdk() {
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
