/*
 * Wraps a reply whose JSON array under key list becomes a list of InsertItemBean; a missing key
 * leaves it null.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InsertItemResp implements Serializable {

    @Expose
    @SerializedName("list")
    List<InsertItemBean> list;

    public List<InsertItemBean> getList() {
        return list;
    }

    public void setList(List<InsertItemBean> list) {
        this.list = list;
    }

}
