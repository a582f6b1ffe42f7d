/*
 * Starts WechatLoginActivity.tryOneClickLogin on a tap, passing the tapped view, unless a loaded
 * Robust patch reports that it supports this onClick and replaces the call.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WechatLoginClickListener implements View.OnClickListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final WechatLoginActivity activity;

  WechatLoginClickListener(WechatLoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Returning here means the login attempt is left entirely to the patch.
    if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7213, new Class[]{View.class}, void.class).isSupported) {
      return;
    }activity.tryOneClickLogin(view);
  }

}
