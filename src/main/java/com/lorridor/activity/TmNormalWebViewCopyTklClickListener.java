/*
 * Click listener that passes its stored ItemInfo and the clicked view to
 * TmNormalWebViewActivity.onCopyTklClick.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ItemInfo;

public final class TmNormalWebViewCopyTklClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final TmNormalWebViewActivity activity;
  private final ItemInfo item;

  TmNormalWebViewCopyTklClickListener(TmNormalWebViewActivity activity, ItemInfo item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // PatchProxy reports isSupported only when a patch is set in changeRedirect and claims this
    // method. In that case the activity call is skipped.
    if(!PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 6982, new Class[]{View.class}, Void.TYPE).isSupported) {
      activity.onCopyTklClick(item, view);
    }
  }
}
