/*
 * TabHost content factory that, for each tab tag, returns the view built by
 * MainActivity.createPlaceholderView, so tabs can be set up before their real content exists.
 */
package com.lorridor.activity;

import android.view.View;
import android.widget.TabHost;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class MainTabContentFactory implements TabHost.TabContentFactory {
    public static ChangeQuickRedirect patchRedirect;
    private final MainActivity activity;

    MainTabContentFactory(MainActivity act) {
        this.activity = act;
    }

    @Override
    public View createTabContent(String tag) {
        // Unlike the void callbacks, this check declares View.class as the return type, so a patch
        // can supply the view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, patchRedirect, false, 6607, new Class[]{String.class}, View.class);

        if (!proxyResult.isSupported) {
            return activity.createPlaceholderView(tag);
        } else {
            // A patch result is cast to View; the tab host receives whatever the patch produced.
            return (View) proxyResult.result;
        }
    }
}
