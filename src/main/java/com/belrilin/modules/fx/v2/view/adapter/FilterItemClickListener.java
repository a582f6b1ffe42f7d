/*
 * Click listener that keeps one row's adapter, holder and bind-time position and forwards each
 * click to FilterItemAdapter.onItemClick, which picks the event to post.
 */
package com.belrilin.modules.fx.v2.view.adapter;

import android.view.View;

public final class FilterItemClickListener implements
        View.OnClickListener {

    private final int position;
    private final FilterItemAdapter adapter;
    private final FilterItemAdapter.ItemViewHolder holder;


    FilterItemClickListener(FilterItemAdapter adapter, FilterItemAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(holder, position, v);
    }
}
