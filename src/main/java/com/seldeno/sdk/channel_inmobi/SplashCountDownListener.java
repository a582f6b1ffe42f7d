/*
 * Countdown callbacks for the splash view; only the finish is handled, and it reports dismissal
 * through the static splash listener unless a click has already set isAct.
 */
package com.seldeno.sdk.channel_inmobi;

public class SplashCountDownListener implements CountDownView.CountDownTimerListener {

    public final InmobiSplashEventListener splashListener;

    public SplashCountDownListener(InmobiSplashEventListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void onStartCount() {

    }

    @Override
    public void onFinishCount() {
        if (!splashListener.adapter.isAct && splashListener.adapter.checkSplashAdListener()) {
            InmobiSplashAdapter.iSplashAdListener.onAdDismissed();
        }
    }
}
