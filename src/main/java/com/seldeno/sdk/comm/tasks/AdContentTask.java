/*
 * Runnable that calls getAdContent on an IAD held through a SoftReference; if memory pressure
 * cleared the reference, run() does nothing.
 */
package com.seldeno.sdk.comm.tasks;

import com.seldeno.sdk.comm.pi.IAD;

import java.lang.ref.SoftReference;

public class AdContentTask<T extends IAD> implements Runnable {

    public SoftReference<T> layoutRef;

    public AdContentTask(T layout) {
        layoutRef = new SoftReference<>(layout);
    }

    @Override
    public void run() {
        IAD iAD = layoutRef.get();
        if (null != iAD) {
            iAD.getAdContent();
        }
    }

}
