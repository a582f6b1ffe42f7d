// Stand-in for the Aliyun VOD player SDK's log (com.alivc.player, not served by any registry):
// writes to the Android log.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {

    private VcPlayerLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
