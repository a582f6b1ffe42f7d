/*
 * Routes a click on the cash-detail view to onCashDetailClick of the NewUserOverviewViewHolder
 * captured at construction, passing the clicked view along.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewUserOverviewCashDetailClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewUserOverviewViewHolder holder;

  NewUserOverviewCashDetailClickListener(NewUserOverviewViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    // A supported PatchProxy result means the redirect took over this call, so the method returns
    // before reaching the holder.
    if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1502, new Class[]{View.class}, Void.TYPE).isSupported) {
    	return;
    }
    this.holder.onCashDetailClick(view);
  }
}
