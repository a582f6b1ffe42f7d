/*
 * Long-click handler that returns either a Robust patch's answer or the result of
 * ShareMiniFragment's _lambda$setDataView$0$ShareMiniFragment for the pressed view.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ShareMiniLongClickListener implements View.OnLongClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ShareMiniFragment fragment;

    ShareMiniLongClickListener(ShareMiniFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // boolean.class as the return type lets the patch's result be read back below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8897, new Class[]{View.class},
                boolean.class);
        // The returned boolean becomes the onLongClick result, where true tells Android the long
        // click was consumed.
        return result.isSupported ? ((Boolean) result.result).booleanValue()
                : fragment._lambda$setDataView$0$ShareMiniFragment(v);
    }
}
