/*
 * Passes a shop checkbox's checked-state change to ZyCartShopItemViewHolder.onCheckedChanged,
 * along with the button, the new state and the row position fixed at construction. If PatchProxy
 * finds a supporting patch, that patch handles the change and the holder gets nothing.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CartShopCheckListener implements CompoundButton.OnCheckedChangeListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private final ZyCartShopItemViewHolder holder;
	/**
	 * Captured once, so every callback reports this position even if the row is later rebound
	 * elsewhere.
	 */
	private final int position;


	CartShopCheckListener(ZyCartShopItemViewHolder zyCartShopItemViewHolder, int position) {
		this.holder = zyCartShopItemViewHolder;
		this.position = position;
	}

	@Override // android.widget.CompoundButton.OnCheckedChangeListener
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// The flag is boxed as a byte only for the patch call. The holder still gets isChecked unchanged.
		if (!PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4894, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			this.holder.onCheckedChanged(this.position, compoundButton, isChecked);
		}
	}
}
