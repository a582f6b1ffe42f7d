/*
 * Forwards a click on a record row to RecordItemViewHolder.onRecordClick with the record and
 * Bundle captured at construction.
 */
package com.lorridor.viewholder;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.WinReocordItemBean;

/**
 * 开奖记录条目的点击事件
 */
public final class RecordItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final RecordItemViewHolder viewHolder;
    private final WinReocordItemBean item;
    /**
     * The same Bundle object goes to onRecordClick on every click, so any entries the holder adds
     * stay visible to later clicks of this listener.
     */
    private final Bundle bundle;

    RecordItemClickListener(final RecordItemViewHolder viewHolder, final WinReocordItemBean item, final Bundle bundle) {
        this.viewHolder = viewHolder;
        this.item = item;
        this.bundle = bundle;
    }


    @Override
    public void onClick(View v) {
        // If a Robust patch handles the call, the proxy reports isSupported and the record click
        // is skipped.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11085, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onRecordClick(this.item, this.bundle, v);
    }
}
