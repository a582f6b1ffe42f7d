/*
 * TimerTask that calls notifyRequestFailed on a BaseAdView2 when it fires, unless the
 * SoftReference to that view has been cleared.
 */
package com.seldeno.sdk.comm.tasks;

import com.seldeno.sdk.comm.view.BaseAdView2;

import java.lang.ref.SoftReference;
import java.util.TimerTask;

public class AdViewFinishTask extends TimerTask {
    public SoftReference<BaseAdView2> layoutRef;

    public AdViewFinishTask(BaseAdView2 layout) {
        layoutRef = new SoftReference< BaseAdView2>(layout);
    }

    @Override
    public void run() {
        BaseAdView2 layout = layoutRef.get();
        if (null != layout) {
            layout.notifyRequestFailed();
        }
    }
}
