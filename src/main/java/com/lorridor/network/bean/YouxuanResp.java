package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the selected-goods (youxuan) feed: the cards, the banners above them and the paging cursor
 * (wp, isEnd).
 */
public class YouxuanResp implements Serializable {

    @Expose
    @SerializedName("wp")
    private String wp;

    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;

    @Expose
    @SerializedName("list")
    private List<YouxuanBean> list;

    @Expose
    @SerializedName("bannerList")
    private List<MiddleDetialResp> bannerList;

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public List<YouxuanBean> getList() {
        return list;
    }

    public void setList(List<YouxuanBean> list) {
        this.list = list;
    }

    public List<MiddleDetialResp> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<MiddleDetialResp> bannerList) {
        this.bannerList = bannerList;
    }
}
