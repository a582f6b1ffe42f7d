/*
 * Click listener that pairs a click with the ItemInfo it was built for and passes both to
 * TmNormalWebViewActivity.onItemClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ItemInfo;

public final class TmNormalWebViewItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirectPatch;
    private final TmNormalWebViewActivity activity;
    /**
     * Fixed per listener, so each view's clicks report the item it was created with.
     */
    private final ItemInfo itemInfo;

    TmNormalWebViewItemClickListener(TmNormalWebViewActivity activity, ItemInfo itemInfo) {
        this.activity = activity;
        this.itemInfo = itemInfo;
    }

    @Override
    public void onClick(View view) {
        // The item comes before the view in the forwarded call; PatchProxy receives only the view.
        if (!PatchProxy.proxy(new Object[]{view}, this, redirectPatch, false, 6981, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onItemClick(itemInfo, view);
        }
    }
}
