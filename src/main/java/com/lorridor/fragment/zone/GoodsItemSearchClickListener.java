/*
 * Click listener that jumps the GoodsItemSearchFragment list back to its first item.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GoodsItemSearchClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect redirectTarget;
    private final GoodsItemSearchFragment fragment;

    GoodsItemSearchClickListener(GoodsItemSearchFragment goodsItemSearchFragment) {
        this.fragment = goodsItemSearchFragment;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9351, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Reads the fragment's recyclerView field directly, so that field must be set before a
            // click arrives; position 0 is the first adapter item.
            fragment.recyclerView.scrollToPosition(0);
        }
    }
}
