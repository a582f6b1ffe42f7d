/*
 * Network completion callback that passes the success flag and response object to the adapter's
 * onRemoveResult, along with the row position and tag fixed at construction.
 */
package com.belrilin.modules.app.view.adapter;

import com.lorridor.common.network.callback.NetworkCallback;

public final class CollectNetworkCallback implements NetworkCallback {
	
	private final CollectListAdapter adapter;
	private final int position;
	private final String tag;
	
	CollectNetworkCallback(CollectListAdapter adapter, int position, String tag) {
		this.adapter = adapter;
		this.position = position;
		this.tag = tag;
	}
	
	@Override
	public void onResponse(boolean success, Object res) {
		adapter.onRemoveResult(position, tag, success, res);
	}
}
