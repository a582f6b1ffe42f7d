/*
 * Binds one ZyRedItemEntity, from the zy entity package and not the nrw RedItemEntity, to its
 * ZyRedListViewHolder, and on click calls the holder's onGetClick with that item and the clicked
 * view.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.view.View;

import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyRedListClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ZyRedListViewHolder holder;

  /**
   * The item is fixed at construction; a row shown again with other data needs a fresh listener,
   * or clicks will still report the stale item.
   */
  private final ZyRedItemEntity item;

  ZyRedListClickListener(ZyRedListViewHolder holder, ZyRedItemEntity item) {
    this.holder = holder;

    this.item = item;
  }

  @Override public void onClick(View view) {
    // If the redirect supports the call, the holder's onGetClick is skipped.
    if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1520, new Class[]{View.class}, Void.TYPE).isSupported) {
    	return;
    }
    this.holder.onGetClick(item, view);
  }
}
