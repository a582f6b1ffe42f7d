/*
 * Click handler that forwards the clicked view unchanged to
 * MainSortBarView._lambda$new$2$MainSortBarView, unless PatchProxy reports that a patch handled
 * the click.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainSortBarItem2ClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept for the listener's lifetime. The constructor is package-private, so only code in this
     * package creates the listener.
     */
    private final MainSortBarView sortBar;

    MainSortBarItem2ClickListener(MainSortBarView sortBar) {
        this.sortBar = sortBar;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4992, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.sortBar._lambda$new$2$MainSortBarView(view);
        }
    }
}
