/*
 * Click listener that routes its stored ItemInfo and the clicked view to
 * TmWebViewActivity.onJumpBuyClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ItemInfo;

public final class TmWebViewItemSecondaryListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TmWebViewActivity activity;
  private final ItemInfo item;

  TmWebViewItemSecondaryListener(TmWebViewActivity activity, ItemInfo item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // The view goes to the proxy in an Object array, paired with a matching View class array, so a
    // patch receives the same argument.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7006, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onJumpBuyClick(item, view);
    }
  }
}
