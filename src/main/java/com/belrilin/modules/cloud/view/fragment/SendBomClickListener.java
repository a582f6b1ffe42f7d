/*
 * Click listener that captures a SendFragment and one SendInfoEntity at construction. On each
 * click it hands that entity and the clicked view to the fragment's handler, unless PatchProxy
 * reports the call as handled.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.view.View;

import com.belrilin.modules.cloud.entity.SendInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SendBomClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final SendFragment fragment;
    /**
     * Fixed when the listener is built, so every click reports this same entity.
     */
    private final SendInfoEntity sendInfo;

    SendBomClickListener(SendFragment fragment, SendInfoEntity sendInfoEntity) {
        this.fragment = fragment;
        this.sendInfo = sendInfoEntity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 1922, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$setBomView$1$SendFragment(this.sendInfo, view);
        }
    }
}
