/*
 * Forwards a tap to BaseTbsWebViewActivity.onRefreshClick with the tapped view, unless a Robust
 * patch loaded into quickRedirect supports this onClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BaseTbsWebViewSecondClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final BaseTbsWebViewActivity activity;

  BaseTbsWebViewSecondClickListener(BaseTbsWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // When isSupported is false, control reaches onRefreshClick.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6243, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onRefreshClick(view);
  }

}
