/*
 * Sends a click to MyWinOpenViewHolder.onLotteryUrlClick2 with the item and Bundle captured at
 * construction; all three references are final, so a listener stays tied to one item.
 */
package com.lorridor.viewholder;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.MyWInItemBean;

/**
 * 我的中奖页面获奖条目点击事件
 */
public final class MyWinOpenBundleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final MyWinOpenViewHolder viewHolder;
    private final MyWInItemBean item;
    /**
     * The same Bundle object is handed on for every click, so any change the holder makes to it is
     * seen by later clicks.
     */
    private final Bundle bundle;

    MyWinOpenBundleClickListener(final MyWinOpenViewHolder viewHolder, final MyWInItemBean item, final Bundle bundle) {
        this.viewHolder = viewHolder;
        this.item = item;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View v) {
        // When a patch redirect handles the call, the forward is skipped.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11048, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onLotteryUrlClick2(this.item, this.bundle, v);
    }
}
