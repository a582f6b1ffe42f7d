/*
 * Click listener that sends its captured ItemInfo and the clicked view to
 * TmWebViewActivity.onShareClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ItemInfo;

public final class TmWebViewItemClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TmWebViewActivity activity;
  private final ItemInfo item;

  TmWebViewItemClickListener(TmWebViewActivity activity, ItemInfo item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // The activity is skipped when isSupported is true, meaning a patch set in changeRedirect
    // already handled the click.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7004, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onShareClick(item, view);
    }
  }
}
