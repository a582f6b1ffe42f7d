/*
 * Click listener that forwards each click, together with the clicked view, to the EmptyFrameLayout
 * it was built for, unless PatchProxy.proxy handles the call.
 */
package com.lorridor.ui.widget;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class EmptyClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final EmptyFrameLayout owner;

    /**
     * Package-private, so only classes in this package can create it.
     */
    EmptyClickListener(EmptyFrameLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 9988, new Class[]{View.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            owner._lambda$showEmpty$0$EmptyFrameLayout(view);
        }
    }
}
