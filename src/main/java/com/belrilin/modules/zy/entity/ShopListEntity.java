/*
 * Maps a paged shop response: the IndexItemBean list with isEnd and wp, plus extra blocks in the
 * same payload, namely a return block, an alert block, a ZyRedBean list and a banner list. Each
 * nested object stays null when its key is absent, so any object getter here can return null, and
 * callers must check before use.
 */
package com.belrilin.modules.zy.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.ZyRedBean;
import com.lorridor.uicomoponent.business.bean.BannerInfo;

import java.io.Serializable;
import java.util.List;

public class ShopListEntity implements Serializable {


    @Expose
    @SerializedName("list")
    List<IndexItemBean> list;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    /**
     * The JSON keys returnInfo and alert land on fields named returnEntity and alertEntity.
     */
    @Expose
    @SerializedName("returnInfo")
    SevenReturnEntity returnEntity;

    @Expose
    @SerializedName("alert")
    SevenAlertEntity alertEntity;


    @Expose
    @SerializedName("redList")
    List<ZyRedBean> redBeanList;

    /**
     * bannerInfos has a getter but no setter, so only Gson or Java deserialization fills it, and
     * app code cannot replace it.
     */
    @Expose
    @SerializedName("banner")
    List<BannerInfo> bannerInfos;

    public List<BannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    public List<IndexItemBean> getList() {
        return list;
    }

    public void setList(List<IndexItemBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public SevenReturnEntity getReturnEntity() {
        return returnEntity;
    }

    public void setReturnEntity(SevenReturnEntity returnEntity) {
        this.returnEntity = returnEntity;
    }

    public SevenAlertEntity getAlertEntity() {
        return alertEntity;
    }

    public void setAlertEntity(SevenAlertEntity alertEntity) {
        this.alertEntity = alertEntity;
    }


    public List<ZyRedBean> getRedBeanList() {
        return redBeanList;
    }

    public void setRedBeanList(List<ZyRedBean> redBeanList) {
        this.redBeanList = redBeanList;
    }

}
