/*
 * Captures a ZyIndexRedViewHolder, a ZyRedBean and a selection flag when the listener is built,
 * and on click calls openActivityOnClick with the flag, the bean and the view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.velvovan.bean.ZyRedBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyIndexRedClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
private final ZyIndexRedViewHolder owner;
/**
 * Copied at construction, so a later change of selection reaches the holder only through a new
 * listener.
 */
private final boolean isSelected;
private final ZyRedBean red;
    ZyIndexRedClickListener(ZyIndexRedViewHolder owner, boolean isSelected, ZyRedBean red) {
        this.owner = owner;
        this.isSelected = isSelected;
        this.red = red;
    }

    @Override public void onClick( View view) {
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5988,new Class[]{View.class},Void.TYPE).isSupported) {
            owner.openActivityOnClick(isSelected, red, view);
        }
    }
}
