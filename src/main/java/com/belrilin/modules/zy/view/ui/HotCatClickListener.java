/*
 * Click listener that passes a tap, along with the HotSaleTopCatEntity captured at construction,
 * to IndexTopView's _lambda$bindItemView$3$IndexTopView, unless PatchProxy reports the call as
 * handled.
 */
package com.belrilin.modules.zy.view.ui;

import android.view.View;

import com.belrilin.modules.zy.entity.HotSaleTopCatEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HotCatClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexTopView indexTopView;
    private final HotSaleTopCatEntity cat;

    /**
     * Package-private, so only this package creates it; both references are stored as given, with
     * no null check.
     */
    HotCatClickListener(IndexTopView indexTopView, HotSaleTopCatEntity cat) {
        this.indexTopView = indexTopView;
        this.cat = cat;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4859, new Class[]{View.class}, Void.TYPE).isSupported) {
            indexTopView._lambda$bindItemView$3$IndexTopView(cat, view);
        }
    }
}
