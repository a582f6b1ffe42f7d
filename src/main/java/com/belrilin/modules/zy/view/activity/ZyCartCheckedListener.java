/*
 * Relays each checked-state change of a compound button to ZyCartActivity.onCheckBoxChanged,
 * passing both the button and its new value.
 */
package com.belrilin.modules.zy.view.activity;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyCartCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final ZyCartActivity activity;

  ZyCartCheckedListener(ZyCartActivity activity) {
    this.activity = activity;
  }

  @Override
   public void onCheckedChanged(CompoundButton view, boolean checked) {
    // The proxy takes only objects, so the boolean is boxed as a Byte of 1 or 0, while the type
    // list still declares boolean.class.
    if (PatchProxy.proxy(new Object[]{view, new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4435, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.onCheckBoxChanged(view, checked);
  }
}
