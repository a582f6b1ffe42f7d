// Stand-in for Walle's channel reader (com.meituan.android.walle:library, not served by any
// registry). Walle writes the channel into the APK signing block at packaging time; the APKs built
// here carry no such block, so there is no channel to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** The packaged channel, or null when the APK has none. */
    public static String getChannel(Context context) {
        return null;
    }
}
