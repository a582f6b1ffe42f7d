/*
 * Adapts GoodProvincePopWindow item selection to MarktingFragment: the clicked row view and its
 * index go to onPopItemClick.
 */
package com.lorridor.fragment.zone;

import android.view.View;

import com.belrilin.ui.popupwindow.GoodProvincePopWindow;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MarktingProvincePopItemClickListener implements GoodProvincePopWindow.OnItemClickListener {

    public static ChangeQuickRedirect redirectTarget;
    private final MarktingFragment fragment;

    MarktingProvincePopItemClickListener(MarktingFragment marktingFragment) {
        this.fragment = marktingFragment;
    }

    @Override
    public void onItemClick(View view, int index) {
        // index is boxed as an Integer only for the patch proxy; the fragment receives the same
        // int the popup reported, and nothing is forwarded when a patch handles the call.
        if (!PatchProxy.proxy(new Object[]{view, new Integer(index)}, this, redirectTarget, false, 9376, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            fragment.onPopItemClick(view, index);
        }
    }
}
