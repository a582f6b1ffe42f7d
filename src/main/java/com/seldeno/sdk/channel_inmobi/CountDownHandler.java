/*
 * Starts the splash countdown view and raises it above its sibling views when a message arrives;
 * CountDownStarter creates this handler and posts its one delayed message.
 */
package com.seldeno.sdk.channel_inmobi;

import android.os.Handler;
import android.os.Message;

public class CountDownHandler extends Handler {

    public final CountDownStarter owner;

    public CountDownHandler(CountDownStarter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.splashListener.adapter.count_down_view.start();
        owner.splashListener.adapter.count_down_view.bringToFront();
    }
}
