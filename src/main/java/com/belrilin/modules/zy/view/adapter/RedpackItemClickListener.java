/*
 * Click listener tied to one red packet entry; on a click it calls the adapter's onUseRedpackClick
 * with that entry and the clicked view.
 */
package com.belrilin.modules.zy.view.adapter;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RedpackItemClickListener implements View.OnClickListener {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ZyAllRedpackAdapter adapter;
    private final ZyRedItemEntity item;

    RedpackItemClickListener(ZyAllRedpackAdapter adapter, ZyRedItemEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A patch that reports the call as supported takes it over, and the adapter is then not
        // called.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4647,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onUseRedpackClick(item, view);
    }
}
