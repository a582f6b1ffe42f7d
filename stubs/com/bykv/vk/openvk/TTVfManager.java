// Stand-in for the Pangle (CSJ) ads SDK, "VK" build (not served by any registry): makes the
// TTVfNative that the app's ad holders hand out.
package com.bykv.vk.openvk;

import android.content.Context;

public interface TTVfManager {
    TTVfNative createVfNative(Context context);
}
