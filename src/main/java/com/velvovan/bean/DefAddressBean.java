/*
 * Reports the default shipping address: the flag under key isHasAddress says whether one exists,
 * and the address object carries it when sent.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description: 默认地址返回
 **/
public class DefAddressBean implements Serializable {

    @Expose
    @SerializedName("isHasAddress")
    boolean isHaveAddress;
    /**
     * Stays null when the reply has no address key; nothing here ties it to the flag, so
     * null-check it before use.
     */
    @Expose
    @SerializedName("address")
    AddressBean address;

    public boolean isHaveAddress() {
        return isHaveAddress;
    }

    public void setHaveAddress(boolean haveAddress) {
        isHaveAddress = haveAddress;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

}
