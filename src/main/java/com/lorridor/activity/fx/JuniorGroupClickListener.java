/*
 * Stateless group-click listener shared through its single static instance; it forwards every
 * group click to the static JuniorListActivity.consumeGroupClick and returns that answer, which
 * ExpandableListView takes as whether the click was handled.
 */
package com.lorridor.activity.fx;

import android.view.View;
import android.widget.ExpandableListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class JuniorGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Created once when the class loads, and the private constructor keeps it the only instance;
     * it holds no per-activity state, so any list can reuse it.
     */
    static final ExpandableListView.OnGroupClickListener instance = new JuniorGroupClickListener();

    private JuniorGroupClickListener() {
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, view, new Integer(groupPosition), new Long(id)}, this, quickRedirect, false, 7447, new Class[]{ExpandableListView.class, View.class, Integer.TYPE, Long.TYPE}, Boolean.TYPE);
        return result.isSupported ? (Boolean) result.result : JuniorListActivity.consumeGroupClick(parent, view, groupPosition, id);
    }
}
