// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk, not served by any
// registry): the SDK's own console logging switch.
package com.aliyun.sls.android.sdk;

public class SLSLog {

    private static volatile boolean enabled;

    private SLSLog() {
    }

    public static void enableLog() {
        enabled = true;
    }
}
