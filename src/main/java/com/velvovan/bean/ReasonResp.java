package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 售后原因
 */
public class ReasonResp implements Serializable {
    @Expose
    @SerializedName("list")
    List<String> list;

    public List<String> getList() {
        return list;
    }
}
