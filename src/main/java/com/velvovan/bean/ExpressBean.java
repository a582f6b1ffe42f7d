package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 物流
 */
public class ExpressBean implements Serializable {
    @Expose
    @SerializedName("code")
    String code;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("expressCompany")
    String expressCompany;
    @Expose
    @SerializedName("expressName")
    String expressName;
    @Expose
    @SerializedName("expressNo")
    String expressNo;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
