/*
 * Key listener that CopySearchDialog installs on itself. It passes each key event to the dialog's
 * onBackKey and returns that method's result, which decides whether the event counts as consumed.
 */
package com.lorridor.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class CopySearchKeyListener implements DialogInterface.OnKeyListener {
    public static ChangeQuickRedirect redirectPatch;
    private final CopySearchDialog dialog;

    CopySearchKeyListener(CopySearchDialog instance) {
            this.dialog = instance;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface,int keyCode, KeyEvent event) {
        // keyCode is boxed as an Integer to fit the argument array; a supported patch supplies the
        // boolean returned instead of the dialog's answer.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dialogInterface,new Integer(keyCode),event}, this, redirectPatch, false, 6791, new Class[]{DialogInterface.class,Integer.TYPE,KeyEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        } else {
            return dialog.onBackKey(dialogInterface,keyCode,event);
        }
    }
}
