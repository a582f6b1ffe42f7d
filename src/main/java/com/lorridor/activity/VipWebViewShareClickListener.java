/*
 * Click listener bound to one GetCpsInfoEntity.ShareBean. A click passes that share data and the
 * view to VipWebViewActivity.onShareClicked.
 */
package com.lorridor.activity;

import android.view.View;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class VipWebViewShareClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipWebViewActivity activity;
  private final GetCpsInfoEntity.ShareBean share;

  VipWebViewShareClickListener(VipWebViewActivity activity,
      GetCpsInfoEntity.ShareBean share) {
    this.activity = activity;
    this.share = share;
  }

  @Override
  public void onClick(View view) {
    // The ShareBean is fixed at construction, so each listener passes the same data whichever view
    // fires it.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7192, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onShareClicked(share, view);
    }
  }
}
