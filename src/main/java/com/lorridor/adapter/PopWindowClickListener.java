/*
 * Click handler that binds a row position to a RefulePopWindowAdapter and reports the click
 * through its notifyItemClick, passing the clicked view along; a Robust patch that reports itself
 * supported replaces the call.
 */
package com.lorridor.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PopWindowClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect patchRedirect;
	private final RefulePopWindowAdapter adapter;
	private final int position;

	PopWindowClickListener(RefulePopWindowAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7795, new Class[]{View.class}, Void.TYPE).isSupported) {
			adapter.notifyItemClick(this.position, v);
		}
	}
}
