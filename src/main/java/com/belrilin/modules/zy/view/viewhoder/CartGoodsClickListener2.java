/*
 * Forwards a click to ZyCartGoodsItemViewHolder.onReduceClick with the clicked view and with the
 * cart goods entity, position and child position captured when the listener was built. PatchProxy
 * is asked first. When a patch in changeQuickRedirect reports the call supported, the patch runs
 * and the holder is not called.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CartGoodsClickListener2 implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	private final ZyCartGoodsItemViewHolder holder;
	private final CartGoodItemEntity entity;
	/**
	 * Both positions are passed through unchanged and are never checked against the list here.
	 */
	private final int position;
	private final int childPosition;


	CartGoodsClickListener2(ZyCartGoodsItemViewHolder zyCartGoodsItemViewHolder, CartGoodItemEntity cartGoodItemEntity, int position, int childPosition) {
		this.holder = zyCartGoodsItemViewHolder;
		this.entity = cartGoodItemEntity;
		this.position = position;
		this.childPosition = childPosition;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4891, new Class[]{View.class}, Void.TYPE).isSupported) {
			this.holder.onReduceClick(this.entity, this.position, this.childPosition, view);
		}
	}
}
