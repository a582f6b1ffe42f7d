/*
 * Sends a click on a seven-return tag to IndexItemFragment's dealSevenTag handler, along with the
 * SevenReturnEntity bound at construction. Listeners built with different entities can thus share
 * one handler. PatchProxy is consulted first and can take over the click.
 */
package com.velvovan.fragment;

import android.view.View;

import com.belrilin.modules.zy.entity.SevenReturnEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexItemSevenTagClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed in the constructor, so the handler receives this entity whatever the fragment holds
     * when the click happens.
     */
    private final SevenReturnEntity entity;
    private final IndexItemFragment indexItemFragment;

    IndexItemSevenTagClickListener(IndexItemFragment indexItemFragment, SevenReturnEntity sevenReturnEntity) {
        this.indexItemFragment = indexItemFragment;
        this.entity = sevenReturnEntity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5867, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.indexItemFragment._lambda$dealSevenTag$7$IndexItemFragment(this.entity, view);
    }
}
