package com.velvovan.bean;

import com.belrilin.modules.zy.entity.ZyOrderListWithShopEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 订单列表
 */
public class OrderListResp implements Serializable {
    @Expose
    @SerializedName("wp")
    String wp;
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("list")
    List<ZyOrderListWithShopEntity> list;

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public List<ZyOrderListWithShopEntity> getList() {
        return list;
    }
}
