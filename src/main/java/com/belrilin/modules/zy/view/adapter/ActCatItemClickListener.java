/*
 * Click listener that remembers one activity-category item and its view holder, and on a click
 * hands both the item and the clicked view to that holder's onItemClick.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ActCatItemClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ActCatAdapter.ItemViewHolder holder;
    private final ActCatListEntity.ActItemEntity item;

    ActCatItemClickListener(ActCatAdapter.ItemViewHolder holder, ActCatListEntity.ActItemEntity item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // If the patch proxy reports that an installed patch handled the call, the forwarding
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4627,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        holder.onItemClick(item, view);
    }
}
