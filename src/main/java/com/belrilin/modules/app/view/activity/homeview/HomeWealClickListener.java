/*
 * Click handler for the welfare section's more link that forwards each click to
 * HomeWealView.onMoreClick; HomeWealView creates it in bindWelfareData with itself as the target.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 福利专区监听点击事件
 */
public final class HomeWealClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final HomeWealView wealView;

    HomeWealClickListener(HomeWealView wealView) {
        this.wealView = wealView;
    }

    @Override
    public void onClick(View v) {
        // A supported PatchProxy result skips the forward.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1289, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        wealView.onMoreClick(v);
    }
}
