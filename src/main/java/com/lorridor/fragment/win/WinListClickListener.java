/*
 * Forwards clicks on the win list's tvWin view to onWinClick of the MyWInListFragment it was
 * created for.
 */
package com.lorridor.fragment.win;

import android.view.View;

public final class WinListClickListener implements View.OnClickListener {
    private final MyWInListFragment fragment;

    WinListClickListener(MyWInListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onWinClick(v);
    }

}
