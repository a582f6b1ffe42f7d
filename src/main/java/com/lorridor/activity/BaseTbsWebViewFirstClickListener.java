/*
 * Forwards a tap to BaseTbsWebViewActivity.onBackClick with the tapped view, unless a Robust patch
 * loaded into quickRedirect supports this onClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BaseTbsWebViewFirstClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final BaseTbsWebViewActivity activity;

  BaseTbsWebViewFirstClickListener(BaseTbsWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // When isSupported is false, control reaches onBackClick.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 6242, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.onBackClick(view);
  }

}
