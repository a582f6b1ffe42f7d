/*
 * Delivers each message to an IHandler that is held only through a weak reference, so a queued
 * message does not keep that receiver reachable. Once the receiver has been collected, messages
 * still pass through the base handling and are then dropped silently.
 */
package com.lorridor.handler;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

/**
 * Handler声明为静态的，防止由于Handler的生命周期比context长产生泄漏
 * <p/>
 */
public class WeakMessageHandler extends Handler {

    private final WeakReference<IHandler> handlerRef;
    public static ChangeQuickRedirect changeQuickRedirect;

    public WeakMessageHandler(IHandler msgHandler) {
        handlerRef = new WeakReference<>(msgHandler);
    }

    @Override
    public void handleMessage(Message msg) {
        // When the patch proxy reports the call as supported, its handling replaces this whole
        // body, including the base call and the delivery to the receiver.
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 9442, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        super.handleMessage(msg);
        // The reference is read again for every message, because the garbage collector may clear
        // it at any time between two messages.
        IHandler handler = handlerRef.get();
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
