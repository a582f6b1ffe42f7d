package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 底部标签
 */
public class BotTagResp implements Serializable {
    @Expose
    @SerializedName("url")
    String url;
    @Expose
    @SerializedName("list")
    List<BotTagItem> list;

    public String getUrl() {
        return url;
    }

    public List<BotTagItem> getList() {
        return list;
    }
}
