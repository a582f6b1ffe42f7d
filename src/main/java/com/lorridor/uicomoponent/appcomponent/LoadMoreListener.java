/*
 * Adapts BaseAdapter's load-more callback to the CommonRecyclerView that created it: setAdapter
 * builds one per adapter, and each onLoadMore is forwarded to the owner's notifyLoadMore, which
 * calls the host's OnViewListener when one is set.
 */
package com.lorridor.uicomoponent.appcomponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

public final class LoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final CommonRecyclerView owner;

    LoadMoreListener(CommonRecyclerView owner2) {
        this.owner = owner2;
    }

    @Override // com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter.OnLoadMoreListener
    public void onLoadMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10509, new Class[0], Void.TYPE).isSupported) {
            this.owner.notifyLoadMore();
        }
    }
}
