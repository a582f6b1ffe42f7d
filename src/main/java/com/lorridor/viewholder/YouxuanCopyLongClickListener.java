/*
 * Forwards a long click to YouxuanViewHolder.onCopyLongClick with the bean captured at
 * construction, returning that method's result to tell Android whether the event was consumed.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.lorridor.network.bean.YouxuanBean;

public final class YouxuanCopyLongClickListener implements View.OnLongClickListener {

    private final YouxuanViewHolder viewHolder;
    private final YouxuanBean bean;

    YouxuanCopyLongClickListener(YouxuanViewHolder viewHolder, YouxuanBean bean) {
        this.viewHolder = viewHolder;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View v) {
        return viewHolder.onCopyLongClick(bean, v);
    }
}
