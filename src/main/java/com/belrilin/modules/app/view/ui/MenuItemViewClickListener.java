/*
 * Click listener that keeps the HotMenuBean a MenuItemView was given and passes it, with the
 * clicked view, to that view's _lambda$setData$0$MenuItemView method.
 */
package com.belrilin.modules.app.view.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

public final class MenuItemViewClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MenuItemView menuItemView;
    private final HotMenuBean hotMenu;

    MenuItemViewClickListener(MenuItemView menuItemView, HotMenuBean hotMenu) {
        this.menuItemView = menuItemView;
        this.hotMenu = hotMenu;
    }

    @Override
    public void onClick(View v) {
    // A Robust patch that supports this call replaces the forwarding entirely, and the view is
    // never called.
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1462, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    this.menuItemView._lambda$setData$0$MenuItemView(this.hotMenu, v);
  }
}
