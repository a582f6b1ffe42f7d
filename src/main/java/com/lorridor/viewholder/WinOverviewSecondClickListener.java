/*
 * Forwards a click to the WinOverviewViewHolder's onMyWinClicked with the clicked view; only
 * package code can create it.
 */
package com.lorridor.viewholder;

import android.view.View;

public final class WinOverviewSecondClickListener implements View.OnClickListener {

    private final WinOverviewViewHolder viewHolder;

    WinOverviewSecondClickListener(WinOverviewViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        viewHolder.onMyWinClicked(v);
    }
}
