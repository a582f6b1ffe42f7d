/*
 * On click, calls YouxuanViewHolder.playVideo with the YouxuanBean captured at construction and
 * the clicked view.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.YouxuanBean;

public final class YouxuanBeanClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final YouxuanViewHolder viewHolder;
    private final YouxuanBean bean;

    YouxuanBeanClickListener(YouxuanViewHolder viewHolder, YouxuanBean bean) {
        this.viewHolder = viewHolder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A Robust patch that handles onClick reports isSupported, and playVideo is then skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11137, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.playVideo(this.bean, view);
    }
}
