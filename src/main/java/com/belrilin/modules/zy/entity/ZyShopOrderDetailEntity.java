/*
 * Maps an order detail response: the goodsList key fills a list of OrderItemBeanRemark, and the
 * activity key fills one ListActivityEntity.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZyShopOrderDetailEntity implements Serializable {

    /**
     * Both fields stay null when their keys are absent, so callers need a check before use.
     */
    @Expose
    @SerializedName("goodsList")
    List<OrderItemBeanRemark> list;

    @Expose
    @SerializedName("activity")
    ListActivityEntity activity;

    public ListActivityEntity getActivity() {
        return activity;
    }

    public void setActivity(ListActivityEntity activity) {
        this.activity = activity;
    }

    public List<OrderItemBeanRemark> getList() {
        return list;
    }

    public void setList(List<OrderItemBeanRemark> list) {
        this.list = list;
    }
}
