/*
 * Click listener that keeps the row position from bind time and forwards each click to
 * SortItemAdapter.onItemClick.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.view.View;

public final class SortItemClickListener implements
        View.OnClickListener {

    private final int position;
    private final SortItemAdapter adapter;


    SortItemClickListener(SortItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);
    }
}
