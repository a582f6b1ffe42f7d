/*
 * Long-press listener for a group row. It captures the deletable flag and the item from bindItem
 * and hands them to the holder's static onGroupLongClick.
 */
package com.belrilin.modules.cloud.view.viewholder;

import android.view.View;

import com.belrilin.modules.cloud.entity.GroupItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class GroupLongClickListener implements View.OnLongClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final boolean deletable;
    private final GroupItemEntity group;

    GroupLongClickListener(boolean deletable, GroupItemEntity group) {
        this.deletable = deletable;
        this.group = group;
    }

    @Override
    public boolean onLongClick(View view) {
        // When a patch handles the call, its boolean result is returned. Otherwise the delegate's
        // result, which is always true, marks the press as consumed.
        PatchProxyResult ret = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 1967, new Class[]{View.class}, boolean.class);
        return ret.isSupported ? ((Boolean) ret.result).booleanValue() :CloudGroupListViewHolder.onGroupLongClick(this.deletable, this.group, view);
    }
}
