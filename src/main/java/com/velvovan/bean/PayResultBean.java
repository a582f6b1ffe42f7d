package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 支付结果
 */
public class PayResultBean implements Serializable {
    @Expose
    @SerializedName("isSuccess")
    int isSuccess;
    @Expose
    @SerializedName("isPhone")
    int isPhone;
    @Expose
    @SerializedName("title")
    String title;

    public int getIsSuccess() {
        return isSuccess;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public String getTitle() {
        return title;
    }
}
