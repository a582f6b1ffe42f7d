package com.lorridor.network.bean;

import com.lorridor.bean.CouponItem;
import java.io.Serializable;
import java.util.List;

public class HistoryItemResp implements Serializable {
    private List<CouponItem> couponItems;

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

}
