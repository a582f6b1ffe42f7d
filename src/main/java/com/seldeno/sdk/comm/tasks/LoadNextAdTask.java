/*
 * TimerTask that calls loadNextAd on an IAD kept through a SoftReference; when the reference has
 * been cleared, the tick does nothing.
 */
package com.seldeno.sdk.comm.tasks;

import com.seldeno.sdk.comm.pi.IAD;

import java.lang.ref.SoftReference;
import java.util.TimerTask;

public class LoadNextAdTask<T extends IAD> extends TimerTask {

    public SoftReference<T> layoutRef;

    public LoadNextAdTask(T layout) {
        layoutRef = new SoftReference<>(layout);
    }

    @Override
    public void run() {
        IAD iAD = layoutRef.get();
        if (null != iAD) {
            iAD.loadNextAd();
        }
    }

}
