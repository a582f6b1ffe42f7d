/*
 * Click listener that binds a ZoneShareBasicListener, a Dialog and a text string at construction.
 * On each tap it calls handler.onWechatClick(dialog, text, v). A Robust patch in changeRedirect
 * that claims onClick runs instead of that call.
 */
package com.belrilin.utils.share;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareTextClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final ZoneShareBasicListener handler;
  private final Dialog dialog;
  private final String text;

  ShareTextClickListener(ZoneShareBasicListener handler, Dialog dialog, String text) {
    this.handler = handler;
    this.dialog = dialog;
    this.text = text;
  }

  @Override
  public void onClick(View v) {

    if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 5159, new Class[]{View.class},Void.TYPE).isSupported) {
      return;
    }
    handler.onWechatClick(dialog, text, v);
  }
}
