/*
 * Click listener that sends each click on its view to SearchOrderActivity.onCleanClick and keeps
 * only the activity reference from its constructor; an installed Robust patch that supports the
 * call replaces it.
 */
package com.lorridor.activity.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchOrderCleanClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    private final SearchOrderActivity activity;

    SearchOrderCleanClickListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7500, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onCleanClick(view);
        }
    }
}
