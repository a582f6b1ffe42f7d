/*
 * Focus listener that forwards every focus change, view and flag unchanged, to
 * ApplyAgainActivity.onAccountFocusChange.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyAgainFocusForwarder
        implements android.view.View.OnFocusChangeListener {
    public static ChangeQuickRedirect patchRedirect;

    private final ApplyAgainActivity activity;

    ApplyAgainFocusForwarder(ApplyAgainActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        // PatchProxy gets the flag boxed as a Byte, 1 for focus and 0 otherwise, with boolean
        // declared as its type; a redirect reporting support ends the call here.
        if(PatchProxy.proxy(new Object[]{ view, new Byte(hasFocus ? (byte) 1 : (byte) 0) }, this, patchRedirect, false, 7321, new Class[]{  View.class,boolean.class  }, Void.TYPE).isSupported) return;
        activity.onAccountFocusChange(view, hasFocus);
    }
}
