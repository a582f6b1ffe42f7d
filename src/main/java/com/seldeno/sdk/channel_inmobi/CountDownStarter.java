/*
 * Runnable run on the UI thread that creates a CountDownHandler there, so the handler uses the
 * main looper, then queues one empty message for 1000 ms later.
 */
package com.seldeno.sdk.channel_inmobi;

public class CountDownStarter implements Runnable {

    public final InmobiSplashEventListener splashListener;

    public CountDownStarter(InmobiSplashEventListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void run() {
        CountDownHandler countDownHandler = new CountDownHandler(this);
        countDownHandler.sendEmptyMessageDelayed(0, 1000);
    }
}
