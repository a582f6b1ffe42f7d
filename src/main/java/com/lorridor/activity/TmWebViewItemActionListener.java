/*
 * Click listener that forwards its captured ItemInfo plus the clicked view to
 * TmWebViewActivity.onCopyTklClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ItemInfo;

public final class TmWebViewItemActionListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TmWebViewActivity activity;
  private final ItemInfo item;

  TmWebViewItemActionListener(TmWebViewActivity activity, ItemInfo item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // The item comes from the constructor, not from the view, so each listener stays bound to a
    // single item.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7005, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onCopyTklClick(item, view);
    }
  }
}
