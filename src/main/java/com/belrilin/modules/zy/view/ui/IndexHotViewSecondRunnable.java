/*
 * Runnable that calls _lambda$bindHotView$2$IndexTopView on the IndexTopView captured at
 * construction, unless PatchProxy handles the call first.
 */
package com.belrilin.modules.zy.view.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexHotViewSecondRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexTopView indexTopView;

    IndexHotViewSecondRunnable(IndexTopView indexTopView) {
        this.indexTopView = indexTopView;
    }

    @Override
    public void run() {
        // The only difference from IndexHotViewRunnable is which IndexTopView method this calls.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4858, new Class[0], Void.TYPE).isSupported) {
            indexTopView._lambda$bindHotView$2$IndexTopView();
        }
    }
}
