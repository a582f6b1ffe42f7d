package com.lorridor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 预售订单提示（presellAlert）：提示文字和点击打开的链接
 */
public class OwePresellBean implements Serializable {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("link")
    String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
