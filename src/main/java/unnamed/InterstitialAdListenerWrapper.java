package unnamed;

import com.seldeno.sdk.ads.interstitial.InterstitialView;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.p.managers.ADManager;
import com.seldeno.sdk.comm.pi.IInterstitialViewAdListener;

/**
 * Forwards every callback to the wrapped listener, which may be null, and reports failure, show
 * and click events for posId.
 */
public class InterstitialAdListenerWrapper implements IInterstitialViewAdListener {
    public IInterstitialViewAdListener listener;
    public String posId;
    /**
     * 上一次点击的时间
     */
    public long lastClickTime = 0;

    public InterstitialAdListenerWrapper(String posId, IInterstitialViewAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Forwards a failure without reporting it, unlike onNoAD.
     */
    public void notifyNoAd(AdMessage msg) {
        if (listener != null) {
            listener.onNoAD(msg);
        }
    }

    @Override
    public void onNoAD(AdMessage msg) {
        if (listener != null) {
            listener.onNoAD(msg);
        }
        AdLoadReporter.reportLoadedWithIndex(ADManager.getAPPContext(), posId, msg.getCode());
    }

    @Override
    public void onInterstitialView(InterstitialView view) {
        if (listener != null) {
            listener.onInterstitialView(view);
        }
    }

    @Override
    public void onADPresent() {
        if (listener != null) {
            listener.onADPresent();
        }
        AdLoadReporter.reportLoadedByContext(ADManager.getAPPContext(), posId);
        AdLoadReporter.reportLoadedType1(ADManager.getAPPContext(), posId);
    }

    /**
     * 处理二次点击问题
     */
    @Override
    public void onADClicked() {
        long currClicktime = System.currentTimeMillis();
        if (currClicktime - lastClickTime > 300) {
            if (listener != null) {
                listener.onADClicked();
            }
            AdLoadReporter.reportLoadedSecondary(ADManager.getAPPContext(), posId);
            lastClickTime = currClicktime;
        }
    }

    @Override
    public void onADClose() {
        if (listener != null) {
            listener.onADClose();
        }
    }

    @Override
    public void onADDismissed() {
        if (listener != null) {
            listener.onADDismissed();
        }
    }

    @Override
    public void onADReceive() {
        if (listener != null) {
            listener.onADReceive();
        }
    }

    @Override
    public void onADLeftApplication() {
        if (listener != null) {
            listener.onADLeftApplication();
        }
    }
}
