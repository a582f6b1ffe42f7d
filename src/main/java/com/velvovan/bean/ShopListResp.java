/*
 * Holds one page of a shop listing reply as Gson reads it: the item list, banners, counts, an
 * alert, return info and red entries, plus the paging values wp and isEnd. Nothing here advances
 * or checks wp or isEnd; they are stored exactly as received. Each list is the one the server
 * sent, and it is null when its key is absent.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.zy.entity.SevenAlertEntity;
import com.belrilin.modules.zy.entity.SevenReturnEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.uicomoponent.business.bean.BannerInfo;

import java.io.Serializable;
import java.util.List;

public class ShopListResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("wp")
    String wp;
    /**
     * False when "isEnd" is absent or null, because a primitive boolean has no null; the accessors
     * are named isEnd and setEnd, so bean tools see the property as end.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;
    @Expose
    @SerializedName("list")
    List<IndexItemBean> list;
    @Expose
    @SerializedName("banner")
    List<BannerInfo> bannerInfos;
    /**
     * The "totalCount" object becomes a TotalCountBean holding two int counts.
     */
    @Expose
    @SerializedName("totalCount")
    TotalCountBean countBean;
    @Expose
    @SerializedName("alert")
    SevenAlertEntity alertEntity;
    @Expose
    @SerializedName("returnInfo")
    SevenReturnEntity returnEntity;
    @Expose
    @SerializedName("redList")
    List<ZyRedBean> redBeanList;

    /**
     * Each list getter returns the stored list, not a copy.
     */
    public List<ZyRedBean> getRedBeanList() {
        return redBeanList;
    }

    public void setRedBeanList(List<ZyRedBean> redBeanList) {
        this.redBeanList = redBeanList;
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

    public List<BannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(List<BannerInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    public TotalCountBean getCountBean() {
        return countBean;
    }

    public void setCountBean(TotalCountBean countBean) {
        this.countBean = countBean;
    }

    public List<IndexItemBean> getList() {
        return list;
    }

    public void setList(List<IndexItemBean> list) {
        this.list = list;
    }


}
