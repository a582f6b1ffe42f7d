/*
 * Click listener that forwards each click, with its view, to CashResultActivity.onCloseClick,
 * unless the ChangeQuickRedirect in the static patchRedirect reports this method supported and
 * PatchProxy handles it instead.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CashResultClickForwarder
        implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final CashResultActivity activity;

    CashResultClickForwarder(CashResultActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onClick(android.view.View view) {
        if(PatchProxy.proxy(new Object[]{ view }, this, patchRedirect, false, 7390, new Class[]{  View.class  }, Void.TYPE).isSupported) return;
        activity.onCloseClick(view);
    }
}
