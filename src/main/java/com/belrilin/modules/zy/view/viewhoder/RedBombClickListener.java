/*
 * Routes a click to the static ZyRedBomViewHolder.openHistory with the clicked view and the
 * Context kept from construction. A patch reached through PatchProxy handles the click instead
 * when it reports itself supported.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RedBombClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private final Context context;


	RedBombClickListener(Context context) {
		this.context = context;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4905, new Class[]{View.class}, Void.TYPE).isSupported) {
			ZyRedBomViewHolder.openHistory(this.context, view);
		}
	}
}
