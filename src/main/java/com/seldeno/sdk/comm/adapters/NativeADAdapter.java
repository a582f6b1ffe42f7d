/*
 * Drives a native ad for one layout. handle() posts a NativeAdLoader to the activity's UI thread,
 * and the native view reports back through the IAdListener callbacks. Receive, click and present
 * each record success on the base adapter before anything else. Close informs the app and then
 * marks the layout closed. A failed request is forwarded as a fixed no-ad message, and in the same
 * step the layout rotates via rotateThreadedPri(0). All callbacks do nothing when the layout
 * reference returns null.
 */
package com.seldeno.sdk.comm.adapters;

import android.app.Activity;

import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.pi.IAdListenerManager;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.view.BaseAdView;
import com.seldeno.sdk.comm.view.NativeView;

import unnamed.AdapterLoader;

public class NativeADAdapter extends AdNetworkAdapter implements IAdListener {

    /**
     * Native view owned here; clean() closes and clears it.
     */
    public NativeView nativeAD = null;
    /**
     * App listener cached by checkAdListener after the first non-null lookup.
     */
    public IAdListener iAdListener = null;

    @Override
    public int networkType() {
        return 6003;
    }

    @Override
    public void clean() {
        if (null != nativeAD) {
            nativeAD.close();
            nativeAD = null;
        }
    }

    @Override
    public void initAdapter(BaseAdView adsLayout, Ration ration) {
    }

    @Override
    public void handle() {
        LogUtil.d("Into native logic");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            Activity activity = layout.activityReference.get();
            if (null != activity) {
                // The loader runs on the UI thread of the layout's activity, and is skipped if
                // that activity reference returns null.
                activity.runOnUiThread(new NativeAdLoader(this, activity, layout));
            }
        }
    }

    /**
     * Calls the base load only when NativeView can be found at runtime. Otherwise it only logs.
     */
    @Override
    public void load(AdapterLoader loader) {
           try {
               // Only verifies the class resolves; the Class object is dropped.
               Class.forName("com.seldeno.sdk.comm.view.NativeView");
               super.load(loader);
           } catch (ClassNotFoundException e) {
               LogUtil.e("NativeADAdapter load failed e = " + e.toString());
           }
        }

    @Override
    public void onADReceive() {
        BaseAdView layout = adsLayoutReference.get();

        if(null != layout) {
            // Success is recorded on receipt, before the app listener is called.
            super.onSuccessed(layout, ration);

            if (checkAdListener(layout)) {
                iAdListener.onADReceive();
            }
        }

    }

    @Override
    public void onADClicked() {
        LogUtil.d("onADClicked");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            // A click also records success, then reports the click, then tells the app.
            onSuccessed(layout, ration);
            layout.reportClick();
            if (checkAdListener(layout)) {
                iAdListener.onADClicked();
            }
        }
    }

    @Override
    public void onADPresent() {
        LogUtil.d("onADPresent");
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            // Success, impression report and app callback, in that order.
            onSuccessed(layout, ration);

            layout.reportImpression();

            if (checkAdListener(layout)) {
                iAdListener.onADPresent();
            }

        }
    }

    @Override
    public void onADDismissed() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClose() {
        BaseAdView layout = adsLayoutReference.get();
        if (null != layout) {
            // The close callback and log need a listener, but setClosed(true) runs either way.
            if (checkAdListener(layout)) {
                LogUtil.d("onADClosed");
                iAdListener.onADClose();
            }
            layout.setClosed(true);
        }
    }

    @Override
    public void onNoAD(AdMessage adMessage) {
        LogUtil.d("request ads from other failed");
        BaseAdView layout = adsLayoutReference.get();

        if (null != layout) {
            if (checkAdListener(layout)) {
                // The app gets a new message with code 10000 and "onNoAd", not the incoming
                // adMessage.
                iAdListener.onNoAD(new AdMessage(10000, "onNoAd"));
                // Rotation sits inside the listener check, so with no app listener the layout is
                // not rotated.
                layout.rotateThreadedPri(0);
            }
        }
    }

    /**
     * True when a listener is cached or the IAdListenerManager config manager returns one; a null
     * result is retried on each call.
     */
    private boolean checkAdListener(BaseAdView adsLayout) {
        if (null == iAdListener) {
            iAdListener = ((IAdListenerManager) adsLayout.adsConfigManager).getAdListener();
            if (null == iAdListener) {
                return false;
            }
        }
        return true;
    }
}
