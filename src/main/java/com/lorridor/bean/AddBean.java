package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收货地址：收货人、电话、地址和备注
 */
public class AddBean implements Serializable {
    @Expose
    @SerializedName("receiver")
    String receiver;

    @Expose
    @SerializedName("phone")
    String phone;

    @Expose
    @SerializedName("address")
    String address;

    @Expose
    @SerializedName("remark")
    String remark;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
