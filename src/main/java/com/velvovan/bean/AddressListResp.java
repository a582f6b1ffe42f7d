package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 地址列表
 */
public class AddressListResp implements Serializable {
    @Expose
    @SerializedName("list")
    List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }
}
