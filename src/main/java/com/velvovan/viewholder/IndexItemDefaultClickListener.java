/*
 * Click listener with no state whose single shared instance forwards every tap to the static
 * IndexItemViewHolder.onPlaceholderClick.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexItemDefaultClickListener implements View.OnClickListener {
    /**
     * This is the only instance, given the private constructor, and it can be shared across views
     * because it keeps no state.
     */
    static final View.OnClickListener INSTANCE = new IndexItemDefaultClickListener();
    public static ChangeQuickRedirect changeQuickRedirect;

    private IndexItemDefaultClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5947, new Class[]{View.class}, Void.TYPE).isSupported) {
            IndexItemViewHolder.onPlaceholderClick(view);
        }

    }
}
