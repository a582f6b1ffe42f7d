/*
 * Wraps the order counts: Gson reads the object under key stat into bean, which stays null when
 * the reply lacks it.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description: 订单状态
 **/
public class OrderStatResp implements Serializable {

    @Expose
    @SerializedName("stat")
    OrderStatBean bean;

    public OrderStatBean getBean() {
        return bean;
    }

    public void setBean(OrderStatBean bean) {
        this.bean = bean;
    }
}
