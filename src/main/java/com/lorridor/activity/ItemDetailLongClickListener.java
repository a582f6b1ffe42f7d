/*
 * Long-press listener that has ItemDetailActivity.copyTitle act on the ItemInfo captured at
 * construction, and returns that method's answer as whether the long press was consumed.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.ItemInfo;

public final class ItemDetailLongClickListener implements View.OnLongClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;
    /**
     * Fixed at construction, so a long press always acts on this item rather than one looked up at
     * press time.
     */
    private final ItemInfo itemInfo;

    ItemDetailLongClickListener(ItemDetailActivity act, ItemInfo item) {
        this.activity = act;
        this.itemInfo = item;
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 6503, new Class[]{View.class}, Boolean.TYPE);

        if (!proxyResult.isSupported)
            return activity.copyTitle(itemInfo, v);
        else
            return (boolean) proxyResult.result;
    }
}
