/*
 * Turns a click on a view into a call on the IndexFragment it was built with. onClick first hands
 * the view to PatchProxy, and it goes on only when the proxy reports no support. Only then does it
 * pass the clicked view to the fragment's initView click handler.
 */
package com.velvovan.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexInitClickListener implements View.OnClickListener {
    /**
     * Static, so every instance of this listener shares one redirect value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexFragment indexFragment;

    IndexInitClickListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5819, new Class[]{View.class}, Void.TYPE).isSupported) {
            // A supported result means the patch has handled the click, so the fragment handler is
            // skipped.
            return;
        }
        this.indexFragment._lambda$initView$0$IndexFragment(view);
    }
}
