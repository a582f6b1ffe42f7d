/*
 * Click listener that hands its fixed ItemInfo and the clicked view to
 * TmNormalWebViewActivity.onJumpBuyClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ItemInfo;

public final class TmNormalWebViewItemActionListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TmNormalWebViewActivity activity;
  private final ItemInfo item;

  TmNormalWebViewItemActionListener(TmNormalWebViewActivity activity, ItemInfo item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // With no patch in changeRedirect, the proxy reports unsupported and the click falls through
    // to the activity. A supporting patch replaces the call.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 6983, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onJumpBuyClick(item, view);
    }
  }
}
