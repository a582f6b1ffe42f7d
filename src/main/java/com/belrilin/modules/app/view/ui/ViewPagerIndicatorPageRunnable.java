/*
 * Runnable that, when run, moves a ViewPagerIndicator to a stored page position. It passes the
 * smooth flag chosen at construction straight through to updateIndicator.
 */
package com.belrilin.modules.app.view.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ViewPagerIndicatorPageRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ViewPagerIndicator indicator;
    private final int position;
    private final boolean smooth;

    ViewPagerIndicatorPageRunnable(ViewPagerIndicator indicator, int position, boolean smooth) {
        this.indicator = indicator;
        this.position = position;
        this.smooth = smooth;
    }

    @Override
    public void run() {
    // The empty argument and type arrays match run's empty parameter list in the Robust dispatch.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1474, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    this.indicator.updateIndicator(this.position, this.smooth);
  }
}
