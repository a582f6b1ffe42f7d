/*
 * Click listener holding a Bundle that sends taps to the holder's openBundleItem, whereas
 * IndexItemAltBundleClickListener calls openBundleActivity.
 */
package com.velvovan.viewholder;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexItemBundleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexItemViewHolder holder;
    private final Bundle bundle;

    IndexItemBundleClickListener(IndexItemViewHolder holder, Bundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        // Like the other listeners here, this call is guarded by the patch hook.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5950, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.openBundleItem(this.bundle, view);
        }

    }
}
