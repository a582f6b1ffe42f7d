/*
 * Handler bound to the Looper the caller supplies, so each message is handled on that looper's
 * thread by the native handleMessage.
 */
package com.bun.miitmdid.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Keep;

@Keep
public final class b_2$a extends Handler {
    @Override
    @Keep
    public native void handleMessage(Message msg);

    @Keep
    b_2$a(Looper looper) {
        super(looper);
    }
}
