/*
 * Click handler bound to one MineBlockBean that hands that block and the clicked view to the
 * owning MineBlockAdapter's onDetailClick; its package-private constructor keeps creation inside
 * the adapter package.
 */
package com.lorridor.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.MineBlockBean;

public final class MineBlockClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect patchRedirect;
	private final MineBlockAdapter adapter;
	private final MineBlockBean block;

	MineBlockClickListener(MineBlockAdapter adapter, MineBlockBean block) {
		this.adapter = adapter;
		this.block = block;
	}

	public void onClick(View v) {
		if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7759, new Class[]{View.class}, Void.TYPE).isSupported) {
			adapter.onDetailClick(this.block, v);
		}
	}
}
