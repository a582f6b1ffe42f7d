/*
 * Focus listener that forwards each focus change, with its view and flag, to
 * ApplyAgainActivity.onRealNameFocusChange.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ApplyAgainSecondFocusForwarder
        implements android.view.View.OnFocusChangeListener {
    public static ChangeQuickRedirect patchRedirect;

    private final ApplyAgainActivity activity;

    ApplyAgainSecondFocusForwarder(ApplyAgainActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        // The flag goes to PatchProxy as a Byte, 1 when focused and 0 when not; a redirect
        // reporting support ends the call before the activity sees it.
        if(PatchProxy.proxy(new Object[]{ view, new Byte(hasFocus ? (byte) 1 : (byte) 0) }, this, patchRedirect, false, 7322, new Class[]{  View.class,boolean.class  }, Void.TYPE).isSupported) return;
        activity.onRealNameFocusChange(view, hasFocus);
    }
}
