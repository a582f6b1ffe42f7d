/*
 * Gson response bean for a list of WXGroupBean items, pairing the list with a total count from the
 * JSON and inheriting BaseRespBean's fields.
 */
package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.cloud.WXGroupBean;

import java.io.Serializable;
import java.util.List;

public class WXGroupListResp extends BaseRespBean implements Serializable{


    /**
     * Read from "TotalCount", independent of the list's size; stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("TotalCount")
    int count;

    /**
     * Items come from the JSON key "data"; null when that key is missing.
     */
    @Expose
    @SerializedName("data")
    List<WXGroupBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<WXGroupBean> getList() {
        return list;
    }

    public void setList(List<WXGroupBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "WXGroupListResp{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
