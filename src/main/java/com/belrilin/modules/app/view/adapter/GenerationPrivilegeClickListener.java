/*
 * Forwards a click to GenerationPrivilegeAdapter.onPrivilegeClick with the privilege list item
 * captured when the listener was constructed, leaving all handling to the adapter.
 */
package com.belrilin.modules.app.view.adapter;

import android.view.View;

import com.belrilin.modules.app.entity.GenerationPrivilegeEntity;

public final class GenerationPrivilegeClickListener implements View.OnClickListener {

	private final GenerationPrivilegeAdapter adapter;
	private final GenerationPrivilegeEntity.ListBean item;
	
	GenerationPrivilegeClickListener(GenerationPrivilegeAdapter adapter,
									 GenerationPrivilegeEntity.ListBean item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		adapter.onPrivilegeClick(item, v);
	}
}
