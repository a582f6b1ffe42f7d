/*
 * Runnable that holds an ItemDetailResp and, when run, has ItemDetailActivity.renderItemDetail
 * draw it, so rendering can happen on whatever thread or queue runs this task.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.ItemDetailResp;

public final class ItemDetailUpdateTask implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;
    /**
     * Captured at construction, so the task renders exactly the response it was built with.
     */
    private final ItemDetailResp response;

    ItemDetailUpdateTask(ItemDetailActivity act, ItemDetailResp resp) {
        this.activity = act;
        this.response = resp;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6505, new Class[0], Void.TYPE).isSupported) {
            activity.renderItemDetail(response);
        }
    }
}
