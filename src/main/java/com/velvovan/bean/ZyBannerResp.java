package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.uicomoponent.business.bean.BannerInfo;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 自营轮播图
 */
public class ZyBannerResp implements Serializable {
    @Expose
    @SerializedName("tagUrl")
    String tagUrl;
    @Expose
    @SerializedName("banner")
    List<BannerInfo> banner;

    public String getTagUrl() {
        return tagUrl;
    }

    public List<BannerInfo> getBanner() {
        return banner;
    }
}
