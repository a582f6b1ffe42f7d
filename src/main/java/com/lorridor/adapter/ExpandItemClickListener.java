/*
 * Forwards a click on a group row's arrow to the owning ExpandAdapter, passing the row position,
 * the expanded flag and the group view holder captured at construction, plus the clicked view.
 */
package com.lorridor.adapter;

import android.view.View;

public final class ExpandItemClickListener implements View.OnClickListener {
    private final ExpandAdapter adapter;
    private final int position;
    private final boolean expanded;
    private final ExpandAdapter.ExpandGroupViewHolder item;

    ExpandItemClickListener(ExpandAdapter adapter, int position, boolean expanded, ExpandAdapter.ExpandGroupViewHolder item) {
        this.adapter = adapter;
        this.position = position;
        this.expanded = expanded;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.onArrowClicked(this.position, this.expanded, this.item, view);
    }
}
