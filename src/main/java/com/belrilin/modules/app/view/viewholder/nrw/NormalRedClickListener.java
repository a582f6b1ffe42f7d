/*
 * Ties one RedItemEntity to a click: on click, it calls the static NormalRedViewHolder.onGetClick
 * with that item and the clicked view, so no holder instance is kept.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.view.View;

import com.belrilin.modules.app.entity.nrw.RedItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NormalRedClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final RedItemEntity item;

  NormalRedClickListener(RedItemEntity item) {
    this.item = item;
  }

  @Override public void onClick(View view) {
    // When the proxy reports support, the static handler is not invoked.
    if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1511, new Class[]{View.class}, Void.TYPE).isSupported) {
    	return;
    }
    NormalRedViewHolder.onGetClick(item, view);
  }
}
