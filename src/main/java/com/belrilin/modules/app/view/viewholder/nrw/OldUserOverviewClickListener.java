/*
 * Stateless click handler for the share action: it forwards every click to the static
 * OldUserOverviewViewHolder.onShareClick and is used through a single shared INSTANCE.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OldUserOverviewClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The private constructor makes this the only instance, which is safe to reuse because the
   * listener keeps no per-view state.
   */
  static final View.OnClickListener INSTANCE = new OldUserOverviewClickListener();

  private OldUserOverviewClickListener() {
  }

  @Override public void onClick(View view) {
    // A supported proxy result skips onShareClick entirely.
    if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1514, new Class[]{View.class}, Void.TYPE).isSupported) {
    	return;
    }
    OldUserOverviewViewHolder.onShareClick(view);
  }
}
