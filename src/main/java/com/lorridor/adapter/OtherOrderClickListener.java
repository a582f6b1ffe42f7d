/*
 * Click handler holding only a row position; it calls the static OtherOrderAdapter.onOrderClick,
 * so no adapter instance is kept. The Robust patch check runs before that call.
 */
package com.lorridor.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OtherOrderClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect patchRedirect;
	private final int position;

	OtherOrderClickListener(int position) {
		this.position = position;
	}

	public void onClick(View v) {
		if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7782, new Class[]{View.class}, Void.TYPE).isSupported) {
			OtherOrderAdapter.onOrderClick(this.position,v);
		}
	}
}
