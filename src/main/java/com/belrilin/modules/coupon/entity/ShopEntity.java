package com.belrilin.modules.coupon.entity;

import java.io.Serializable;

/**
 * The shop link of a goods' seller (1/index/shopUrl): the page the shop row opens.
 */
public class ShopEntity implements Serializable {

    private String shopUrl;

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
