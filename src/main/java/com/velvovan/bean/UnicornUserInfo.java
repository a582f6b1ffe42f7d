package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 客服用户信息
 */
public class UnicornUserInfo implements Serializable {
    @Expose
    @SerializedName("key")
    String key;
    @Expose
    @SerializedName("value")
    String value;
    @Expose
    @SerializedName("label")
    String label;

    public UnicornUserInfo(String key, String value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
