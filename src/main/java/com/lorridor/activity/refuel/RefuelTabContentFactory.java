/*
 * Tab content factory that the tab host calls with a tab's tag; it returns the View built by
 * RefuleMainActivity.createTabContent, or the View that a supported Robust patch supplies.
 */
package com.lorridor.activity.refuel;

import android.view.View;
import android.widget.TabHost;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class RefuelTabContentFactory implements TabHost.TabContentFactory {
    public static ChangeQuickRedirect quickRedirect;
    private final RefuleMainActivity activity;

    RefuelTabContentFactory(RefuleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createTabContent(String tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, quickRedirect, false, 7514, new Class[]{String.class}, View.class);
        // The activity's method ignores the tag and builds a new empty View on each call.
        return result.isSupported ? (View) result.result : this.activity.createTabContent(tag);
    }
}
