/*
 * Forwards a click on the fold toggle to YouxuanViewHolder.toggleUnfold with the bean captured at
 * construction, so the bean's unfold flag flips.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.lorridor.network.bean.YouxuanBean;

public final class YouxuanUnfoldClickListener implements View.OnClickListener {

    private final YouxuanViewHolder viewHolder;
    private final YouxuanBean bean;

    YouxuanUnfoldClickListener(YouxuanViewHolder viewHolder, YouxuanBean bean) {
        this.viewHolder = viewHolder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        viewHolder.toggleUnfold(bean, v);
    }
}
