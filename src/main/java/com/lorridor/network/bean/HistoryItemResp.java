package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.CouponItem;
import java.io.Serializable;
import java.util.List;

public class HistoryItemResp implements Serializable {
    @Expose
    @SerializedName("items")
    private List<CouponItem> couponItems;

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

}
