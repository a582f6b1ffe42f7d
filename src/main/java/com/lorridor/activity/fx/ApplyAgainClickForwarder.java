/*
 * Click listener that passes each click, with its view, to ApplyAgainActivity.onSubmitClick. When
 * the static patchRedirect holds a ChangeQuickRedirect that reports this method supported,
 * PatchProxy runs that instead and the activity is not called.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyAgainClickForwarder
        implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final ApplyAgainActivity activity;

    ApplyAgainClickForwarder(ApplyAgainActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onClick(android.view.View view) {
        if(PatchProxy.proxy(new Object[]{ view }, this, patchRedirect, false, 7318, new Class[]{  View.class  }, Void.TYPE).isSupported) return;
        activity.onSubmitClick(view);
    }
}
