/*
 * Click listener that keeps one day or month history entity and its row holder from construction,
 * and passes each click to that holder's onDetailClick along with the clicked view. If a Robust
 * patch registered in patchRedirect reports the call as supported, the patch handles it and the
 * holder is not called.
 */
package com.belrilin.modules.fx.view.adapter;

import android.view.View;

import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DayMonthItemClickListener implements android.view.View.OnClickListener {
    private final DayMonthOverViewHistoryItemEntity entity;
    private final com.belrilin.modules.fx.view.adapter.DayMonthHistoryAdapter.ItemViewHolder holder;

    public static ChangeQuickRedirect patchRedirect;

    DayMonthItemClickListener(DayMonthHistoryAdapter.ItemViewHolder holder, DayMonthOverViewHistoryItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3801, new Class[]{View.class}, Void.TYPE).isSupported) {
            holder.onDetailClick(entity, view);
        }
    }
}
