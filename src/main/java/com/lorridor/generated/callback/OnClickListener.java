/*
 * Forwards a view click to a shared Listener, passing the callbackId given at construction, so one
 * Listener can tell apart the clickable views it serves.
 */
package com.lorridor.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0);
    }
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.listener._internalCallbackOnClick(this.callbackId, callbackArg_0);
    }
}
