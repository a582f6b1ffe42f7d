/*
 * Click handler bound to one HomeHotItemView that passes each click, with the clicked View, to
 * that view's onHotItemClick, and keeps no other state.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeHotItemClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final HomeHotItemView hotItemView;

    HomeHotItemClickListener(HomeHotItemView hotItemView) {
        this.hotItemView = hotItemView;
    }

    @Override
    public void onClick(View v) {
        // A supported PatchProxy result ends the call before forwarding.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1277, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        hotItemView.onHotItemClick(v);
    }
}
