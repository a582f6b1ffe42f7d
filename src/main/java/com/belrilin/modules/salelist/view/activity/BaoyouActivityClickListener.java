/*
 * Passes a click on its view to the BaoyouActivity's onBackClick, holding that activity, given at
 * construction, for the listener's lifetime.
 */
package com.belrilin.modules.salelist.view.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BaoyouActivityClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirect;
    private final BaoyouActivity activity;

    BaoyouActivityClickListener(BaoyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When the static redirect handles this call, PatchProxy reports it supported and the
        // activity is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, redirect, false, 3952, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onBackClick(view);
        }
    }//onClick
}
