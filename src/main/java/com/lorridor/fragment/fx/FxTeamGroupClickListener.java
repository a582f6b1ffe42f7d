/*
 * Group-click listener for an ExpandableListView that passes all four arguments to the static
 * FxTeamListFragment.handleGroupClick and returns its boolean. Under ExpandableListView's
 * contract, true means the click was consumed and the default expand or collapse is skipped. A
 * patch answering through PatchProxy takes precedence.
 */
package com.lorridor.fragment.fx;

import android.view.View;
import android.widget.ExpandableListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class FxTeamGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One shared instance, and the private constructor keeps callers on it; sharing works because
     * the listener keeps no per-list or per-fragment state.
     */
    static final ExpandableListView.OnGroupClickListener INSTANCE = new FxTeamGroupClickListener();

    private FxTeamGroupClickListener() { super(); }

    @Override
    public    boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{expandableListView, view, new Integer(groupPosition), new Long(l)}, this, changeQuickRedirect, false, 9072, new Class[]{ExpandableListView.class, View.class, Integer.TYPE, Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return FxTeamListFragment.handleGroupClick(expandableListView, view, groupPosition, l);
    }
}
