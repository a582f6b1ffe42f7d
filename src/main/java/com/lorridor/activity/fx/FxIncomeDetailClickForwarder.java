/*
 * Click listener that passes each click to FxIncomeDetailActivty.showConceptDialog with the
 * clicked view. If the static patchRedirect holds a ChangeQuickRedirect reporting this method
 * supported, PatchProxy handles the click and the dialog method is not called.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FxIncomeDetailClickForwarder
        implements android.view.View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final FxIncomeDetailActivty activity;

    FxIncomeDetailClickForwarder(FxIncomeDetailActivty targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onClick(android.view.View view) {
        if(PatchProxy.proxy(new Object[]{ view }, this, patchRedirect, false, 7423, new Class[]{  View.class  }, Void.TYPE).isSupported) return;
        activity.showConceptDialog(view);
    }
}
