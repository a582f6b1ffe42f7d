/*
 * Binds one RedItemEntity to its ZyRedViewHolder: on click, the holder's onGetClick receives the
 * item captured at construction together with the clicked view.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.view.View;

import com.belrilin.modules.app.entity.nrw.RedItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyRedClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ZyRedViewHolder holder;

  /**
   * The item is captured when the listener is made, so a rebound row needs a new listener, or
   * clicks will still report the old item.
   */
  private final RedItemEntity item;

  ZyRedClickListener(ZyRedViewHolder holder, RedItemEntity item) {
    this.holder = holder;

    this.item = item;
  }

  @Override public void onClick(View view) {
    // A supported proxy result returns before the holder is called.
    if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1524, new Class[]{View.class}, Void.TYPE).isSupported) {
    	return;
    }
    this.holder.onGetClick(item, view);
  }
}
