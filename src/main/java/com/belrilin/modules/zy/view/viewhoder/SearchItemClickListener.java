/*
 * Stateless click listener that sends every click, with its view, to the static
 * ZySearchItemViewHolder.ignoreClick, unless a patch handles it first through PatchProxy.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchItemClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * One shared instance, since the constructor is private and the listener holds no per-item
	 * state.
	 */
	static final View.OnClickListener INSTANCE = new SearchItemClickListener();


	private SearchItemClickListener() {
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4913, new Class[]{View.class}, Void.TYPE).isSupported) {
			ZySearchItemViewHolder.ignoreClick(view);
		}
	}
}
