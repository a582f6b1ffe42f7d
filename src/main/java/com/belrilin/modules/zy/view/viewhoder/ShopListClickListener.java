/*
 * Opens a shop from a list row: on click it calls ZyShopListViewHolder.openShop with the
 * FilterShopItemEntity fixed at construction and the clicked view. When PatchProxy reports a patch
 * as supporting the call, that patch runs and openShop is skipped.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.belrilin.modules.zy.entity.FilterShopItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShopListClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private final ZyShopListViewHolder holder;
	private final FilterShopItemEntity shop;


	ShopListClickListener(ZyShopListViewHolder zyShopListViewHolder, FilterShopItemEntity filterShopItemEntity) {
		this.holder = zyShopListViewHolder;
		this.shop = filterShopItemEntity;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4917, new Class[]{View.class}, Void.TYPE).isSupported) {
			this.holder.openShop(this.shop, view);
		}
	}
}
