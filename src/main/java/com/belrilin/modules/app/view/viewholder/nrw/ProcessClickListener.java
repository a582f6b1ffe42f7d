/*
 * Forwards a click to onDetailClick of a ProcessViewHolder, passing the key given at construction
 * ahead of the clicked view, so one holder can tell apart several clickable entries.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ProcessClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ProcessViewHolder holder;

  /**
   * The key is fixed per listener; each entry needs its own listener to report a different key.
   */
  private final String key;

  ProcessClickListener(ProcessViewHolder holder, String key) {
    this.holder = holder;

    this.key = key;
  }

  @Override public void onClick(View view) {
    // If the redirect supports this call, onDetailClick is not reached.
    if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1516, new Class[]{View.class}, Void.TYPE).isSupported) {
    	return;
    }
    this.holder.onDetailClick(key, view);
  }
}
