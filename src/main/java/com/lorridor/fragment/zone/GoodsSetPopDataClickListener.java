/*
 * Click listener that passes the tapped view to GoodsFragment.onPopMenuClick, so the fragment
 * decides what the tap opens.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GoodsSetPopDataClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final GoodsFragment fragment;

    GoodsSetPopDataClickListener(GoodsFragment goodsFragment) {
        this.fragment = goodsFragment;
    }

    @Override
    public void onClick(View v) {
        // When a Robust patch handles onClick, onPopMenuClick is not called.
        if (!PatchProxy.proxy(new Object[]{v}, this, redirectTarget, false, 9303, new Class[]{View.class}, Void.TYPE).isSupported) {
            fragment.onPopMenuClick(v);
        }
    }
}
