/*
 * Expand listener for ExpandAdapter that forwards a group toggle to JuniorListActivity.toggleGroup
 * and returns its boolean, or returns the value an installed Robust patch supplies instead.
 */
package com.lorridor.activity.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.adapter.ExpandAdapter;

public final class JuniorExpandListener implements ExpandAdapter.OnExpanListener {
    public static ChangeQuickRedirect quickRedirect;
    private final JuniorListActivity activity;

    JuniorExpandListener(JuniorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupToggle(int groupPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, quickRedirect, false, 7448, new Class[]{Integer.TYPE}, Boolean.TYPE);
        // A supported patch result is cast to Boolean and then unboxed by the conditional, so a
        // patch must return a non-null Boolean.
        return result.isSupported ? (Boolean) result.result : this.activity.toggleGroup(groupPosition);
    }
}
