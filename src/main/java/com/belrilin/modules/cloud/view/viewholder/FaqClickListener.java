/*
 * Click listener for a row's help icon, created by bindItem only for status 2 rows. It forwards
 * the click, with the item captured at bind time, to the holder's onFaqClick.
 */
package com.belrilin.modules.cloud.view.viewholder;

import android.view.View;

import com.belrilin.modules.cloud.entity.GroupItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FaqClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final CloudGroupListViewHolder holder;
    private final GroupItemEntity group;

    FaqClickListener(CloudGroupListViewHolder holder, GroupItemEntity group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        // A supported patch replaces the forward.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 1968, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.holder.onFaqClick(this.group, view);
    }
}
