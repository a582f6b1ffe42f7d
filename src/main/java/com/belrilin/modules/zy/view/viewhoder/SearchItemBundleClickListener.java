/*
 * On click, calls ZySearchItemViewHolder.openGoods on the holder with the Bundle captured at
 * construction and the clicked view. The field is final, so each click passes the same Bundle
 * object. A patch supported through PatchProxy replaces the call.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchItemBundleClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private final ZySearchItemViewHolder holder;
	private final Bundle bundle;


	SearchItemBundleClickListener(ZySearchItemViewHolder zySearchItemViewHolder, Bundle bundle) {
		this.holder = zySearchItemViewHolder;
		this.bundle = bundle;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4914, new Class[]{View.class}, Void.TYPE).isSupported) {
			this.holder.openGoods(this.bundle, view);
		}
	}
}
