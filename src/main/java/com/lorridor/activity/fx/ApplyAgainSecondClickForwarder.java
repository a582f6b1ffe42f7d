/*
 * Click listener that passes each click to ApplyAgainActivity.onClearRealNameClick. If
 * patchRedirect holds a ChangeQuickRedirect that reports this method supported, PatchProxy handles
 * the click and returns early, so the activity method is not called.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyAgainSecondClickForwarder
        implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final ApplyAgainActivity activity;

    ApplyAgainSecondClickForwarder(ApplyAgainActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onClick(android.view.View view) {
        if(PatchProxy.proxy(new Object[]{ view }, this, patchRedirect, false, 7319, new Class[]{  View.class  }, Void.TYPE).isSupported) return;
        activity.onClearRealNameClick(view);
    }
}
