/*
 * One shared, stateless click listener, reachable only through the package-private
 * emptyClickListener field since the constructor is private; each click is passed to
 * CommonRecyclerView.onEmptyClick unless PatchProxy reports isSupported.
 */
package com.lorridor.uicomoponent.appcomponent;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class EmptyClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final View.OnClickListener emptyClickListener = new EmptyClickListener();

    private EmptyClickListener() {
    }

    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10510, new Class[]{View.class}, Void.TYPE).isSupported) {
            CommonRecyclerView.onEmptyClick(v);
        }
    }
}
