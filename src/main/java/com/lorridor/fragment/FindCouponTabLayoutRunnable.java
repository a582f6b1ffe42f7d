/*
 * Defers work on FindCouponFragment's tab layout. The position is captured at construction and
 * passed to _lambda$initTabLayout$1$FindCouponFragment when run is called.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FindCouponTabLayoutRunnable implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    private final FindCouponFragment fragment;
    /**
     * The value is read when run executes, not when the runnable is created; it cannot change in
     * between because the field is final.
     */
    private final int position;

    FindCouponTabLayoutRunnable(FindCouponFragment findCouponFragment, int position) {
        this.fragment = findCouponFragment;
        this.position = position;
    }

    @Override
    public void run() {
        // The proxy receives an empty argument array, so the position is never exposed to
        // PatchProxy.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8622, new Class[0], Void.TYPE).isSupported) {
            this.fragment._lambda$initTabLayout$1$FindCouponFragment(this.position);
        }
    }
}
