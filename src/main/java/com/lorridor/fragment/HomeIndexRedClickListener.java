/*
 * Passes a click to HomeIndexFragment together with the Double11Info that was supplied when the
 * listener was built, by calling _lambda$dealRed$14$HomeIndexFragment.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.Double11Info;

public final class HomeIndexRedClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;
    /**
     * Held for the life of the listener and handed to the fragment on every click, so later
     * changes to the fragment's own data do not reach it.
     */
    private final Double11Info double11Info;

    HomeIndexRedClickListener(HomeIndexFragment homeIndexFragment, Double11Info double11Info) {
        this.fragment = homeIndexFragment;
        this.double11Info = double11Info;
    }

    @Override
    public void onClick(View view) {
        // Only the View is proxied. The fragment method runs when PatchProxy reports no supported
        // patch.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8747, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$dealRed$14$HomeIndexFragment(this.double11Info, view);
        }
    }
}
