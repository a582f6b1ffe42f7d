/*
 * Click handler for the splash countdown view: it sets the adapter's isAct flag, which stops
 * SplashCountDownListener from dismissing again at countdown end, then reports dismissal through
 * the static splash listener if the check passes.
 */
package com.seldeno.sdk.channel_inmobi;

import android.view.View;

public class SplashClickListener implements View.OnClickListener {

    public final InmobiSplashEventListener splashListener;

    public SplashClickListener(InmobiSplashEventListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void onClick(View v) {
        splashListener.adapter.isAct = true;
        if (splashListener.adapter.checkSplashAdListener())
            InmobiSplashAdapter.iSplashAdListener.onAdDismissed();
    }
}
