/*
 * Forwards a network response, with its success flag and raw payload, to the
 * ItemDetailShopInfoView given at construction, which handles it in onShopUrlResponse.
 */
package com.belrilin.modules.coupon.view.ui;

import com.lorridor.common.network.callback.NetworkCallback;

public final class ShopUrlCallback implements NetworkCallback {
    private final ItemDetailShopInfoView shopInfoView;

    ShopUrlCallback(ItemDetailShopInfoView shopInfoView) {
        this.shopInfoView = shopInfoView;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        shopInfoView.onShopUrlResponse(success, response);
    }
}
