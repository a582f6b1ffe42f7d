/*
 * Forwards a click to the WinOverviewViewHolder's onRecordClicked with the clicked view; only
 * package code can create it.
 */
package com.lorridor.viewholder;

import android.view.View;

public final class WinOverviewFirstClickListener implements View.OnClickListener {

    private final WinOverviewViewHolder viewHolder;

    WinOverviewFirstClickListener(WinOverviewViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        viewHolder.onRecordClicked(v);
    }
}
