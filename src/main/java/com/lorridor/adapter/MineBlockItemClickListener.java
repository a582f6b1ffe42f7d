/*
 * Click handler that remembers an item and its position when it is built and passes both, with the
 * clicked view, to MineBlockItemAdapter.onItemClick. Because the position is captured at
 * construction, a later change to the list does not update it.
 */
package com.lorridor.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.MineBlockItemBean;

public final class MineBlockItemClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect patchRedirect;
	private final MineBlockItemAdapter adapter;
	private final MineBlockItemBean item;
	private final int position;

	MineBlockItemClickListener(MineBlockItemAdapter adapter, MineBlockItemBean item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	public void onClick(View v) {
		if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7763, new Class[]{View.class}, Void.TYPE).isSupported) {
			adapter.onItemClick(this.item, this.position, v);
		}
	}
}
