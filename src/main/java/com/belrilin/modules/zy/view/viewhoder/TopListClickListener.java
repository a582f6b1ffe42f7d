/*
 * Handles a click on a top-list row by calling ZyTopListViewHolder.openGoods with the
 * TopListItemEntity bound at construction and the clicked view. A patch reached through PatchProxy
 * takes over the click when it reports itself supported, and openGoods is then skipped.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.belrilin.modules.zy.entity.TopListItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TopListClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private final ZyTopListViewHolder holder;
	private final TopListItemEntity item;


	TopListClickListener(ZyTopListViewHolder zyTopListViewHolder, TopListItemEntity topListItemEntity) {
		this.holder = zyTopListViewHolder;
		this.item = topListItemEntity;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4919, new Class[]{View.class}, Void.TYPE).isSupported) {
			this.holder.openGoods(this.item, view);
		}
	}
}
