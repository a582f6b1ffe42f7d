/*
 * Runnable that calls _lambda$bindHotView$1$IndexTopView on the IndexTopView captured at
 * construction, unless PatchProxy handles the call first.
 */
package com.belrilin.modules.zy.view.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexHotViewRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexTopView indexTopView;

    IndexHotViewRunnable(IndexTopView indexTopView) {
        this.indexTopView = indexTopView;
    }

    @Override
    public void run() {
        // run takes no arguments, so the argument and type arrays passed to PatchProxy are empty.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4857, new Class[0], Void.TYPE).isSupported) {
            indexTopView._lambda$bindHotView$1$IndexTopView();
        }
    }
}
