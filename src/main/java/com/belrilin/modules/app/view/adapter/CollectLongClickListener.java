/*
 * Hands a long press to the adapter's onItemLongClick with the captured item and row position, and
 * returns the adapter's boolean, which tells Android whether the long press was consumed.
 */
package com.belrilin.modules.app.view.adapter;

import android.view.View;

import com.belrilin.modules.app.entity.CollectListEntity;

public final class CollectLongClickListener implements View.OnLongClickListener {
	
	private final CollectListAdapter adapter;
	private final CollectListEntity.ListBean item;
	private final int position;
	
	CollectLongClickListener(CollectListAdapter adapter, CollectListEntity.ListBean item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}
	
	@Override
	public boolean onLongClick(View v) {
		return adapter.onItemLongClick(item, position, v);
	}
}
