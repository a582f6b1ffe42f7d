/*
 * Runnable that calls rotateAd on a BaseAdView reached through a SoftReference, and does nothing
 * once that view has been collected.
 */
package com.seldeno.sdk.comm.tasks;

import com.seldeno.sdk.comm.view.BaseAdView;

import java.lang.ref.SoftReference;

public class RotateAdTask implements Runnable {

    public SoftReference<BaseAdView> layoutRef;

    public RotateAdTask(BaseAdView layout) {
        layoutRef = new SoftReference<BaseAdView>(layout);
    }

    @Override
    public void run() {
        BaseAdView layout = layoutRef.get();
        if (null != layout) {
            layout.rotateAd();
        }
    }

}
