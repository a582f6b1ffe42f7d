/*
 * Wraps an app-supplied splash ad listener with the same pattern as the native wrapper: callbacks
 * are passed on when a listener is set, and AdLoadReporter gets reports keyed by posId using the
 * ADManager application context. Showing sends two reports, failure sends one with the message's
 * code, and clicks within 300 ms of the last accepted click are dropped. Tick, ready and dismiss
 * events are only forwarded.
 */
package unnamed;

import com.seldeno.sdk.ads.splash.ISplashViewAdListener;
import com.seldeno.sdk.ads.splash.SplashView;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.p.managers.ADManager;

public class SplashAdListenerWrapper implements ISplashViewAdListener{

    public ISplashViewAdListener listener;
    public String posId;
    /**
     * 上一次点击的时间
     */
    public long lastClickTime = 0;
    /**
     * Takes the position id used in every report and the listener, which may be null.
     */
    public SplashAdListenerWrapper(String posId,ISplashViewAdListener listener) {

        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Routes the no-ad message to onAdFailed without sending the failure report.
     */
    public void notifyNoAd(AdMessage msg){
        if(listener != null){
            listener.onAdFailed(msg);
        }
    }


    @Override
    public void onAdShown() {
        if(listener != null){
            listener.onAdShown();
        }
        AdLoadReporter.reportLoadedByContext(ADManager.getAPPContext(),posId);
        AdLoadReporter.reportLoadedType1(ADManager.getAPPContext(), posId);
    }

    /**
     * 处理二次点击问题
     */
    @Override
    public void onAdClicked() {
        // A click is forwarded and reported only if more than 300 ms have passed since the last
        // accepted one, e.g. 500 ms after it passes and 250 ms after it is dropped.
        long currClicktime = System.currentTimeMillis();
        //处理二次点击最大可能相差的时间
        if (currClicktime - lastClickTime > 300) {
            if (listener != null) {
                listener.onAdClicked();
            }
            AdLoadReporter.reportLoadedSecondary(ADManager.getAPPContext(), posId);
            lastClickTime = currClicktime;
        }
    }

    @Override
    public void onAdDismissed() {
        if(listener != null){
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdTick(long millisUntilFinished) {
        if(listener != null){
            listener.onAdTick(millisUntilFinished);
        }
    }

    @Override
    public void onAdFailed(AdMessage adMessage) {
        if(listener != null){
            listener.onAdFailed(adMessage);
        }
        // Reports even without a listener, using the failure message's code.
        AdLoadReporter.reportLoadedWithIndex(ADManager.getAPPContext(),posId,adMessage.getCode());
    }

    @Override
    public void onSplashViewReady(SplashView splashView) {
        if(listener != null){
            listener.onSplashViewReady(splashView);
        }
    }



}
