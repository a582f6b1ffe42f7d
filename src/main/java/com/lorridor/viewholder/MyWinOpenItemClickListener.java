package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.MyWInItemBean;

/**
 * 我的中奖页面获奖条目点击事件
 */
public final class MyWinOpenItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Clicks go to onOrderNoClick with the item captured at construction. Rebinding to another item
     * needs a new listener.
     */
    private final MyWinOpenViewHolder viewHolder;
    private final MyWInItemBean item;

    MyWinOpenItemClickListener(final MyWinOpenViewHolder viewHolder, final MyWInItemBean item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        // A supported Robust patch skips the forwarding call.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11050, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onOrderNoClick(this.item, view);
    }
}
