/*
 * Long-click listener that lets VipItemDetailActivity.onTitleLongClick decide, for one fixed
 * ItemInfo, whether the long click is consumed.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.ItemInfo;

public final class VipItemDetailLongClickListener implements View.OnLongClickListener {
  public static ChangeQuickRedirect changeRedirect;

  private final VipItemDetailActivity activity;
  private final ItemInfo item;

  VipItemDetailLongClickListener(VipItemDetailActivity activity, ItemInfo item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public boolean onLongClick(View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7163, new Class[]{View.class}, boolean.class);
    // A supporting patch supplies the result, unboxed from a Boolean, and the activity is then not
    // called.
    if (proxyResult.isSupported) {    return ((Boolean) proxyResult.result).booleanValue();  }
    // Android treats a true result as having consumed the long press; false leaves it unhandled.
    return activity.onTitleLongClick(item, view);
  }
}
