/*
 * Routes a view click to the adapter's onSimilarClick with the list item bound at construction, so
 * each listener instance serves one row's item.
 */
package com.belrilin.modules.app.view.adapter;

import android.view.View;

import com.belrilin.modules.app.entity.CollectListEntity;

public final class CollectClickListener implements View.OnClickListener {
	
	private final CollectListAdapter adapter;
	private final CollectListEntity.ListBean item;
	
	CollectClickListener(CollectListAdapter adapter, CollectListEntity.ListBean item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		adapter.onSimilarClick(item, v);
	}
}
