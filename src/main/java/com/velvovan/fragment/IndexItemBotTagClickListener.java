/*
 * Relays a click to IndexItemFragment's bot-tag handler, together with a tag string fixed when the
 * listener is created. One fragment method can therefore serve several views, each telling it
 * which tag was clicked. PatchProxy gets the first chance to take the click.
 */
package com.velvovan.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexItemBotTagClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexItemFragment indexItemFragment;
    /**
     * Captured once in the constructor and passed unchanged on every click.
     */
    private final String tag;

    IndexItemBotTagClickListener(IndexItemFragment indexItemFragment, String str) {
        this.indexItemFragment = indexItemFragment;
        this.tag = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5866, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.indexItemFragment._lambda$bindBotTagData$6$IndexItemFragment(this.tag, view);
    }
}
