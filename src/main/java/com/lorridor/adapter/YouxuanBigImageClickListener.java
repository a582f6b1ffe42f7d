/*
 * Click handler that keeps a row position fixed when it is built and, unless a Robust patch takes
 * over, forwards that position with the clicked view to YouxuanBigImageAdapter.onItemClick.
 */
package com.lorridor.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class YouxuanBigImageClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect patchRedirect;
	private final YouxuanBigImageAdapter adapter;
	private final int position;

	YouxuanBigImageClickListener(YouxuanBigImageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7847, new Class[]{View.class}, Void.TYPE).isSupported) {
			adapter.onItemClick(this.position, v);
		}
	}
}
