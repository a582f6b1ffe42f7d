/*
 * Click handler that ties one channel material entry to the HomeChannelView showing it and passes
 * each click, with the clicked View, to that view's onChannelClick. Its constructor is
 * package-private, so only classes in this package create it.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.HomeChannelBean;

/**
 * 容器监听点击事件
 */
public final class HomeChannelClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final HomeChannelView channelView;
    private final HomeChannelBean.ListEntity.MaterialEntity material;

    HomeChannelClickListener(HomeChannelView channelView, HomeChannelBean.ListEntity.MaterialEntity material) {
        this.channelView = channelView;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        // When PatchProxy reports the call as handled, the method returns and the forward below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1266, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        channelView.onChannelClick(material, v);
    }
}
