// Stand-in for the Pangle (CSJ) ads SDK, "VK" build (not served by any registry): makes the
// TTVfNative that the app's ad holders hand out.
package com.bykv.vk.openvk;

import android.content.Context;

public interface TTVfManager {
    TTVfNative createVfNative(Context context);

    /**
     * The SDK would ask for the phone-state and location permissions it likes; the stand-in asks
     * for nothing.
     */
    default void requestPermissionIfNecessary(Context context) {
    }
}
