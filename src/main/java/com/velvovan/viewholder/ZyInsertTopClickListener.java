/*
 * Binds one InsertItemBean to a ZyInsertTopViewHolder, so that a click calls the holder's
 * openCategoryOnClick with that bean and the clicked view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.velvovan.bean.InsertItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyInsertTopClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
private final ZyInsertTopViewHolder owner;
private final InsertItemBean item;
    ZyInsertTopClickListener(ZyInsertTopViewHolder owner, InsertItemBean item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick( View view) {
        // Skipped when PatchProxy reports the call as supported.
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5991,new Class[]{View.class},Void.TYPE).isSupported) {
            owner.openCategoryOnClick(item, view);
        }
    }
}
