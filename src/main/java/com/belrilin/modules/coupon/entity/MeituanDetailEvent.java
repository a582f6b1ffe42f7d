package com.belrilin.modules.coupon.entity;

/**
 * 点击了美团列表的一项：需要取该团购的落地页
 */
public class MeituanDetailEvent {
    private String id;
    private int shopId;
    private String fee;

    public MeituanDetailEvent(String id, int shopId, String fee) {
        this.id = id;
        this.shopId = shopId;
        this.fee = fee;
    }

    public String getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public String getFee() {
        return fee;
    }
}
