/*
 * Adapts ExpandAdapter's group-toggle event to FxTeamListFragment.handleGroupExpand and returns
 * that method's boolean as the listener's answer. An installed patch can answer first through
 * PatchProxy, and the fragment is then not called.
 */
package com.lorridor.fragment.fx;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.adapter.ExpandAdapter;

public final class FxTeamExpandListener implements ExpandAdapter.OnExpanListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final FxTeamListFragment fragment;

    FxTeamExpandListener(FxTeamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupToggle(int groupPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 9073, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            // A patch's answer arrives as an Object, so it is cast to Boolean and unboxed before
            // it is returned.
            return ((Boolean) result.result).booleanValue();
        }
        return fragment.handleGroupExpand(groupPosition);
    }
}
