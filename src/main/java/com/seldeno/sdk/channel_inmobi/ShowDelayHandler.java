/*
 * Handler whose delayed message shows the adapter's interstitial only when mCanShowAd is true; the
 * message content is ignored and nothing is retried.
 */
package com.seldeno.sdk.channel_inmobi;

import android.os.Handler;
import android.os.Message;

public class ShowDelayHandler extends Handler {
    public final InterstitialLoadTask task;

    public ShowDelayHandler(InterstitialLoadTask task) {
        super();
        this.task = task;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.task.adapter.mCanShowAd) {
            this.task.adapter.mInterstitialAd.show();
        }
    }
}
