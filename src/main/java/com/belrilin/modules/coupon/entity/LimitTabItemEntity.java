package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 限时抢购的一个场次标签：time 为开抢时间，status 为“抢购中”“即将开始”等文字，isSelect 为 1 时默认选中
 */
public class LimitTabItemEntity implements Serializable {

    @Expose
    @SerializedName("id")
    int id;

    @Expose
    @SerializedName("time")
    String time;

    @Expose
    @SerializedName("status")
    String status;

    @Expose
    @SerializedName("isSelect")
    int isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
