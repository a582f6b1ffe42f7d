/*
 * Sends a click on an index item to ZyIndexItemViewHolder.openActivity with the IndexItemBean
 * bound at construction and the clicked view. PatchProxy is asked first, and a patch that reports
 * the call supported runs in its place.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.velvovan.bean.IndexItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexItemClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private final ZyIndexItemViewHolder holder;
	private final IndexItemBean item;


	IndexItemClickListener(ZyIndexItemViewHolder zyIndexItemViewHolder, IndexItemBean indexItemBean) {
		this.holder = zyIndexItemViewHolder;
		this.item = indexItemBean;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4898, new Class[]{View.class}, Void.TYPE).isSupported) {
			this.holder.openActivity(this.item, view);
		}
	}
}
