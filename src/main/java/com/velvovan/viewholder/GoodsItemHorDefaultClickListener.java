/*
 * Click listener with no state whose one shared instance sends every tap to the holder's static
 * ignoreClick.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class GoodsItemHorDefaultClickListener implements View.OnClickListener {
    /**
     * The private constructor together with this static field makes this the only instance, and
     * because it has no fields it can be set on many views.
     */
    static final View.OnClickListener INSTANCE = new GoodsItemHorDefaultClickListener();
    public static ChangeQuickRedirect changeQuickRedirect;

    private GoodsItemHorDefaultClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5927, new Class[]{View.class}, Void.TYPE).isSupported) {
            GoodsItemHorViewHodler.ignoreClick(view);
        }

    }
}
