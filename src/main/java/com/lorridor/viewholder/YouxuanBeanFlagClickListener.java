/*
 * Forwards a click to YouxuanViewHolder.onShareClick with two booleans and a YouxuanBean captured
 * at construction, in the order first flag, bean, second flag.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.YouxuanBean;

public final class YouxuanBeanFlagClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final YouxuanViewHolder viewHolder;
    /**
     * The flags are only passed through here, and their meaning is decided by onShareClick;
     * swapping the two boolean constructor arguments would swap them there without any error.
     */
    private final boolean firstFlag;
    private final YouxuanBean bean;
    private final boolean secondFlag;

    YouxuanBeanFlagClickListener(
            final YouxuanViewHolder viewHolder,
            boolean firstFlag,
            final YouxuanBean bean,
            boolean secondFlag) {
        this.viewHolder = viewHolder;
        this.firstFlag = firstFlag;
        this.bean = bean;
        this.secondFlag = secondFlag;
    }

    @Override
    public void onClick(View view) {
        // If a Robust patch handles onClick, isSupported is true and onShareClick is not called.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11139, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onShareClick(this.firstFlag, this.bean, this.secondFlag, view);
    }
}
