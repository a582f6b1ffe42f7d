/*
 * Hands a click to the static ZyRedUseViewHolder.handleItemClick with the ZyRedItemEntity fixed at
 * construction and the clicked view. Only the entity is stored. A supported patch found through
 * PatchProxy replaces the call.
 */
package com.belrilin.modules.zy.view.viewhoder;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RedUseClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private final ZyRedItemEntity entity;


	RedUseClickListener(ZyRedItemEntity zyRedItemEntity) {
		this.entity = zyRedItemEntity;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4910, new Class[]{View.class}, Void.TYPE).isSupported) {
			ZyRedUseViewHolder.handleItemClick(this.entity, view);
		}
	}
}
