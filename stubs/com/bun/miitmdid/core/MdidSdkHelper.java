// Stand-in for the MSA OAID SDK (not served by any registry). No device identifier service is
// present: InitSdk answers "device not supported" and never calls the listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    private static final int DEVICE_NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isDebug, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
