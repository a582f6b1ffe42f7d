package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovan.bean.OrderGoodsBean;

import java.io.Serializable;

/*
 * Des: 订单商品及备注
 */
public class OrderItemBeanRemark implements Serializable {
    @Expose
    @SerializedName("goods")
    OrderGoodsBean goods;
    @Expose
    @SerializedName("remark")
    String remark;

    public OrderGoodsBean getGoods() {
        return goods;
    }

    public String getRemark() {
        return remark;
    }
}
