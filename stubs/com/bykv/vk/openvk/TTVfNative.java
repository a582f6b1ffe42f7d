// Stand-in for the Pangle (CSJ) ads SDK, "VK" build (not served by any registry): requests reward
// videos and splash ads.
package com.bykv.vk.openvk;

public interface TTVfNative {
    void loadRdVideoVr(VfSlot slot, RdVideoVfListener listener);

    void loadSphVs(VfSlot slot, SphVfListener listener, int timeoutMillis);

    interface RdVideoVfListener {
        void onError(int code, String message);

        void onRdVideoVrLoad(TTRdVideoObject ad);

        void onRdVideoCached();
    }

    interface SphVfListener {
        void onError(int code, String message);

        void onTimeout();

        void onSphVsLoad(TTSphObject ad);
    }
}
