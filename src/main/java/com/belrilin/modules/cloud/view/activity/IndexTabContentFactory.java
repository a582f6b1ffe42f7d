/*
 * Supplies TabHost tab content by asking the captured IndexActivity to build a placeholder view
 * for the requested tag. When a Robust patch supports this call, it returns the view instead.
 */
package com.belrilin.modules.cloud.view.activity;

import android.view.View;
import android.widget.TabHost;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class IndexTabContentFactory implements TabHost.TabContentFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexActivity activity;
    IndexTabContentFactory(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createTabContent(String tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 1841, new Class[]{String.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return activity.createPlaceholderView(tag);
    }
}
