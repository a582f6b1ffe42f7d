package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 订单地址
 */
public class OrderAddressBean implements Serializable {
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("phone")
    String phone;
    @Expose
    @SerializedName("address")
    String address;
    @Expose
    @SerializedName("detail")
    String detail;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getDetail() {
        return detail;
    }
}
