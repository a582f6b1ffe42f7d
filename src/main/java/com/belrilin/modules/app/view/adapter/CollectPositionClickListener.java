/*
 * Passes a click to the adapter's onItemClick with the captured list item and its row position,
 * unlike CollectClickListener, which sends only the item to onSimilarClick.
 */
package com.belrilin.modules.app.view.adapter;

import android.view.View;

import com.belrilin.modules.app.entity.CollectListEntity;

public final class CollectPositionClickListener implements View.OnClickListener {
	
	private final CollectListAdapter adapter;
	private final CollectListEntity.ListBean item;
	private final int position;
	
	CollectPositionClickListener(CollectListAdapter adapter, CollectListEntity.ListBean item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.onItemClick(item, position, v);
	}
}
